/*
 * Loads the customer list from the server and shows it through CustomerAdapter, with an action-bar
 * search box that filters the list as the user types. The request is sent in onCreate, and the
 * reply arrives as a GetCustomerEvent on the default EventBus, which this activity stays
 * registered on for its whole lifetime. The event handler rebuilds custList and a new adapter from
 * the reply. The query listener filters that master list and gives the adapter a copy, so clearing
 * the query brings back every row. Picking a row is handled by the adapter, which finishes this
 * activity with the chosen code.
 */
package css.ultimate.com.css.Transfers;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import css.ultimate.com.css.EventBusEvents.GetCustomerEvent;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchCustomerActivity extends BaseActivity {

    RecyclerView rvCustomers;
    CustomerAdapter customerAdapter;
    List<Branches> custList;
    ProgressBar pbLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before GetDataFromServer runs so the customer reply can be received;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        setContentView(R.layout.search_customer_layout);

        // Views are looked up before the request is sent, so rvCustomers exists when the reply
        // handler sets its adapter.
        DefineViews();
        DefineToolbar(getString(R.string.titl_search_cust));

        SetOnClickListners();

        GetDataFromServer();

    }

    private void SetOnClickListners() {

        rvCustomers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);


        final MenuItem item = menu.findItem(R.id.mn_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens on every text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // nothing to filter until the customer list has been loaded
                if (custList == null || customerAdapter == null) {
                    return true;
                }

                // Matching is a case-insensitive substring test on the name or the code. The query
                // "ab" matches the name "Abbas" and the code "1ab2", and an empty query matches
                // every customer.
                String query = newText.toLowerCase();

                final ArrayList<Branches> newFilterdCustomers = new ArrayList<>();

                // Always filters from custList, the full loaded list, never from the adapter's
                // current rows, so deleting characters widens the results again.
                for (Branches customer : custList) {
                    final String name = customer.getCustomerName().toLowerCase();
                    final String code = String.valueOf(customer.getCustomerCode()).toLowerCase();

                    if (name.contains(query) || code.contains(query)) {
                        newFilterdCustomers.add(customer);
                    }
                }

                customerAdapter.setFilter(newFilterdCustomers);
                return true;
            }
        });

        return true;
    }


    private void DefineViews() {
        pbLoading = (ProgressBar) findViewById(R.id.progressbar);
        rvCustomers = (RecyclerView) findViewById(R.id.rvCustomers);
    }


    private void GetDataFromServer() {
        // This progress dialog is closed in GetCustomersEvent, whatever the reply's outcome.
        ShowProgress(getString(R.string.loading), getString(R.string.loading));
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_CUSTOMERS_REQUEST_CODE);
        SendRequestsToServer(this, requestObject, user);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe
    public void GetCustomersEvent(GetCustomerEvent event) {
        // Each reply starts from a new empty list, so customers from an earlier reply are dropped.
        custList = new ArrayList<Branches>();
        // Hidden before the response is checked, so the dialog also closes when the reply is a
        // failure.
        HideProgress();
        if (custList != null && custList.size() > 0) {
            custList.clear();
        }

        ResponseObject responseObject = event.getResponseObject();
        if (CheckResponse(responseObject)) {
            final List<MultipleObjectHeader> multipleObjectHeaderList = responseObject.getmListmultipleObjectHeader();
            // Each MultipleObjectHeader becomes one Branches, copying its code, name and customer
            // account code.
            for (MultipleObjectHeader multipleObjectHeader : multipleObjectHeaderList) {
                Branches customer = new Branches();
                customer.setCustomerCode(multipleObjectHeader.getCode());
                customer.setCustomerName(multipleObjectHeader.getName());
                customer.setCustAccountCode(multipleObjectHeader.getCustAccCode());
                custList.add(customer);
            }

            // A layout manager and a new adapter are set only when the reply held at least one
            // customer; an empty successful reply leaves any earlier adapter and its list on
            // screen.
            if (custList != null && custList.size() > 0) {
                rvCustomers.setLayoutManager(new LinearLayoutManager(this));
                rvCustomers.setHasFixedSize(true);
                customerAdapter = new CustomerAdapter(this, custList);
                rvCustomers.setAdapter(customerAdapter);

            }
            if (customerAdapter != null) {
                customerAdapter.notifyDataSetChanged();
            }
        }
    }

}
