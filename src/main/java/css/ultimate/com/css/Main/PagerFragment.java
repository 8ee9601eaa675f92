/*
 * Shows the children of one node in a vertical list with dividers. The parent id comes from the
 * fragment's "nodeID" argument. onCreateView opens a Realm connection, queries the child nodes
 * with it and hands the results to ChildNodeAdapter. onDestroyView closes that connection. Because
 * the adapter reads the results whenever rows are bound, the connection's lifetime is tied to the
 * fragment's view, opened and closed in pairs.
 */
package css.ultimate.com.css.Main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import css.ultimate.com.css.DataBaseModels.NodeRealm;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.Utilities.DividerDecoration;
import css.ultimate.com.css.demo.R;

import io.realm.Realm;
import io.realm.RealmResults;

public class PagerFragment extends Fragment {
    View RootView;
    Context context;
    Realm realm;
    public int year, ActiveNo;
    public int BranchNo = 0;
    RecyclerView recyclerView;
    ChildNodeAdapter nodeAdapter;
    RealmResults<NodeRealm> mChildsList;
    ProgressBar progressbar;
    RecyclerView mRecyclerFootItems;
    int GroupNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RootView = inflater.inflate(R.layout.pager_fragment_layout, container, false);
        context = RootView.getContext();
        // Opened again each time the view is created; the matching close is in onDestroyView, so
        // each view gets exactly one connection.
        realm = DatabaseHelper.OpenConnection();
        DefineViews();
        return RootView;
    }

    private void DefineViews() {
        recyclerView = (RecyclerView) RootView.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecoration(context));
        // Tells the RecyclerView that its own size does not change with adapter contents, so list
        // changes skip a full relayout.
        recyclerView.setHasFixedSize(true);

        // The fragment must be created with an arguments Bundle, otherwise getArguments() returns
        // null here. A missing "nodeID" key makes getInt return 0, which then queries the children
        // of node 0.
        mChildsList = DatabaseHelper.getChildsNodes(realm, getArguments().getInt("nodeID"));

        nodeAdapter = new ChildNodeAdapter(context, mChildsList);
        recyclerView.setAdapter(nodeAdapter);
    }

    @Override
    public void onDestroyView() {
        // Closed before super.onDestroyView() while the view is torn down; the adapter's results
        // belong to this connection and must not be read after this point.
        DatabaseHelper.CloseConnection(realm);
        super.onDestroyView();
    }
}
