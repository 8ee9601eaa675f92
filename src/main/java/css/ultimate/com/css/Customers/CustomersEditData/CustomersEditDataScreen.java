/*
 * Lets a user view and change a customer's contact details and send them to the server. onCreate
 * registers with EventBus, binds the views and sends a fetch request. Both the fetch reply and the
 * update reply arrive as GetCustomerDataEventBus events in one subscriber, which branches on the
 * request code. The update button packs the form into a CustomerUpdateDataJson. The location
 * button first checks the location permission, then fills the GPS field from a GpsTracker.
 * onDestroy unregisters from EventBus.
 */
package css.ultimate.com.css.Customers.CustomersEditData;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import css.ultimate.com.css.EventBusEvents.GetCustomerDataEventBus;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.GpsTracker;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomersEditDataScreen extends BaseActivity
{

    EditText mMobileNumber;
    EditText mPhoneNumber;
    EditText mFaxNumber;
    EditText mEmail;
    EditText mPostMail;
    EditText mPostalCode;
    EditText  mWebsite;
    EditText mAddress;
    EditText mGps;

    ImageButton MyLocation;
    Button BtnUpdate;

    RelativeLayout DataLayout;
    TextView ErrorMsg;
    ProgressBar progressbar;



    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult. Results carrying any
     * other code are ignored there.
     */
    private final static int REQUEST_CODE_PERMISSION = 2;
    String mLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    GpsTracker gpsTracker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_customer_data);
        DefineToolbar(getIntent().getStringExtra("screenname"));
        // Registering before any request is sent means the reply event cannot arrive before this
        // screen subscribes. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // DefineViews must run first, because GetCustomerData uses the progressbar field.
        DefineViews();
        GetCustomerData();
    }

    private void DefineViews()
    {
        MyLocation=(ImageButton)findViewById(R.id.my_location);
        BtnUpdate=(Button)findViewById(R.id.btn_update);
        DataLayout=(RelativeLayout)findViewById(R.id.data_layout);
        ErrorMsg=(TextView)findViewById(R.id.error_msg);
        progressbar=(ProgressBar)findViewById(R.id.progressbar);
        mMobileNumber=(EditText)findViewById(R.id.mobile_number);
        mPhoneNumber=(EditText)findViewById(R.id.phone_number);
        mFaxNumber=(EditText)findViewById(R.id.fax_number);
        mEmail=(EditText)findViewById(R.id.email);
        mPostMail=(EditText)findViewById(R.id.post_mail);
        mPostalCode=(EditText)findViewById(R.id.postal_code);
        mWebsite=(EditText)findViewById(R.id.website);
        mAddress=(EditText)findViewById(R.id.address);
        mGps=(EditText)findViewById(R.id.gps_value);


        BtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog is dismissed by HideProgress in the subscriber when the reply
                // arrives.
                ShowProgress(getString(R.string.update),getString(R.string.loading_message));
                RequestObject requestObject=new RequestObject();
                requestObject.setRequestCode(ServerRequestManager.UPDATE_CUSTOMER_DATA_REQUEST_CODE);
                CustomerUpdateDataJson customerUpdateDataJson=new CustomerUpdateDataJson();
                // getUnit and getYear must hold decimal integer strings. Otherwise parseInt throws
                // a NumberFormatException before the request is built.
                customerUpdateDataJson.setActvieNo(Integer.parseInt(user.getUnit()));
                customerUpdateDataJson.setYearNo(Integer.parseInt(user.getYear()));
                customerUpdateDataJson.setC_MOBILE(mMobileNumber.getText().toString());
                customerUpdateDataJson.setC_PHONE(mPhoneNumber.getText().toString());
                customerUpdateDataJson.setC_FAX(mFaxNumber.getText().toString());
                customerUpdateDataJson.setC_E_MAIL(mEmail.getText().toString());
                customerUpdateDataJson.setC_BOX(mPostMail.getText().toString());
                // The customer code comes from the logged-in user, not from the form.
                customerUpdateDataJson.setC_CODE(user.getCustomerId());
                customerUpdateDataJson.setC_WEB_SITE(mWebsite.getText().toString());
                customerUpdateDataJson.setC_ADDRESS(mAddress.getText().toString());
                customerUpdateDataJson.setC_BOX_CODE(mPostalCode.getText().toString());
                customerUpdateDataJson.setGPS(mGps.getText().toString());
                requestObject.setCustomerUpdateDataJson(customerUpdateDataJson);
                // The reply returns through the subscriber with UPDATE_CUSTOMER_DATA_REQUEST_CODE
                // as its request code.
                SendRequestsToServer(CustomersEditDataScreen.this,requestObject,user);
            }
        });

        MyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission is not yet granted, the system dialog is shown and its
                // answer arrives in onRequestPermissionsResult, which calls GetMyLocation on a
                // grant.
                if (ContextCompat.checkSelfPermission(CustomersEditDataScreen.this, mLocationPermission)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CustomersEditDataScreen.this, new String[]{mLocationPermission}, REQUEST_CODE_PERMISSION);

                } else {
                    GetMyLocation();
                }
            }
        });
    }


    private void GetMyLocation() {
        // A new tracker replaces the field on every call. The delayed runnable reads the field
        // when it runs, so a second tap within the second makes the first runnable read the newer
        // tracker.
        gpsTracker = new GpsTracker(this);
        if (gpsTracker.canGetLocation())
        {
            Handler handler = new Handler();
            // The Handler is created on the main thread, so the runnable runs there one second
            // later and can update the views.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    double latitude = gpsTracker.getLatitude();
                    double longitude = gpsTracker.getLongitude();
                    // A coordinate of exactly 0.0 is treated as no fix, and the field is left
                    // unchanged. Locale.ENGLISH keeps the decimal point, so 24.7136 and 46.6753
                    // give "24.713600,46.675300", which splits cleanly on the comma.
                    if (latitude != 0.0 && longitude != 0.0) {
                        Toast.makeText(CustomersEditDataScreen.this, getString(R.string.location_changed), Toast.LENGTH_SHORT).show();
                        String GpsLocation = String.format(Locale.ENGLISH, "%.6f", latitude) + "," + String.format(Locale.ENGLISH, "%.6f", longitude);
                        mGps.setText(GpsLocation);
                    }
                }
            }, 1000);
        } else {
            gpsTracker.showSettingsAlert();

        }
    }


    private void GetCustomerData()
    {
        // Hidden again by the subscriber whatever the reply.
        progressbar.setVisibility(View.VISIBLE);
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_CUSTOMER_DATA_REQUEST_CODE);
        SendRequestsToServer(this, requestObject, user);
    }

    /**
     * One subscriber handles both replies. Any request code other than the update code is treated
     * as the fetch reply. Every reply first clears the spinner, the error text and the progress
     * dialog.
     */
    @Subscribe
    public void  GetCustomerData(GetCustomerDataEventBus getCustomerDataEventBus)
    {
        progressbar.setVisibility(View.GONE);
        ErrorMsg.setVisibility(View.GONE);
        HideProgress();
        ResponseObject responseObject =getCustomerDataEventBus.getResponseObject();
        if(CheckResponse(responseObject))
        {
            if(getCustomerDataEventBus.getRequestCode()==ServerRequestManager.UPDATE_CUSTOMER_DATA_REQUEST_CODE)
            {
                Toast.makeText(this, getString(R.string.customer_data_update_success), Toast.LENGTH_SHORT).show();
                // After a successful update the screen closes.
                finish();
            }
            else
            {
                SetContactData(responseObject);
                // DataLayout is made visible 300 ms after the fields are filled.
                Handler h=new Handler();
                h.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        DataLayout.setVisibility(View.VISIBLE);
                    }
                },300);
            }
        }
        else
        {
            // A failed update shows a toast and keeps the form as entered. A failed fetch puts the
            // message in ErrorMsg instead and does not reveal DataLayout.
            if(getCustomerDataEventBus.getRequestCode()==ServerRequestManager.UPDATE_CUSTOMER_DATA_REQUEST_CODE)
            {
                String ErrorMessage = getErrorMessage(responseObject, getCustomerDataEventBus.getRequestCode());
                Toast.makeText(this, ErrorMessage, Toast.LENGTH_SHORT).show();
            }
            else
            {
                String ErrorMessage = getErrorMessage(responseObject, getCustomerDataEventBus.getRequestCode());
                ErrorMsg.setText(ErrorMessage);
                ErrorMsg.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Copies each value from the response header into its matching form field. These values become
     * the starting point for the next update.
     */
    private void SetContactData(ResponseObject responseObject)
    {
        mMobileNumber.setText(responseObject.getSingleObjectHeader().getC_MOBILE());
        mPhoneNumber.setText(responseObject.getSingleObjectHeader().getC_PHONE());
        mFaxNumber.setText(responseObject.getSingleObjectHeader().getC_FAX());
        mEmail.setText(responseObject.getSingleObjectHeader().getC_E_MAIL());
        mPostMail.setText(responseObject.getSingleObjectHeader().getC_BOX());
        mPostalCode.setText(responseObject.getSingleObjectHeader().getC_BOX_CODE());
        mWebsite.setText(responseObject.getSingleObjectHeader().getC_WEB_SITE());
        mAddress.setText(responseObject.getSingleObjectHeader().getC_ADDRESS());
        mGps.setText(responseObject.getSingleObjectHeader().getGPS());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        switch (requestCode)
        {
            case REQUEST_CODE_PERMISSION:
                // An empty grantResults array, which happens when the request is interrupted, is
                // handled like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GetMyLocation();
                } else {
                    Toast.makeText(this, getString(R.string.need_enable_location), Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
    @Override
    protected void onDestroy()
    {
        // Unregistering here stops EventBus from delivering replies to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
