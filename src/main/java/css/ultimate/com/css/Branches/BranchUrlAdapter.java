/*
 * Shows each branch in a list as a row with its name and URL, and opens UrlBrowserActivity for a
 * branch when its URL text is tapped. The adapter keeps the list it is given and reads it by
 * position both when binding a row and when handling a click, passing that branch's URL and name
 * as the "url" and "branchName" extras.
 */
package css.ultimate.com.css.Branches;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import css.ultimate.com.css.demo.R;

import java.util.List;

public class BranchUrlAdapter extends RecyclerView.Adapter<BranchUrlAdapter.RecyclerViewHolders> {

    /**
     * Held as passed in; the row count, the binding and the click handler all read this one list.
     */
    private List<Branches> mBranchesList;
    LayoutInflater inflater;
    private Context context;


    public BranchUrlAdapter(Context context, List<Branches> branchesList) {
        this.mBranchesList = branchesList;
        this.context = context;
        // Made once from the constructor's context and reused for every row that is created.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

         // Passing parent with attachToRoot false lets the row take its layout params while
         // RecyclerView attaches the row itself.
         View layoutView = inflater.inflate(R.layout.item_branch_url, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        holder.tvBranchURl.setText(mBranchesList.get(position).getURL());
        holder.tvBranchName.setText(mBranchesList.get(position).getName());


    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no click can ever index into it.
        return this.mBranchesList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        View RootView;
        TextView tvBranchURl;
        TextView tvBranchName;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            RootView = itemView;
            tvBranchURl = (TextView) itemView.findViewById(R.id.tvBranch_url);
            tvBranchName = (TextView) itemView.findViewById(R.id.tvBranch_Name);
            // Set once per holder; getAdapterPosition is read at tap time, so a recycled holder
            // opens the branch it now shows, not the one it was created for.
            tvBranchURl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(context,UrlBrowserActivity.class);
                    browserIntent.putExtra("url",mBranchesList.get(getAdapterPosition()).getURL());
                    browserIntent.putExtra("branchName",mBranchesList.get(getAdapterPosition()).getName());
                    context.startActivity(browserIntent);
                }
            });
        }


    }

}
