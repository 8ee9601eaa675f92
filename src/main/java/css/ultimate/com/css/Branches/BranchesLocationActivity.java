/*
 * Shows bank branches as clustered map markers and as a side list, filled from a server request
 * whose answer comes back as an EventBus event. onCreate registers for events, builds the views
 * and, when Play services is present, a GoogleApiClient that onStart connects. onConnected either
 * asks the user to turn on location or reads the last location and requests branches. The
 * getBranches subscriber turns the response rows into BranchesList, computes distances from
 * UserCurrLoc, trims to five in near mode and hands the list to InsertBranchesToMap. BranchesList
 * is shared by marker clicks, info windows and location updates, which find a branch by matching a
 * marker snippet against branch codes.
 */
package css.ultimate.com.css.Branches;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;

import css.ultimate.com.css.EventBusEvents.ClickedMarekerEventBus;
import css.ultimate.com.css.EventBusEvents.GetBranchesEventBus;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.Result;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.ConnectionDetector;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.Utilities.DividerDecoration;
import css.ultimate.com.css.Utilities.ErrorMessages;
import css.ultimate.com.css.Utilities.SharedPreferenceHelper;
import css.ultimate.com.css.demo.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity registers itself as each of these listeners: map ready, fused location updates, API
 * client callbacks, marker clicks and info-window views. No separate listener objects are made for
 * them.
 */
public class BranchesLocationActivity extends FragmentActivity implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerClickListener, GoogleMap.InfoWindowAdapter {
    /**
     * A plain instance made with new in onCreate; only its user field is read, for the year, unit
     * and user id sent with the request and stored on each branch.
     */
    BaseActivity baseActivity;
    /**
     * Set from the "near" extra, and false when the extra or key is missing. It picks the toolbar
     * title, whether onMapReady loads branches itself, the trim to five entries, zoom 18 and the
     * distance line in the info window.
     */
    boolean GetNearBranch = false;
    GoogleMap mMap;
    /**
     * Replaced on each response and on each CalcDist pass. Its order sets the order of markers and
     * list rows, and its first entry sets where the camera goes.
     */
    private List<Branches> BranchesList;

    private List<Location> BranchesListLoc;
    ProgressBar progressBar;
    Context context;
    private LocationRequest locationRequest;
    /**
     * Milliseconds between fused location updates requested in startLocationUpdates; the fastest
     * rate below is the same, so fixes arrive about once a second.
     */
    public static final int UPDATE_INTERVAL = 1000;
    public static final int FASTEST_INTERVAL = 1000;
    public static final int REQ_PERMISSION = 1;
    public static final String TAG = BranchesLocationActivity.class.getSimpleName();
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    private GoogleApiClient googleApiClient;
    /**
     * Starts at 10 and is overwritten by every successful response: 18 in near mode, 10 otherwise.
     */
    private static float ZOOM_LEVEL = 10;
    Location LastKnownLocation;
    LatLng UserCurrLoc;
    private ClusterManager<MarkerItem> mClusterManager;
    Toolbar toolbar;
    BranchesAdapter branchesAdapter;
    RecyclerView mRecyclerBranch;
    ActionBarDrawerToggle ab;
    DrawerLayout drawerLayout;
    BranchesBottomSheet branchesBottomSheet;
    private static final int REQUEST_CHECK_SETTINGS = 1;

