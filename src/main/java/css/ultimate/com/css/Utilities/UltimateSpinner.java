/*
 * A compound view that inflates a layout holding a title TextView and a Spinner. DefineSpinner
 * fills the spinner from a list of objects. A type code decides how each element is cast and which
 * field becomes its label, and whether a blank first entry comes before the data. The title can be
 * shown with text or hidden.
 */
package css.ultimate.com.css.Utilities;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import css.ultimate.com.css.DataBaseModels.Currencies;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.demo.R;

import java.util.List;

public class UltimateSpinner extends RelativeLayout {
    Context mContext;
    Spinner mSpinner;
    public TextView TxtSpinnerTitle;

    /**
     * Type codes for DefineSpinner; each fixes the element class expected in the list.
     */
    public final static int BATCH_SPINNER = 1;
    public final static int EXPIRYDATE_SPINNER = 2;
    public final static int CURRENCIES_SPINNER = 3;
    public final static int STATUS_SPINNER = 4;
    public UltimateSpinner(Context context) {
        super(context);
        mContext=context;
        init();
    }

    /**
     * mContext is taken from the first argument here, as in every constructor.
     */
    public UltimateSpinner(Context context, AttributeSet attrs,Context mContext) {
        super (context, attrs);
        this.mContext=context;
        init();
    }

    public UltimateSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    public UltimateSpinner(Context context, AttributeSet attrs, int defStyle,Context mContext) {
        super (context, attrs,defStyle);
        this.mContext=context;
        init();
    }

    /**
     * Every constructor calls this, so the title and spinner fields are set before any other
     * method runs.
     */
    private void init(){
        inflate (getContext(), R.layout.ultimatespinner, this);
        // layout is inflated, assign local variables to components
        TxtSpinnerTitle = findViewById (R.id.spinner_title);
        mSpinner=findViewById(R.id.spinner);
    }

    public Spinner getSpinner(){
        return  mSpinner;
    }
    /**
     * Makes the title visible again if HideTitle had removed it.
     */
    public void SetTitle(String Title){
        TxtSpinnerTitle.setVisibility(VISIBLE);
        TxtSpinnerTitle.setText(Title);
    }
    /**
     * GONE also frees the title's space in the layout.
     */
    public void HideTitle(){
        TxtSpinnerTitle.setVisibility(GONE);
    }

    public  void DefineSpinner(final List<Object> mListOfObject, final int SpinnerType )
    {
        // isEnabled returns true for every position, and every drop-down row is drawn in black.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_dropdown_item) {
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return true;
                } else {
                    return true;
                }
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.BLACK);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Batch, expiry-date and currency spinners get a blank entry at position 0, so a list of
        // two batches shows three rows. Status spinners have none, so their first item is real
        // data.
        switch (SpinnerType){
            case (BATCH_SPINNER):
                spinnerArrayAdapter.add("");//empty first entry
                break;
            case  (EXPIRYDATE_SPINNER):
                spinnerArrayAdapter.add("");//empty first entry
                break;
            case (CURRENCIES_SPINNER):
                spinnerArrayAdapter.add("");//empty first entry
                break;
        }

        // A null list leaves just the blank entry, or nothing at all for status.
        if (mListOfObject!=null){
            for (int index = 0; index < mListOfObject.size(); index++) {
                String data="";
                // The cast must match the type: MultipleObjectHeader for batch and expiry,
                // Currencies for currencies, String for status. A mismatched element throws
                // ClassCastException.
                switch (SpinnerType){
                    case (BATCH_SPINNER):
                        data=((MultipleObjectHeader)mListOfObject.get(index)).getBatchNumber();
                        break;
                    case  (EXPIRYDATE_SPINNER):
                        data=((MultipleObjectHeader)mListOfObject.get(index)).getExpireDate();
                        break;
                    case (CURRENCIES_SPINNER):
                        data=((Currencies)mListOfObject.get(index)).getCurrencyName();
                        break;
                    case (STATUS_SPINNER):
                        data=(String)mListOfObject.get(index);
                        break;
                }
                // Blank or whitespace-only labels are dropped. With an unknown type code, data
                // stays empty, so every element is skipped.
                if (data.trim().equalsIgnoreCase(""))
                    continue;
                spinnerArrayAdapter.add(data);
            }
        }
        // Setting a listener replaces any listener left by an earlier DefineSpinner call.
        mSpinner.setAdapter(spinnerArrayAdapter);
                /*Set the Item Selected listener*/
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View parent, int position, long id) {
                String name=(String)mSpinner.getSelectedItem();
                // Position 0 is the blank entry for types that add one.
                if(position>0){
                    switch (SpinnerType){
                        case (BATCH_SPINNER):

                            break;
                        case  (EXPIRYDATE_SPINNER):

                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter){

            }
        });
    }
}
