/*
 * Shows a list of NodeRealm rows in a RecyclerView, one node_item row per entry, with the node's
 * data as its text and an image picked by BaseActivity.SetNodeImage from the node id. Each holder
 * wires its click listener once, when the row is inflated. On a tap, the listener reads the node
 * at the row's current adapter position and passes its id and data to BaseActivity.OpenScreen,
 * using the context given at construction. The results list is read directly on every bind, count
 * and click, so it must stay usable for as long as the adapter is attached.
 */
package css.ultimate.com.css.Main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import css.ultimate.com.css.DataBaseModels.NodeRealm;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.SharedPreferenceHelper;
import css.ultimate.com.css.demo.R;

import io.realm.RealmResults;

public class ChildNodeAdapter extends RecyclerView.Adapter<ChildNodeAdapter.RecyclerViewHolders> {

    RealmResults<NodeRealm> mChildsList;

    private Context context;

    public ChildNodeAdapter(Context context, RealmResults<NodeRealm> mChildsList) {
        this.mChildsList = mChildsList;
        this.context = context;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.node_item, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        holder.NodeName.setText(mChildsList.get(position).getData());
        holder.NodeDesc.setText(mChildsList.get(position).getData());

        // The node id alone chooses the row image, so two nodes with the same id always show the
        // same picture.
        int NodeId = mChildsList.get(position).getNodeId();
        BaseActivity.SetNodeImage(NodeId, holder.NodeImage);

    }

    @Override
    public int getItemCount() {
        // The count is read from the results on every call, so the row count always matches the
        // list's current size.
        return this.mChildsList.size();
    }

    /**
     * Caches the row's views and attaches listeners once per inflated row, so rebinding a recycled
     * row only changes text and image.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView NodeName, NodeDesc;
        ImageView NodeImage;
        CheckBox chb_confirm_pwd;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // a row being removed or laid out has no position yet
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    // The position is read at click time, not at bind time, so a recycled row
                    // opens the node it currently shows.
                    int NodeId = mChildsList.get(getAdapterPosition()).getNodeId();
                    String NodeName = mChildsList.get(getAdapterPosition()).getData();
                    BaseActivity.OpenScreen(context, NodeId, NodeName);
                }
            });
            NodeName = (TextView) itemView.findViewById(R.id.node_name);
            NodeDesc = (TextView) itemView.findViewById(R.id.node_description);
            NodeImage = (ImageView) itemView.findViewById(R.id.node_image);

            // This list never shows the checkbox. Its listener is still set and would store the
            // checked state if anything changed it.
            chb_confirm_pwd = (CheckBox) itemView.findViewById(R.id.chb_confirm_pwd);
            chb_confirm_pwd.setVisibility(View.GONE);
            chb_confirm_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the new checked state under CONFIRM_PWD_KEY on every toggle, through
                    // the context given to the adapter.
                    SharedPreferenceHelper.setSharedPreferenceBoolean(context, SharedPreferenceHelper.CONFIRM_PWD_KEY, isChecked);
                }
            });
        }
    }

}
