/*
 * Shows one customer's record in four tabs: main data, geo location, contact info and insurance.
 * onCreate registers with EventBus, titles the toolbar from the "screenname" extra and sends a
 * customer-data request while a progress bar spins. The reply comes back as a
 * GetCustomerDataEventBus event to the GetCustomerData(event) subscriber. On success it builds the
 * four fragments from the response header, then the pager and tabs, and reveals the coordinator
 * layout; otherwise it shows an error text. The register in onCreate is paired with the unregister
 * in onDestroy.
 */
package css.ultimate.com.css.Customers.CustomerData;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import css.ultimate.com.css.Customers.CustomerData.Fragments.CustomerContactInfoFragment;
import css.ultimate.com.css.Customers.CustomerData.Fragments.CustomerGeoLocationFragment;
import css.ultimate.com.css.Customers.CustomerData.Fragments.CustomerInsuranceFragment;
import css.ultimate.com.css.Customers.CustomerData.Fragments.CustomerMainDataFragment;
import css.ultimate.com.css.EventBusEvents.GetCustomerDataEventBus;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomersDataScreen extends BaseActivity{

    /**
     * The tabs and pager stay null until a successful response reaches the subscriber.
     */
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * These four stay null until the subscriber succeeds; each Define*Data call replaces its field
     * with a new instance that setupViewPager then reads.
     */
    CustomerMainDataFragment customerMainDataFragment;
    CustomerContactInfoFragment customerContactInfoFragment;
    CustomerInsuranceFragment customerInsuranceFragment;
    CustomerGeoLocationFragment customerGeoLocationFragment;

    /**
     * The "" default is overwritten in onCreate, and getStringExtra gives null when the extra is
     * missing.
     */
    String ScreenName = "";
    TextView ErrorMsg;
    ProgressBar progressBar;
    CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_data_layout);
        // Registration comes before the request is sent, so the reply event has a subscriber to
        // reach.
        EventBus.getDefault().register(this);
        ScreenName = getIntent().getStringExtra("screenname");
        DefinelocalToolbar(ScreenName);
        // This must run before GetCustomerData(), which immediately uses progressBar.
        DefineViews();
        GetCustomerData();


    }

    private void DefineViews(){
        ErrorMsg = (TextView)findViewById(R.id.error_msg);
        progressBar = (ProgressBar)findViewById(R.id.progressbar);
        coordinatorLayout = (CoordinatorLayout)findViewById(R.id.coordinator_layout);
    }
    /**
     * Only the request code is set here; that code picks the server call, and the inherited user
     * field goes along with it.
     */
    private void GetCustomerData(){
        progressBar.setVisibility(View.VISIBLE);
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_CUSTOMER_DATA_REQUEST_CODE);

        SendRequestsToServer(this,requestObject,user);

    }

    /**
     * Makes the layout's toolbar the action bar, sets the same title on both, and turns on the up
     * arrow, whose click closes this screen.
     */
    public void DefinelocalToolbar(String Title) {
        toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(Title);
        toolbar.setTitle(Title);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() simply pops this activity and returns to whatever screen started it.
                finish();
            }
        });

    }

    private void DefinePager(){

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        //Create OffScreenLimit
        viewPager.setOffscreenPageLimit(4);
        setupViewPager(viewPager);

    }

    private void DefineTabs(){
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, so DefinePager
        // must already have set the adapter.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * The order of the addFragment calls sets the tab positions: 0 main, 1 geo location, 2
     * contact, 3 insurance. This differs from the order in which the subscriber builds the
     * fragments.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(customerMainDataFragment, getString(R.string.customer_main_data));
        adapter.addFragment(customerGeoLocationFragment, getString(R.string.customer_geo_location));
        adapter.addFragment(customerContactInfoFragment, getString(R.string.customer_contact_info));
        adapter.addFragment(customerInsuranceFragment, getString(R.string.customer_insurance));
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps two parallel lists in which index i holds both the fragment and the title of page i.
     * getItem hands back the stored instance instead of creating a new one.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Each call appends one entry to each list, which keeps the fragment and title indexes in
         * step; every call must come before setAdapter.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    @Subscribe
    public void GetCustomerData(GetCustomerDataEventBus getCustomerDataEventBus){
        progressBar.setVisibility(View.GONE);
        ErrorMsg.setVisibility(View.GONE);
        ResponseObject responseObject = getCustomerDataEventBus.getResponseObject();
        // CheckResponse, from the base activity, decides success; only then is
        // getSingleObjectHeader read.
        if (CheckResponse(responseObject)){
            DefineMainData(responseObject);
            DefineContactData(responseObject);
            DefineGeoLocationData(responseObject);
            DefineInsuranceData(responseObject);
            // The four Define*Data calls must come before DefinePager, because setupViewPager adds
            // whatever the fragment fields hold at that moment.
            DefinePager();
            DefineTabs();
            coordinatorLayout.setVisibility(View.VISIBLE);
        }else {
            // The request code is passed along so the base activity can word the error for this
            // call; the coordinator layout is not made visible on this branch.
            String ErrorMessage = getErrorMessage(responseObject,getCustomerDataEventBus.getRequestCode());
            ErrorMsg.setText(ErrorMessage);
            ErrorMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fragment receives these values only through this bundle, so each key string here is the
     * name it has to look up.
     */
    private void DefineMainData(ResponseObject responseObject){
        customerMainDataFragment = new CustomerMainDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("C_Code",responseObject.getSingleObjectHeader().getC_CODE());
        bundle.putString("C_A_NAME",responseObject.getSingleObjectHeader().getC_A_NAME());
        bundle.putString("C_E_NAME",responseObject.getSingleObjectHeader().getC_E_NAME());
        // Appending "" stores the branch number as text; for example, 12 becomes "12".
        bundle.putString("CONN_BRN_NO",responseObject.getSingleObjectHeader().getBranchNumber() + "");
        bundle.putString("driver_nm",responseObject.getSingleObjectHeader().getDRIVER_NM());
        bundle.putString("COL_NM",responseObject.getSingleObjectHeader().getCOL_NM());
        bundle.putString("REPRS_NM",responseObject.getSingleObjectHeader().getREPRS_NM());
        bundle.putString("CONF_LAST_DATE",responseObject.getSingleObjectHeader().getCONF_LAST_DATE());
        bundle.putString("C_TAX_CODE",responseObject.getSingleObjectHeader().getC_TAX_CODE());



        customerMainDataFragment.setArguments(bundle);
    }
    private void DefineContactData(ResponseObject responseObject){
        customerContactInfoFragment = new CustomerContactInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("C_Website",responseObject.getSingleObjectHeader().getC_WEB_SITE());
        bundle.putString("C_Email",responseObject.getSingleObjectHeader().getC_E_MAIL());
        bundle.putString("C_PERSON",responseObject.getSingleObjectHeader().getC_PERSON());
        bundle.putString("C_PHONE",responseObject.getSingleObjectHeader().getC_PHONE());
        bundle.putString("C_MOBILE",responseObject.getSingleObjectHeader().getC_MOBILE());
        bundle.putString("C_ADDRESS",responseObject.getSingleObjectHeader().getC_ADDRESS());
        bundle.putString("C_FAX",responseObject.getSingleObjectHeader().getC_FAX());
        bundle.putString("C_BOX",responseObject.getSingleObjectHeader().getC_BOX());
        bundle.putString("C_BOX_CODE",responseObject.getSingleObjectHeader().getC_BOX_CODE());
        customerContactInfoFragment.setArguments(bundle);
    }
    /**
     * Copies the city, country, region, province and GPS fields of the header into the geo
     * location fragment's arguments.
     */
    private void DefineGeoLocationData(ResponseObject responseObject){
        customerGeoLocationFragment = new CustomerGeoLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CITY_NM",responseObject.getSingleObjectHeader().getCITY_NM());
        bundle.putString("CNTRY_NM",responseObject.getSingleObjectHeader().getCNTRY_NM());
        bundle.putString("REGION_NM",responseObject.getSingleObjectHeader().getREGION_NM());
        bundle.putString("PROV_NM",responseObject.getSingleObjectHeader().getPROV_NM());
        bundle.putString("GPS",responseObject.getSingleObjectHeader().getGPS());

        customerGeoLocationFragment.setArguments(bundle);
    }
    /**
     * The key casing is mixed ("G_ExpDate", "G_startdate", "G_Address"), and lookups have to use
     * exactly these spellings.
     */
    private void DefineInsuranceData(ResponseObject responseObject){
        customerInsuranceFragment = new CustomerInsuranceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("G_ExpDate",responseObject.getSingleObjectHeader().getG_EXPIRE_DATE());
        bundle.putString("G_startdate",responseObject.getSingleObjectHeader().getG_START_DATE());
        bundle.putString("G_FIN_CENTER",responseObject.getSingleObjectHeader().getG_FIN_CENTER());
        bundle.putString("G_FILE_TRAD",responseObject.getSingleObjectHeader().getG_FILE_TRADA());
        bundle.putString("G_REG_TRADA",responseObject.getSingleObjectHeader().getG_REG_TRADA());
        bundle.putString("G_FAX",responseObject.getSingleObjectHeader().getG_FAX());
        bundle.putString("G_DOC_DATE",responseObject.getSingleObjectHeader().getG_DOC_DATE());
        bundle.putString("G_AMT",responseObject.getSingleObjectHeader().getG_AMT());
        bundle.putString("G_REG_COURT",responseObject.getSingleObjectHeader().getG_REG_COURT());
        bundle.putString("G_Address",responseObject.getSingleObjectHeader().getG_ADDRESS());
        bundle.putString("G_NAME",responseObject.getSingleObjectHeader().getG_NAME());
        bundle.putString("G_TYPE_NM",responseObject.getSingleObjectHeader().getG_TYPE_NM());
        bundle.putString("G_TEL",responseObject.getSingleObjectHeader().getG_TEL());
        bundle.putString("G_WORK",responseObject.getSingleObjectHeader().getG_WORK());
        bundle.putString("G_STATUS_NM",responseObject.getSingleObjectHeader().getG_STATUS_NM());

        customerInsuranceFragment.setArguments(bundle);
    }

    /**
     * Unregistering drops EventBus's reference to this activity, so a late reply is not delivered
     * to a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
