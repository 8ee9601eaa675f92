/*
 * Shows a customer's location fields, filled from the argument Bundle, and opens a map app at the
 * coordinates held in the GPS field. onCreateView inflates the layout, then DefineViews binds the
 * fields and attaches the map button's click handler, and GetData fills the fields. The handler
 * reads the GPS field's text when the button is tapped, not when the fragment loads.
 */
package css.ultimate.com.css.Customers.CustomerData.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import css.ultimate.com.css.demo.R;

public class CustomerGeoLocationFragment extends Fragment
{
    /**
     * The inflated layout, kept so DefineViews can find the fields and the button inside it.
     */
    View RootView;

    EditText mCountry;
    EditText mCity;
    EditText mState;
    EditText mArea;
    EditText mGps;

    Button BtnOpenMap;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RootView=inflater.inflate(R.layout.customer_geo_location_layout,container,false);

        DefineViews();
        GetData();

        return RootView;
    }

    private void DefineViews()
    {
        mCountry=(EditText)RootView.findViewById(R.id.country);
        mCity=(EditText)RootView.findViewById(R.id.city);
        mState=(EditText)RootView.findViewById(R.id.state);
        mArea=(EditText)RootView.findViewById(R.id.area);
        mGps=(EditText)RootView.findViewById(R.id.gps_value);
        BtnOpenMap =(Button)RootView.findViewById(R.id.btn_locationinmap);
        BtnOpenMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // When the GPS field is empty the tap does nothing.
                if(mGps.getText().toString().length()>0)
                {
                    // A missing comma, a non-numeric part, or no installed app able to open a geo
                    // URI throws an exception. The catch ignores it, so the tap then has no
                    // visible effect.
                    try
                    {
                        // The text must be "latitude,longitude". For "24.5,46.25" the intent URI
                        // becomes "geo:24.5,46.25?q=24.5,46.25()". parseDouble accepts surrounding
                        // spaces, and any text after a second comma is ignored.
                        double lat = Double.parseDouble(mGps.getText().toString().split(",")[0]);
                        double lng = Double.parseDouble(mGps.getText().toString().split(",")[1]);
                        final Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "()"));
                        startActivity(mapIntent);
                    }
                    catch (Exception E)
                    {

                    }

                }
            }
        });
    }

    private void GetData()
    {
        // This needs DefineViews to have run and an arguments Bundle to be set. Note that
        // REGION_NM fills the area field and PROV_NM fills the state field.
        final Bundle arguments = getArguments();
        mCountry.setText(arguments.getString("CNTRY_NM"));
        mCity.setText(arguments.getString("CITY_NM"));
        mArea.setText(arguments.getString("REGION_NM"));
        mState.setText(arguments.getString("PROV_NM"));
        mGps.setText(arguments.getString("GPS"));
    }


}