    /**
     * These four values are passed unchanged to getBranchesLocation on every request; nothing in
     * this class changes them.
     */
    int RowCount = 1000;
    int OrderBy = -1;
    String SearchValue = "-1";
    String Type = "ORACLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus registration comes before any request so the response event has a subscriber.
        // DefineViews must run before any callback, because it creates the lists and finds the
        // progress bar those callbacks use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branches__location);
        context = this;
        EventBus.getDefault().register(this);
        DefineNavigation();
        DefineViews();
        baseActivity = new BaseActivity();
        // When Play services is missing or outdated, no client is built, so onStart connects
        // nothing and no location is ever read; onMapReady can still load all branches.
        if (checkPlayServices()) {
            createGoogleApi();
            // check for extra data sent by previous activity
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // getBoolean gives false when the key is absent, so a plain launch shows all
                // branches.
                GetNearBranch = bundle.getBoolean("near");
            }
            if (GetNearBranch) {
                DefineToolbar(getString(R.string.titl_nearBranch));
            } else {
                DefineToolbar(getString(R.string.titl_allBranch));

            }
        }
    }

    Double LatArray[] = new Double[]{30.031459, 30.032500, 30.025961, 30.022393, 30.020313, 30.034878, 30.036810, 30.027744, 30.045916, 30.050183, 30.058504, 30.041713, 30.065338, 30.074400, 30.083016, 30.086432};
    Double LongArray[] = new Double[]{31.210527, 31.186666, 31.190443, 31.195250, 31.199369, 31.236620, 31.256361, 31.253786, 31.224174, 31.193018, 31.251383, 31.201086, 31.207438, 31.250868, 31.262541, 31.276960};
    String NameArray[] = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "f", "g", "h", "i", "f", "g", "h"};

    /**
     * Creating google api client object
     */
    private void createGoogleApi() {
        // The null check keeps a second client from being built if this is called again.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    /**
     * Checking device has google play service
     */
    private boolean checkPlayServices() {
        // Any result other than SUCCESS returns false; the error dialog appears only for errors
        // the user can resolve, such as an outdated Play services install.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Sets up the map, the progress bar and the branches list
     */
    private void DefineViews() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later on the main thread, so mMap and mClusterManager stay null until
        // then and code using them must allow for that.
        mapFragment.getMapAsync(this);
        progressBar = findViewById(R.id.progressBar);
        // Initializing recycler view
        mRecyclerBranch = findViewById(R.id.branches_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerBranch.setLayoutManager(layoutManager);
        mRecyclerBranch.addItemDecoration(new DividerDecoration(context));
        mRecyclerBranch.setHasFixedSize(true);

        // The lists are created here, before any callback can run, so onMapReady,
        // onLocationChanged and the subscriber always see a non-null list.
        BranchesList = new ArrayList<>();
        BranchesListLoc = new ArrayList<>();
    }


    // region Navigation

    public void DefineToolbar(String Title) {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(Title);
        // Language id 1 is Arabic, which gets the mirrored back arrow.
        if (getLanguageId() == 1) {
            toolbar.setNavigationIcon(R.drawable.ic_action_back_ar);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_action_back);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.inflateMenu(R.menu.side_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_refresh:
                        // Refresh requests the branches again; the answer computes distances from
                        // the last known location, keeps the nearest five in the near mode and
                        // redraws every marker and the list.
                        GetBranches();
                        break;
                    case R.id.action_menu:
                        drawerLayout.openDrawer(Gravity.START);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Attaches the drawer toggle to the drawer, syncs its indicator with the drawer's current
     * state and sets the drawer header text to the branches title.
     */
    private void DefineNavigation() {
        drawerLayout = findViewById(R.id.drawerLayout);
        ab = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };

        drawerLayout.setDrawerListener(ab);
        ab.syncState();
        TextView tvUserName = findViewById(R.id.profile_name);
        tvUserName.setText(getString(R.string.branches_titl));

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // initiate clustering manager
        mClusterManager = new ClusterManager<>(this, mMap);

        // Point the map's listeners at the listeners implemented by the cluster
        // manager.
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnInfoWindowClickListener(mClusterManager);
        // Marker taps come to onMarkerClick in this class rather than to the cluster manager.
        mMap.setOnMarkerClickListener(this);
        mMap.setInfoWindowAdapter(this);
        // The map keeps one info-window click listener, so this replaces the cluster manager set
        // just above. A tap on the window opens the bottom sheet for the branch whose code matches
        // the marker snippet.
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                branchesBottomSheet = new BranchesBottomSheet(BranchesLocationActivity.this);
                branchesBottomSheet.OpenInfoMenu(getBranch(marker.getSnippet()));
            }
        });
        // load all branches unless only the nearest ones are requested; nearest ones that came
        // before the map are drawn now
        if (!GetNearBranch) {
            GetBranches();
        } else if (BranchesList.size() > 0) {
            InsertBranchesToMap(BranchesList);
        }
    }

    /**
     * Shows the progress bar and sends the request; the reply reaches the getBranches subscriber,
     * which hides the bar. With no connection the bar is hidden at once and a toast is shown
     * instead.
     */
    private void GetBranches() {
        progressBar.setVisibility(View.VISIBLE);
        if (ConnectionDetector.isConnectingToInternet(context)) {
            Realm realm = DatabaseHelper.OpenConnection();
            // The request code here must match the case in getBranches and in getErrorMessage.
            ServerRequestManager serverRequestManager = new ServerRequestManager(ServerRequestManager.GET_BRANCHES_LOCATION_REQUEST_CODE, getApplicationContext());
            serverRequestManager.getBranchesLocation(Type, baseActivity.user.getYear(), baseActivity.user.getUnit(), getLanguageId() + "", String.valueOf(baseActivity.user.getU_ID()), SearchValue, RowCount, OrderBy);
            DatabaseHelper.CloseConnection(realm);
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Callers always pass the BranchesList field, and the body reads that field directly. Nothing
     * happens for a null or empty list, apart from hiding the progress bar.
     */
    private void InsertBranchesToMap(final List<Branches> mBracnchesList) {
        progressBar.setVisibility(View.GONE);
        if (mBracnchesList != null && mBracnchesList.size() > 0) {
            // clear markers and clusters
            if (mClusterManager != null) {
                // Clearing both the cluster items and the map drawing keeps a refresh from
                // stacking a second set of markers on the first.
                mClusterManager.clearItems();
                mMap.clear();
            }
            try {
                //lat , lng for initial zoom
                LatLng FirstMarker = new LatLng(BranchesList.get(0).getLatLng().latitude, BranchesList.get(0).getLatLng().longitude);

                // looping for inserting markers
                for (int i = 0; i < BranchesList.size(); i++) {
                    // Each branch has its own try, so one bad entry, such as a null LatLng, skips
                    // only that marker.
                    try {
                        // Insert a marker for cluster manager
                        MarkerItem markerItem = new MarkerItem(BranchesList.get(i).getLatLng().latitude, BranchesList.get(i).getLatLng().longitude, BranchesList.get(i).getName(), BranchesList.get(i).getCode());
                        mClusterManager.addItem(markerItem);
                        // this code is executed every time a marker is added
                        mClusterManager.cluster();
                    } catch (Exception e) {
                    }
                }

                // Centers on the first branch at ZOOM_LEVEL. For example, in near mode this is the
                // first of the kept five at zoom 18.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(FirstMarker, ZOOM_LEVEL);
                mMap.animateCamera(cameraUpdate);

                // A new adapter is made on each draw so the list shows the branches just placed on
                // the map.
                branchesAdapter = new BranchesAdapter(context, BranchesList, drawerLayout);
                mRecyclerBranch.setAdapter(branchesAdapter);
                branchesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }
    //endregion

    //region Location Updates

    @Override
    public void onLocationChanged(Location location) {
        // Runs about once a second while updates are on. Distances are recalculated only once a
        // list and its adapter exist. While the list is still empty, each fix sends the branches
        // request again.
        LastKnownLocation = location;
        UserCurrLoc = new LatLng(LastKnownLocation.getLatitude(), LastKnownLocation.getLongitude());
        if (BranchesList != null && BranchesList.size() > 0 && UserCurrLoc != null && branchesAdapter != null) {
            // here  we have updated our location so we need to calculate distance  from new location again
            BranchesList = CalcDist.calcLocation(UserCurrLoc, BranchesList);
            branchesAdapter.notifyDataSetChanged();
        }

        if (BranchesList != null && BranchesList.size() == 0) {
            GetBranches();
        }

    }
    //endregion

    //region Location Providers


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Connected to Google Play services
        Log.i("onConnected", "onConnected()");
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. When it is off, the settings dialog path runs;
        // otherwise the location is read and branches are requested here.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            displayLocationSettingsRequest(this);
        } else {
            getLastKnownLocation();
            // set Branches list
            GetBranches();
            // UserCurrLoc is set just above by getLastKnownLocation when a fix exists. The request
            // has only been sent, so this pass works on whatever list was already held.
            if (UserCurrLoc != null) {
                BranchesList = CalcDist.calcLocation(UserCurrLoc, BranchesList);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onResume() {
        // Updates removed in onPause start again here once the client is connected. On first
        // launch the client is not connected yet, so onConnected does this work instead.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                getLastKnownLocation();
            }
        }
        // A branches refresh on return happens only once a location is known.
        if (UserCurrLoc != null) {
            GetBranches();
        }
        super.onResume();
    }

    /**
     * Location updates stop while the screen is away; onResume starts them again through
     * getLastKnownLocation.
     */
    @Override
    protected void onPause() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // Skipped when the client never connected, since removing updates needs a connected
            // client.
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            // connect is asynchronous; it ends in onConnected or onConnectionFailed.
            googleApiClient.connect();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the register in onCreate so the destroyed activity gets no more
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Without fine-location permission it only asks for it and returns. Otherwise it reads the
     * cached fix and starts updates whether or not a fix exists; a null fix leaves UserCurrLoc as
     * it was.
     */
    private void getLastKnownLocation() {
        Log.d("getLastLocation", "getLastKnownLocation()");
        if (checkPermission()) {
            LastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(
                    googleApiClient);
            if (LastKnownLocation != null) {
                UserCurrLoc = new LatLng(LastKnownLocation.getLatitude(), LastKnownLocation.getLongitude());
                startLocationUpdates();
            } else {
                Log.w(TAG, "No location retrieved yet");
                startLocationUpdates();
            }
        } else askPermission();
    }

    private void startLocationUpdates() {
        Log.i(TAG, "startLocationUpdates()");
        // Each call builds a new high-accuracy request with the one-second intervals above.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL);

        // Permission is checked again because requesting updates without it fails.
        if (checkPermission())
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    private boolean checkPermission() {
        Log.d(TAG, "checkPermission()");
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);
    }

    private void askPermission() {
        Log.d(TAG, "askPermission()");
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                REQ_PERMISSION
        );
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
    //endregion

    //region On Marker Click Listener

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without a title open nothing. Returning false lets the map also do its default:
        // move the camera to the marker and open its info window.
        if (marker.getTitle() != null) {
            branchesBottomSheet = new BranchesBottomSheet(BranchesLocationActivity.this);
            branchesBottomSheet.OpenInfoMenu(getBranch(marker.getSnippet()));
        }
        return false;
    }

    /**
     * Linear search for the first branch whose code matches, ignoring case. It returns null when
     * none matches, for example after a refresh emptied the list.
     */
    private Branches getBranch(String branchId) {
        Branches clickedBranch = null;
        for (Branches br : BranchesList) {
            if (br.getCode().equalsIgnoreCase(branchId)) {
                clickedBranch = br;
                break;
            }
        }
        return clickedBranch;
    }
    //endregion

    //region EventBus Subscribers

    @Subscribe
    public void getBranches(GetBranchesEventBus Event) {
        // The bar is hidden for every event, whatever its request code.
        progressBar.setVisibility(View.GONE);
        switch (Event.getRequestCode()) {
            // Responses with any other request code than the one GetBranches gives are ignored
            // here.
            case ServerRequestManager.GET_BRANCHES_LOCATION_REQUEST_CODE:
                if (CheckResponse(Event.getResponseObject())) {
                    // Clearing before refilling makes a refresh replace the old branches instead
                    // of adding to them.
                    if (BranchesList != null && BranchesList.size() > 0) {
                        BranchesList.clear();
                    }
                    List<MultipleObjectHeader> branchRows = Event.getResponseObject().getmListmultipleObjectHeader();
                    if (branchRows != null && branchRows.size() > 0) {
                        try {
                            // The initial zoom has its own try: without a map yet, or with a first
                            // entry whose lat/long is not a number, the branches still load.
                            try {
                                //lat , lng for initial zoom
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(branchRows.get(0).getBranchLat()), Double.parseDouble(branchRows.get(0).getBranchLong())), 10);
                                mMap.animateCamera(cameraUpdate);
                            } catch (Exception ex) {
                            }

                            // Each row is parsed in its own try, so a row with a missing or
                            // non-numeric lat or long is dropped and the rest are kept. For
                            // example, with 3 rows and a second latitude of "abc", 2 branches
                            // load.
                            for (MultipleObjectHeader multipleObjectHeader : branchRows) {
                                try {
                                    // initialization of branch object
                                    Branches branch = new Branches();
                                    branch.setName(multipleObjectHeader.getName());
                                    branch.setYear(baseActivity.user.getYear());
                                    branch.setActiveNo(baseActivity.user.getUnit());
                                    branch.setCode(multipleObjectHeader.getCode());
                                    branch.setURL(multipleObjectHeader.getBranchUrl());
                                    branch.setC_MOBILE(multipleObjectHeader.getBranchTele());
                                    // set location of this branch
                                    branch.setLatLng(new LatLng(Double.parseDouble(multipleObjectHeader.getBranchLat()), Double.parseDouble(multipleObjectHeader.getBranchLong())));
                                    // add branch to list of branches
                                    BranchesList.add(branch);
                                } catch (Exception ex) {
                                }
                            }
                            // Without a location fix the list keeps the server's order and no
                            // distances are computed.
                            if (UserCurrLoc != null) {
                                // here  we have updated our location so we need to calculate distance  from new location again
                                BranchesList = CalcDist.calcLocation(UserCurrLoc, BranchesList);
                            }
                            // if it's nearest branches need only 5 close ones
                            if (GetNearBranch) {
                                // Keeps the first five entries of the list as CalcDist returned
                                // it. With 8 branches subList(5, 8) is cleared, leaving 5; with 3
                                // branches subList(3, 3) is empty and nothing is removed.
                                BranchesList.subList(Math.min(5, BranchesList.size()), BranchesList.size()).clear();
                                // ZOOM_LEVEL is static, so the value set here outlasts this
                                // activity instance. It has to be set before InsertBranchesToMap,
                                // which reads it for the camera move.
                                ZOOM_LEVEL = 18;
                            } else {
                                ZOOM_LEVEL = 10;
                            }

                            InsertBranchesToMap(BranchesList);
                        } catch (Exception ex) {
                        }

                    }
                } else {
                    // Shown only when CheckResponse fails, for example on a null response or a
                    // non-zero error number.
                    Toast.makeText(this, getErrorMessage(Event.getResponseObject(), ServerRequestManager.GET_BRANCHES_LOCATION_REQUEST_CODE, this), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Reads the stored language and falls back to the device language. "ar" gives 1 and anything
     * else gives 2, so "fr" also maps to 2. The value is sent with the request and picks the back
     * icon.
     */
    public int getLanguageId() {
        int intLangId = 2;
        String Language = SharedPreferenceHelper.getSharedPreferenceString(this, SharedPreferenceHelper.LANGUAGE_KEY, Locale.getDefault().getLanguage());
        if(Language.equalsIgnoreCase("ar"))
            intLangId = 1;
        else if(Language.equalsIgnoreCase("en"))
            intLangId = 2;
        return intLangId;
    }

    /**
     * True only when the response and its result both exist and the error number is exactly 0.
     */
    public static boolean CheckResponse(ResponseObject responseObject) {
        boolean ok = false;
        if (responseObject != null) {
            Result result = responseObject.getResult();
            if (result != null && result.getErrorNumber() == 0) {
                ok = true;
            }
        }
        return ok;
    }

    /**
     * Returns an empty string on success. The branches request takes its message from ErrorMessages,
     * and every other type or a missing result gets the generic text.
     */
    public static String getErrorMessage(ResponseObject responseObject, int RequestType,Context mcontext) {
        String errorMessage;
        if (responseObject == null) {
            errorMessage = mcontext.getString(R.string.error_occured);
        } else {
            Result result = responseObject.getResult();
            if (result != null) {
                if (result.getErrorNumber() == 0) {
                    errorMessage = "";
                } else {
                    switch (RequestType) {
                        case ServerRequestManager.GET_BRANCHES_LOCATION_REQUEST_CODE:
                            errorMessage = ErrorMessages.getDefaultDataMessage(mcontext, result);
                            break;
                        default:
                            errorMessage = mcontext.getString(R.string.error_occured);
                            break;
                    }
                }
            } else {
                errorMessage = mcontext.getString(R.string.error_occured);
            }
        }
        return errorMessage;
    }

    @Subscribe
    public void getClickedMarkerEvent(ClickedMarekerEventBus event) {
        // Zooms to street level (18) on the branch carried by the event, whatever the mode.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(event.getBranchLatLong(), 18);
        mMap.animateCamera(cameraUpdate);
    }
    //endregion

    //region InfoWindowAdapter
    @Override
    public View getInfoWindow(Marker marker) {
        // Both adapter methods return the same view. A non-null view from getInfoWindow becomes
        // the whole window, so getInfoContents is consulted only when this returns null, and then
        // it also returns null and the map's default window is used.
        return prepareInfoView(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return prepareInfoView(marker);
    }

    private View prepareInfoView(Marker marker) {
        View infoView = null;
        // Sets the process-wide default locale to the stored language on each info window.
        // String.format below then uses this locale's number format.
        String Languae = SharedPreferenceHelper.getSharedPreferenceString(this, SharedPreferenceHelper.LANGUAGE_KEY, Locale.getDefault().getLanguage());
        Locale locale = new Locale(Languae);
        Locale.setDefault(locale);
        if (marker.getSnippet() != null) {
            infoView = getLayoutInflater().inflate(R.layout.info_window_layout, null);
            TextView tvTitl = infoView.findViewById(R.id.tv_titl);
            TextView tvDist = infoView.findViewById(R.id.tv_dist);
            if (GetNearBranch) {
                if (marker.getSnippet() != null) {
                    Branches branch = getBranch(marker.getSnippet());
                    // Distance is taken as meters. Example: 2345.6 becomes 2.35 with the kilometer
                    // label; 850 stays 850.00 with the meter label.
                    double dist = branch.getC_distance();
                    if (dist >= 1000) {
                        dist = dist / 1000;// kilometers
                        String distanceText = getString(R.string.dist_titl) + " " + String.format("%.2f", dist) + " " + getString(R.string.titl_km);
                        tvDist.setText(distanceText);
                    } else {
                        String distanceText = getString(R.string.dist_titl) + " " + String.format("%.2f", dist) + " " + getString(R.string.titl_meter);
                        tvDist.setText(distanceText);
                    }
                }
                // Only near-mode windows fill and color the distance line; in all-branches mode it
                // keeps its layout text.
                tvDist.setTextColor(getResources().getColor(android.R.color.black));
            }
            tvTitl.setText(marker.getTitle());
        }
        return infoView;
    }
    //endregion

    public void displayLocationSettingsRequest(Activity context) {
        // This is a separate client used only for the settings check, disconnected once it answers.
        // It is not the field used for location updates.
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        // Connection is asynchronous; the settings check below waits on the client, and the
        // callback runs on the main thread.
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // These intervals only describe the request being checked; the real updates use the
        // one-second values in startLocationUpdates.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        // Shows the enable-location dialog without a "never" option.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                // the client was needed only for this check
                googleApiClient.disconnect();
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can
                        // initialize location requests here.
                        Log.i("GPS", "All location settings are satisfied.");
                        // Same steps as the GPS-enabled branch of onConnected: read the location,
                        // start updates and request branches.
                        getLastKnownLocation();
                        // set Branches list
                        GetBranches();

                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        Log.i("GPS", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(context, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i("GPS", "PendingIntent unable to execute request.");
                        }
                        break;
                    // Only logs; no location is read and no branches request is sent from here.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.i("GPS", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }
}
