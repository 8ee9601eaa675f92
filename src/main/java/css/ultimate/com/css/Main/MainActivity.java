package css.ultimate.com.css.Main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import css.ultimate.com.css.DataBaseModels.NodeRealm;
import css.ultimate.com.css.EventBusEvents.MainActivityEventBus;
import css.ultimate.com.css.Favorite.FavoriteDataAdapter;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.Utilities.GlobalMessage;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import io.realm.RealmResults;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The main screen: one tab per main node of the stored menu tree, the news of code 3 above the
 * tabs, and a side drawer with the favorites. The adapters read live results of this activity's
 * realm, which stays open until onDestroy.
 */
public class MainActivity extends BaseActivity {
    Context context;
    DrawerLayout drawerLayout;
    TextView NewsText;
    TabLayout tabLayout;
    ViewPager viewPager;
    RecyclerView FavRecyclerView;
    RealmResults<NodeRealm> mMainNodes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        context = this;
        EventBus.getDefault().register(this);
        DefineToolbar();
        DefineViews();
        BuildTabs();
        RefreshFavorites();
        RequestNews();
    }

    private void DefineViews() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NewsText = (TextView) findViewById(R.id.news_text);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        FavRecyclerView = (RecyclerView) findViewById(R.id.fav_recyclerview);
        FavRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * A new adapter replaces the old one, so the old fragments are removed and every tab is built
     * again from the stored main nodes.
     */
    private void BuildTabs() {
        mMainNodes = DatabaseHelper.getMainNodes(realm);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    private void RefreshFavorites() {
        FavRecyclerView.setAdapter(new SideFavDataAdapter(context, DatabaseHelper.getFavoritesNodes(realm)));
    }

    private void RequestNews() {
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_NEWS_REQUEST_CODE);
        SendRequestsToServer(this, requestObject, user);
    }

    private void RequestMenuTree() {
        ShowProgress(getString(R.string.loading), getString(R.string.loading_message));
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_MENU_TREE_SERVICE_REQUEST_CODE);
        SendRequestsToServer(this, requestObject, user);
    }

    private void ShowFavoritesDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.favorite_dialog_layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.favorite_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new FavoriteDataAdapter(context, DatabaseHelper.getAllLevelThreeNodes(realm), realm));
        Button BtnOk = (Button) dialog.findViewById(R.id.btn_ok);
        BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                RefreshFavorites();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_refresh:
                RequestMenuTree();
                return true;
            case R.id.action_edit_favorites:
                ShowFavoritesDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void GetMainActivityResponse(MainActivityEventBus event) {
        ResponseObject responseObject = event.getResponseObject();
        switch (event.getRequestCode()) {
            case ServerRequestManager.GET_NEWS_REQUEST_CODE:
                if (CheckResponse(responseObject) && responseObject.getmListmultipleObjectHeader() != null) {
                    StringBuilder News = new StringBuilder();
                    List<MultipleObjectHeader> mNewsList = responseObject.getmListmultipleObjectHeader();
                    for (int i = 0; i < mNewsList.size(); i++) {
                        if (News.length() > 0)
                            News.append("\n");
                        News.append(mNewsList.get(i).getNewsDescription());
                    }
                    NewsText.setText(News.toString());
                    NewsText.setVisibility(News.length() > 0 ? View.VISIBLE : View.GONE);
                }
                break;
            case ServerRequestManager.GET_MENU_TREE_SERVICE_REQUEST_CODE:
                HideProgress();
                if (CheckResponse(responseObject)) {
                    BuildTreeNew(responseObject.getmListmultipleObjectHeader());
                    BuildTabs();
                } else
                    Toast.makeText(context, getErrorMessage(responseObject, event.getRequestCode()), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            new GlobalMessage(this).msgExitApp(this, getString(R.string.app_name));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * One PagerFragment per main node, given that node's id as "nodeID".
     */
    class MainPagerAdapter extends FragmentStatePagerAdapter {

        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PagerFragment fragment = new PagerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("nodeID", mMainNodes.get(position).getNodeId());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mMainNodes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMainNodes.get(position).getData();
        }
    }
}
