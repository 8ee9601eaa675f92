/*
 * Shows one customer's contact details in a form of EditText fields filled from the fragment's
 * argument Bundle. onCreateView inflates the layout, DefineViews looks each field up in it, and
 * GetData copies one string per key into each field. Data flows only from the arguments to the
 * screen, since nothing here reads the fields back.
 */
package css.ultimate.com.css.Customers.CustomerData.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import css.ultimate.com.css.demo.R;

public class CustomerContactInfoFragment extends Fragment
{

    /**
     * Holds the inflated layout so DefineViews can find the fields inside it. It is replaced on
     * every onCreateView.
     */
    View RootView;

    EditText mMobileNumber;
    EditText mPhoneNumber;
    EditText mFaxNumber;
    EditText mEmail;
    EditText mPostMail;
    EditText mPostalCode;
    EditText  mWebsite;
    EditText mAddress;
    EditText mCPerson;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RootView=inflater.inflate(R.layout.customer_contact_info_layout,container,false);

        // DefineViews must run first, because GetData writes into the fields it assigns and would
        // throw a NullPointerException on any that is still unset.
        DefineViews();
        GetData();
        return RootView;
    }


    private void DefineViews()
    {
        mCPerson=(EditText)RootView.findViewById(R.id.c_person);

        mMobileNumber=(EditText)RootView.findViewById(R.id.mobile_number);
        mPhoneNumber=(EditText)RootView.findViewById(R.id.phone_number);
        mFaxNumber=(EditText)RootView.findViewById(R.id.fax_number);
        mEmail=(EditText)RootView.findViewById(R.id.email);
        mPostMail=(EditText)RootView.findViewById(R.id.post_mail);
        mPostalCode=(EditText)RootView.findViewById(R.id.postal_code);
        mWebsite=(EditText)RootView.findViewById(R.id.website);
        mAddress=(EditText)RootView.findViewById(R.id.address);
    }

    private void GetData()
    {
        // The fragment must have been given an arguments Bundle before its view is created,
        // because it is used without a null check. Keys are case-sensitive, so mixed-case ones
        // such as C_Email must match the sender exactly. An absent key yields null and an empty
        // field.
        final Bundle arguments = getArguments();
        mMobileNumber.setText(arguments.getString("C_MOBILE"));
        mPhoneNumber.setText(arguments.getString("C_PHONE"));
        mFaxNumber.setText(arguments.getString("C_FAX"));
        mEmail.setText(arguments.getString("C_Email"));
        mPostMail.setText(arguments.getString("C_BOX"));
        mPostalCode.setText(arguments.getString("C_BOX_CODE"));
        mWebsite.setText(arguments.getString("C_Website"));
        mAddress.setText(arguments.getString("C_ADDRESS"));
        mCPerson.setText(arguments.getString("C_PERSON"));
    }
}
