/*
 * Shows a customer's main record in EditText fields filled from the argument Bundle: its code, two
 * names, branch, driver, collector, delegate, tax number and last comparison date. onCreateView
 * inflates the layout, DefineViews binds the nine fields, and GetData copies one string per key
 * into them. Nothing in the class reads the fields back.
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

public class CustomerMainDataFragment extends Fragment
{
    /**
     * The inflated layout, set in onCreateView before DefineViews searches it.
     */
    View RootView;

    EditText mCustomerId;
    EditText mCustomerName;
    EditText mCustomerForeigenName;
    EditText mBranchNumber;
    EditText mDriverNumber;
    EditText mCollectorNumber;
    EditText  mDelegateNumber;
    EditText  mLastCompareDate;
    EditText mTaxNumber;



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        RootView=inflater.inflate(R.layout.customer_main_data_layout,container,false);
        // DefineViews must run before GetData, which dereferences every field it assigns.
        DefineViews();
        GetData();
        return RootView;
    }

    /**
     * Each lookup stands alone, so their order does not matter. However, every field that GetData
     * writes needs one here.
     */
    private void DefineViews()
    {
        mCustomerId=(EditText)RootView.findViewById(R.id.customer_id);
        mCustomerName=(EditText)RootView.findViewById(R.id.customer_name);
        mCustomerForeigenName=(EditText)RootView.findViewById(R.id.customer_name_forgein);
        mBranchNumber=(EditText)RootView.findViewById(R.id.customer_branch_number);
        mDelegateNumber=(EditText)RootView.findViewById(R.id.customer_delegate_number);
        mCollectorNumber=(EditText)RootView.findViewById(R.id.customer_collector_number);
        mDriverNumber=(EditText)RootView.findViewById(R.id.customer_driver_number);
        mTaxNumber=(EditText)RootView.findViewById(R.id.customer_tax_number);
        mLastCompareDate=(EditText)RootView.findViewById(R.id.customer_last_compare_date);
    }

    private void GetData()
    {
        // The fragment must have been given an arguments Bundle before its view is created,
        // because it is used without a null check. A missing key yields null and an empty field.
        final Bundle arguments = getArguments();
        // Bundle keys are case-sensitive, so C_Code is a different key from C_CODE, and the
        // lower-case driver_nm must be sent exactly as spelled.
        mCustomerId.setText(arguments.getString("C_Code"));
        mCustomerName.setText(arguments.getString("C_A_NAME"));
        mCustomerForeigenName.setText(arguments.getString("C_E_NAME"));

        mBranchNumber.setText(arguments.getString("CONN_BRN_NO"));
        mDriverNumber.setText(arguments.getString("driver_nm"));
        mCollectorNumber.setText(arguments.getString("COL_NM"));
        mDelegateNumber.setText(arguments.getString("REPRS_NM"));
        mLastCompareDate.setText(arguments.getString("CONF_LAST_DATE"));
        mTaxNumber.setText(arguments.getString("C_TAX_CODE"));

    }

}
