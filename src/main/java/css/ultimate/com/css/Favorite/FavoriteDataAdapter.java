/*
 * Shows each NodeRealm in a list as a checkbox labelled with its data and keeps the checkbox in
 * step with the favorites stored in Realm. Binding reads the favorite state through
 * DatabaseHelper.IsFavorite. A user toggle writes it back through
 * DatabaseHelper.AddRemoveToFavorite. The onBind flag is shared between binding and the listener
 * so that only user toggles reach the database.
 */
package css.ultimate.com.css.Favorite;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import css.ultimate.com.css.DataBaseModels.NodeRealm;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.demo.R;

import io.realm.Realm;

import java.util.List;

public class FavoriteDataAdapter extends RecyclerView.Adapter<FavoriteDataAdapter.RecyclerViewHolders> {

    private List<NodeRealm> mNodeList;
    private Context context;
    Realm realm;
    /**
     * True only while onBindViewHolder sets the checkbox state, so the listener built in the
     * holder can tell a user toggle from a bind.
     */
    private boolean onBind;


    public FavoriteDataAdapter(Context context, List<NodeRealm> mNodeList,Realm realm) {
        this.mNodeList = mNodeList;
        this.context = context;
        this.realm=realm;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_item, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        holder.FavcheckBox.setText(mNodeList.get(position).getData());
        // setChecked below fires the listener attached in the holder; without this flag, binding a
        // recycled row would add or remove a favorite just by showing it.
        onBind = true;
        if (DatabaseHelper.IsFavorite(realm,mNodeList.get(position).getNodeId())) {
            holder.FavcheckBox.setChecked(true);
        } else {
            holder.FavcheckBox.setChecked(false);
        }
        onBind = false;
    }

    @Override
    public int getItemCount() {
        return this.mNodeList.size();
    }

    /**
     * Each holder attaches its checkbox listener once, when it is created, and reads the adapter's
     * list and Realm each time it fires.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        CheckBox FavcheckBox;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            FavcheckBox = (CheckBox) itemView.findViewById(R.id.favorite_checkBox);

            FavcheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // ignore changes made programmatically while binding
                    if (onBind) return;
                    if (isChecked) {
                        // getAdapterPosition is read when the click happens, so the node toggled
                        // is the one this recycled holder currently shows.
                        DatabaseHelper.AddRemoveToFavorite(realm,mNodeList.get(getAdapterPosition()),true);
                    } else {
                        DatabaseHelper.AddRemoveToFavorite(realm,mNodeList.get(getAdapterPosition()), false);
                    }
                    // Rebinds every row so each checkbox state is read again from the database
                    // after the write.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
