/*
 * Two RecyclerView holders that cache a row layout's TextViews by id and turn a tap on the whole
 * row into an ItemClickEvent posted on the default EventBus. Both holders post the same event
 * type, carrying only the adapter position, so a subscriber cannot tell from the event which list
 * was tapped.
 */
package css.ultimate.com.css.Utilities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import css.ultimate.com.css.EventBusEvents.ItemClickEvent;
import css.ultimate.com.css.demo.R;

import org.greenrobot.eventbus.EventBus;

public class RecyclerViewHolders {

    public static class ItemHolder extends RecyclerView.ViewHolder {

        public TextView TxtName;
        public TextView TxtUnit;
        public TextView TxtNumber;
        public TextView TxtQuantity;

        public ItemHolder(View itemView) {

            super(itemView);
            // findViewById returns null for an id that is absent from the inflated layout, so the
            // layout given to the adapter must contain all four ids.
            TxtName = (TextView) itemView.findViewById(R.id.txt_name);
            TxtUnit = (TextView) itemView.findViewById(R.id.txt_unit);
            TxtNumber = (TextView) itemView.findViewById(R.id.txt_number);
            TxtQuantity = (TextView) itemView.findViewById(R.id.txt_quantity);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, not at bind time, so it follows
                    // item moves. It is RecyclerView.NO_POSITION (-1) while the item is pending
                    // removal or layout.
                    EventBus.getDefault().post(new ItemClickEvent(getAdapterPosition()));
                }
            });
        }
    }

    public static class QuotationListHolder extends RecyclerView.ViewHolder {

        public TextView TxtQuotationNo;
        public TextView TxtDate;
        public TextView TxtDetails;
        public TextView TxtStatus;
        public LinearLayout ClickedLayout;

        public QuotationListHolder(View itemView) {

            super(itemView);
            // ClickedLayout is only looked up here and gets no listener; the row click comes from
            // the itemView listener below.
            ClickedLayout = (LinearLayout)itemView.findViewById(R.id.clicked_background);
            TxtQuotationNo = (TextView) itemView.findViewById(R.id.txt_quo_no);
            TxtDate = (TextView) itemView.findViewById(R.id.txt_date);
            TxtDetails = (TextView) itemView.findViewById(R.id.txt_details);
            TxtStatus = (TextView) itemView.findViewById(R.id.txt_status);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ItemClickEvent(getAdapterPosition()));
                }
            });
        }
    }



}
