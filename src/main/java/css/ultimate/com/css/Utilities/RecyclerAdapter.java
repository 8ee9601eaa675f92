/*
 * Base RecyclerView adapter that inflates one fixed layout resource and wraps it in one of two
 * holder classes, chosen by a type code set at construction; subclasses supply only the binding.
 * The item count is a stored number and is not read from a data list, so updateItemCount must be
 * called whenever the data changes.
 */
package css.ultimate.com.css.Utilities;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    public static final int ITEMS_TYPE = 1;
    public static final int QUOTATION_LIST_TYPE = 2;

    int LayoutResource;
    int ItemsCount;
    int RecyclerType;

    public RecyclerAdapter(Context context, int LayoutResource, int ItemsCount,int RecyclerType) {
        this.context = context;
        this.LayoutResource = LayoutResource;
        this.ItemsCount = ItemsCount;
        this.RecyclerType = RecyclerType;
    }

    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * The viewType argument is ignored, and every row gets the holder that matches RecyclerType,
     * e.g. QUOTATION_LIST_TYPE (2) yields a QuotationListHolder. Any other code leaves holder
     * null, and that null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View layoutView;
        switch (RecyclerType){
            case ITEMS_TYPE:
                layoutView = LayoutInflater.from(parent.getContext()).inflate(this.LayoutResource, parent, false);
                holder = new RecyclerViewHolders.ItemHolder(layoutView);
                break;
            case QUOTATION_LIST_TYPE:
                layoutView = LayoutInflater.from(parent.getContext()).inflate(this.LayoutResource, parent, false);
                holder = new RecyclerViewHolders.QuotationListHolder(layoutView);
                break;
            default:
                holder = null;
                break;
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return this.ItemsCount;
    }

    /**
     * Only stores the new count and makes no notify call, so the caller must notify the adapter
     * before the rows change.
     */
    public void updateItemCount(int Count){
        this.ItemsCount = Count;
    }
}
