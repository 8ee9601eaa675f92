/*
 * Shows a customer's guarantor and insurance details in a form of EditText fields, all filled from
 * the fragment's argument Bundle. onCreateView inflates the layout, DefineViews looks up each of
 * the fifteen fields by view id, and GetData copies one string per key into them. Data only flows
 * from the arguments to the screen in this class.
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

public class CustomerInsuranceFragment extends Fragment
{

    /**
     * The inflated layout, kept so DefineViews can look up the fields inside it.
     */
    View RootView;

    /**
     * Each field is assigned in DefineViews and written once in GetData. None is read back.
     */
    EditText mGuarantorCommercialRecNumber;
    EditText mGuarantorName;
    EditText mGuarantorAddress;
    EditText mGuarantorWork;
    EditText mGuarantorMobileNumber;
    EditText mGuarantorFaxNumber;
    EditText mInsuranceStartDate;
    EditText mInsuranceEndDate;
    EditText mInsuranceType;
    EditText mInsuranceAmount;
    EditText mInsuranceStatus;
    EditText mFinicialCenter;
    EditText mInsuranceDocumentDate;
    EditText mRegisterNumberInCourt;
    EditText mRegisterNumberInChamberOfCommerce;



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RootView=inflater.inflate(R.layout.customer_insurance_layout,container,false);

        // This must come before GetData, which writes into every field assigned here.
        DefineViews();

        GetData();

        return RootView;
    }

    /**
     * The lookups do not depend on one another, so their order does not matter. However, a field
     * without a lookup here makes GetData throw when it reaches that field.
     */
    private void DefineViews()
    {
        mGuarantorName=(EditText)RootView.findViewById(R.id.guarantorname);
        mGuarantorAddress=(EditText)RootView.findViewById(R.id.guarantor_address);
        mGuarantorMobileNumber=(EditText)RootView.findViewById(R.id.guarantor_mobile_number);
        mGuarantorFaxNumber=(EditText)RootView.findViewById(R.id.guarantor_fax_number);
        mGuarantorWork=(EditText)RootView.findViewById(R.id.guarantor_work);
        mInsuranceStartDate=(EditText)RootView.findViewById(R.id.insurance_start_date);
        mInsuranceEndDate=(EditText)RootView.findViewById(R.id.insurance_end_date);
        mInsuranceType=(EditText)RootView.findViewById(R.id.insurance_type);
        mInsuranceAmount=(EditText)RootView.findViewById(R.id.insurance_amount);
        mInsuranceStatus=(EditText)RootView.findViewById(R.id.insurance_status);
        mFinicialCenter=(EditText)RootView.findViewById(R.id.financial_center);
        mInsuranceDocumentDate=(EditText)RootView.findViewById(R.id.insurance_docum_date);
        mRegisterNumberInCourt=(EditText)RootView.findViewById(R.id.register_num_in_court);
        mRegisterNumberInChamberOfCommerce=(EditText)RootView.findViewById(R.id.register_num_in_chamber_of_Commerce);
        mGuarantorCommercialRecNumber=(EditText)RootView.findViewById(R.id.guarantor_commercial_record_num);
    }

    private void GetData()
    {
        // This assumes an arguments Bundle was set when the fragment was created, because it is
        // used without a null check. An absent key returns null, which leaves that field empty.
        final Bundle arguments = getArguments();
        mGuarantorName.setText(arguments.getString("G_NAME"));
        mGuarantorAddress.setText(arguments.getString("G_Address"));
        mGuarantorMobileNumber.setText(arguments.getString("G_TEL"));
        mGuarantorFaxNumber.setText(arguments.getString("G_FAX"));
        mGuarantorWork.setText(arguments.getString("G_WORK"));
        // Keys mix upper and lower case, as in G_startdate, G_ExpDate and G_Address. Bundle keys
        // are case-sensitive, so the sender must use exactly these spellings or the field stays
        // empty.
        mInsuranceStartDate.setText(arguments.getString("G_startdate"));
        mInsuranceEndDate.setText(arguments.getString("G_ExpDate"));
        mInsuranceType.setText(arguments.getString("G_TYPE_NM"));
        mInsuranceAmount.setText(arguments.getString("G_AMT"));
        mInsuranceStatus.setText(arguments.getString("G_STATUS_NM"));
        mFinicialCenter.setText(arguments.getString("G_FIN_CENTER"));
        mInsuranceDocumentDate.setText(arguments.getString("G_DOC_DATE"));
        // The court register number comes from G_REG_COURT, the chamber-of-commerce number from
        // G_REG_TRADA, and the commercial record number from G_FILE_TRAD. Swapping a key here
        // shows a value under the wrong label.
        mRegisterNumberInCourt.setText(arguments.getString("G_REG_COURT"));
        mRegisterNumberInChamberOfCommerce.setText(arguments.getString("G_REG_TRADA"));
        mGuarantorCommercialRecNumber.setText(arguments.getString("G_FILE_TRAD"));
    }
}
