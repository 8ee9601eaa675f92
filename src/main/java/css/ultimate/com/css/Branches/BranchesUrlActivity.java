/*
 * Shows a scrolling list of 19 generated branch entries, each with a name and a web address, in a
 * RecyclerView fed by BranchUrlAdapter. onCreate fills branchesList first, and only then does
 * DefineView build the adapter over that list.
 */
package css.ultimate.com.css.Branches;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.List;

public class BranchesUrlActivity extends BaseActivity {

    RecyclerView rvBranchesULRS ;
    List<Branches> branchesList = new ArrayList<>();
    BranchUrlAdapter branchUrlAdapter ;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branches_url);


        for (int i = 1 ; i <20 ; i++)
        {
            Branches branches = new Branches();
            branches.setURL("www.web"+i+".com");
            branches.setName("Branch"+i);
            branchesList.add(branches);
        }
        // This runs after the loop, so the adapter is created over the already complete list.
        DefineView();
        DefineToolbar(getString(R.string.titl_url));

    }

    private void DefineView(){
        rvBranchesULRS = (RecyclerView)findViewById(R.id.rvBranchesULRS);
        rvBranchesULRS.setLayoutManager(new LinearLayoutManager(this));
        rvBranchesULRS.setHasFixedSize(true);

        branchUrlAdapter = new BranchUrlAdapter(this , branchesList);
        rvBranchesULRS.setAdapter(branchUrlAdapter);


    }
}
