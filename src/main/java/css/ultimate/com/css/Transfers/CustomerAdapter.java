/*
 * Shows a list of Branches rows as customer cards in a RecyclerView, with code, name and account
 * code on each card. Tapping a card ends the hosting activity with result code 1 and an intent
 * that carries the tapped customer's code under "customerCode"; this is how a picker screen
 * returns its choice. setFilter swaps in a copy of a new list and redraws every row.
 */
package css.ultimate.com.css.Transfers;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomerHolder> {

    /**
     * Starts as an immutable empty list, so getItemCount is 0 until data is set. The constructor
     * replaces it with the caller's list, which is then shared rather than copied.
     */
    public List<Branches> custData = Collections.emptyList();


    public Activity mContext;
    LayoutInflater inflater;

    public CustomerAdapter(Activity mContext, List<Branches> data) {
        inflater = LayoutInflater.from(mContext);
        this.custData = data;
        this.mContext = mContext;
    }


    @Override
    public CustomerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_customer, parent, false);
        return new CustomerHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomerHolder holder, int position) {
        // The "" + prefix turns whatever type each getter returns into a String; a null value
        // shows as the text "null".
        holder.tvCustCode.setText("" + custData.get(position).getCustomerCode());
        holder.tvCustName.setText("" + custData.get(position).getCustomerName());
        holder.tvCustAccCode.setText("" + custData.get(position).getCustAccountCode());
    }


    @Override
    public int getItemCount() {
        return custData.size();
    }

    /**
     * Copies the given list into a new ArrayList, so neither the caller's list nor the previously
     * held list is changed; notifyDataSetChanged then rebinds every row.
     */
    public void setFilter(ArrayList<Branches> customers){
        custData = new ArrayList<>();
        custData.addAll(customers);
        notifyDataSetChanged();
    }
    public class CustomerHolder extends RecyclerView.ViewHolder {

        TextView tvCustCode, tvCustName, tvCustAccCode;
        CardView cvCustomer;
        View RootView;

        public CustomerHolder(View itemView) {
            super(itemView);
            RootView = itemView;
            tvCustCode = (TextView) itemView.findViewById(R.id.tvCustCode);
            tvCustName = (TextView) itemView.findViewById(R.id.tvCustName);
            tvCustAccCode = (TextView) itemView.findViewById(R.id.tvCustAccCode);
            cvCustomer = (CardView) itemView.findViewById(R.id.cvCustomer);
            cvCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Takes the code from the displayed text rather than from the data list, so
                    // the returned value is exactly the string shown on the card.
                    String code = tvCustCode.getText().toString();

                    Intent intent = new Intent(mContext, TransferToAccountsActivity.class);
                    intent.putExtra("customerCode", code);
                    // The intent's target class starts nothing here; the intent only carries the
                    // extra back to the activity that started mContext for a result.
                    mContext.setResult(1, intent);
                    mContext.finish();

                }
            });


        }
    }
}
