/*
 * Lists branch names in a RecyclerView inside a drawer; tapping a row closes the drawer on its
 * start edge and posts a ClickedMarekerEventBus carrying that branch's LatLng to the default
 * EventBus. Whatever is registered on that bus handles what happens next; the adapter itself only
 * reads the list and the drawer it was given.
 */
package css.ultimate.com.css.Branches;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import css.ultimate.com.css.EventBusEvents.ClickedMarekerEventBus;
import css.ultimate.com.css.demo.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BranchesAdapter extends RecyclerView.Adapter<BranchesAdapter.RecyclerViewHolders> {

    private List<Branches> mBranchesList;

    private Context context;

    /**
     * The drawer this list sits in, closed on every row tap before the event is posted.
     */
    DrawerLayout drawerLayout;
    String Type = "";

    public BranchesAdapter(Context context, List<Branches> branchesList, DrawerLayout drawerLayout) {
        this.mBranchesList = branchesList;
        this.context = context;
        this.drawerLayout = drawerLayout;
        this.Type = Type;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context rather than the stored one.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_item, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // Only the name is bound per row; the marker image keeps what the layout gives it.
        holder.BranchName.setText(mBranchesList.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return this.mBranchesList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        AppCompatImageView MarkerImage;
        TextView BranchName;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            // The click is set on the whole row, once per holder; the position is looked up at tap
            // time so a recycled holder reports the branch it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawerLayout.closeDrawer(Gravity.START);
                    EventBus.getDefault().post(new ClickedMarekerEventBus(mBranchesList.get(getAdapterPosition()).getLatLng()));
                }
            });
            MarkerImage = (AppCompatImageView) itemView.findViewById(R.id.marker_image);
            BranchName = (TextView) itemView.findViewById(R.id.branch_name);
        }


    }
}
