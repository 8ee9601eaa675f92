/*
 * Lists the user's favorite nodes in the side menu from a RealmList, one slider_item_item row per
 * favorite. Each row shows the favorite's data as its name and an icon chosen by
 * BaseActivity.SetNodeImage from the node id. Tapping a row opens that node's screen through
 * BaseActivity.OpenScreen with the stored id and name, using the context passed in. The list is
 * read directly on every bind, count and click, so changes to it show up at the next bind or
 * count.
 */
package css.ultimate.com.css.Main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import css.ultimate.com.css.DataBaseModels.FavoriteNodes;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.demo.R;

import io.realm.RealmList;

public class SideFavDataAdapter extends RecyclerView.Adapter<SideFavDataAdapter.RecyclerViewHolders> {

    private RealmList<FavoriteNodes> mFavoriteList;

    private Context context;

    public SideFavDataAdapter(Context context, RealmList<FavoriteNodes> mFavoriteList) {
        this.mFavoriteList = mFavoriteList;
        this.context = context;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item_item, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // Only the name is shown for favorites; there is no description view in this row layout.
        holder.FavoriteName.setText(mFavoriteList.get(position).getData());

        int NodeId = mFavoriteList.get(position).getNodeId();
        BaseActivity.SetNodeImage(NodeId, holder.FavoriteIcon);
    }

    @Override
    public int getItemCount() {
        // Reads the list size on each call, so an empty favorites list yields zero rows.
        return this.mFavoriteList.size();
    }

    /**
     * Looks up the two row views and sets the click listener once per inflated row; binding only
     * refills them.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView FavoriteName;
        ImageView FavoriteIcon;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position at the moment of the click picks the favorite, so a
                    // reused row opens whatever favorite it shows now.
                    int NodeId = mFavoriteList.get(getAdapterPosition()).getNodeId();
                    String NodeName = mFavoriteList.get(getAdapterPosition()).getData();
                    BaseActivity.OpenScreen(context, NodeId, NodeName);
                }
            });
            FavoriteName = (TextView) itemView.findViewById(R.id.fav_name);
            FavoriteIcon = (ImageView) itemView.findViewById(R.id.fav_icon_image);
        }
    }

}
