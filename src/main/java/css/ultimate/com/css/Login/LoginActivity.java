/*
 * Runs the sign-in screen and a chain of server requests that ends by opening MainActivity.
 * Sign-in validates the fields, stores the typed credentials in the Realm user and sends a login
 * request. Every reply arrives as a LoginEventBus event, and GetSignInRespone dispatches on its
 * request code, each success sending the next request: login, menu tree, parameters, document
 * types, currencies. The trimmed fields set during validation feed the later requests, and two
 * counters limit retries. A ForgetPasswordEvent is turned into a password-reset request.
 */
package css.ultimate.com.css.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import css.ultimate.com.css.DataBaseModels.MenuTree;
import css.ultimate.com.css.DataBaseModels.NodeRealm;
import css.ultimate.com.css.DataBaseModels.User;
import css.ultimate.com.css.EventBusEvents.ForgetPasswordEvent;
import css.ultimate.com.css.EventBusEvents.LoginEventBus;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.Main.Tree;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.Utilities.DialogHelper;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.Utilities.SharedPreferenceHelper;
import css.ultimate.com.css.Utilities.grid.PublicVar;
import css.ultimate.com.css.demo.R;

import io.realm.RealmList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {

    EditText mYearEdit, mUnitEdit, mCustomeridEdit, mPasswordEdit;
    Button BtnSignIn;
    TextView ErrorMessage, BtnForgetPassword;
    Context context;
    /**
     * Filled by FieldValidation with the trimmed input, then reused by the requests that follow a
     * successful login.
     */
    String mYear = "", mUnit = "", mBranch = "", mPassword = "", mCustomerid = "";
    Tree tree;
    /**
     * Each starts at 2 and is decremented per failed reply; reaching 0 stops retrying and resets
     * it to 2.
     */
    int getMenuTreeRetryCount = 2,CurrenyRetryCount=2;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        context = this;
        // Paired with the unregister in onDestroy, so the subscriber methods below receive events
        // only while this activity exists.
        EventBus.getDefault().register(this);
        DefineViews();
        // Runs after DefineViews, so when a stored user exists its customer id replaces the trial
        // value of "1", though the field stays disabled.
        GetLocalData();
        setonclicklistner();

    }

    private void DefineViews() {
        BtnForgetPassword = (TextView) findViewById(R.id.forget_password);
        mYearEdit = (EditText) findViewById(R.id.year);
        mUnitEdit = (EditText) findViewById(R.id.unit);
        mCustomeridEdit = (EditText) findViewById(R.id.customerid);
        mPasswordEdit = (EditText) findViewById(R.id.password);
        BtnSignIn = (Button) findViewById(R.id.btn_signin);
        ErrorMessage = (TextView) findViewById(R.id.error_msg);
        // In trial mode both credentials are fixed at "1" and the boxes are locked, so validation
        // always passes.
        if (PublicVar.isTrial) {
            mCustomeridEdit.setText("1");
            mPasswordEdit.setText("1");
            mCustomeridEdit.setEnabled(false);
            mPasswordEdit.setEnabled(false);
        }

    }

    private void GetLocalData() {
        // A stored user prefills year, unit and customer id; otherwise year and unit come from
        // shared preferences, defaulting to 2016 and "70". The password is never prefilled.
        if (user != null) {
            mYearEdit.setText("" + user.getYear());
            mUnitEdit.setText("" + user.getUnit());
            mCustomeridEdit.setText("" + user.getCustomerId());

        } else {
            mYearEdit.setText("" + SharedPreferenceHelper.getSharedPreferenceInt(getApplicationContext(), SharedPreferenceHelper.YEAR_KEY, 2016));
            mUnitEdit.setText(SharedPreferenceHelper.getSharedPreferenceString(getApplicationContext(), SharedPreferenceHelper.UNIT_KEY, "70"));
        }
    }

    private void setonclicklistner() {
        BtnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ErrorMessage.setText("");
                if (FieldValidation()) {
                    // Saving before the request exists makes sure a user object exists to pass to
                    // SendRequestsToServer; with a null response it stores the typed values with
                    // empty codes, zero counts and branch "0".
                    SaveUser(mYear, mUnit, mCustomerid, mPassword, null);
                    RequestObject requestObject = new RequestObject();
                    requestObject.setRequestCode(ServerRequestManager.LOGIN_REQUEST_CODE);
                    requestObject.setmCustomerid(mCustomerid);
                    requestObject.setmPassword(mPassword);
                    requestObject.setmUnit(mUnit);
                    requestObject.setmYear(mYear);
                    SendRequestsToServer(LoginActivity.this, requestObject, user);
                }
            }
        });

        mPasswordEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN makes one Enter press trigger one sign-in instead of two,
                // since the key also sends an ACTION_UP; returning true consumes the key.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    BtnSignIn.performClick();
                    return true;
                } else
                    return false;
            }
        });
        BtnForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper dialogHelper = new DialogHelper(LoginActivity.this);
                dialogHelper.setForgetPasswordDialog();
                dialogHelper.show();
            }
        });
    }

    /**
     * Copies the trimmed text of all four boxes into the fields, even when it returns false. Only
     * customer id and then password are required; year and unit may be empty. Customer id is
     * checked first, so at most one error is shown.
     */
    private Boolean FieldValidation() {
        mYear = mYearEdit.getText().toString().trim();
        mUnit = mUnitEdit.getText().toString().trim();
        mPassword = mPasswordEdit.getText().toString().trim();
        mCustomerid = mCustomeridEdit.getText().toString().trim();
        if (mCustomerid.length() == 0) {
            mCustomeridEdit.setError(getString(R.string.customerid_empty));
            mCustomeridEdit.requestFocus();
            return false;
        } else if (mPassword.length() == 0) {
            mPasswordEdit.setError(getString(R.string.password_empty));
            mPasswordEdit.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void GetSignInRespone(LoginEventBus loginEventBus) {
        ResponseObject responseObject = loginEventBus.getResponseObject();
        List<MultipleObjectHeader> currencyObjects;
        String ErrorMsg = "";
        switch (loginEventBus.getRequestCode()) {
            case ServerRequestManager.LOGIN_REQUEST_CODE:
                if (CheckResponse(responseObject)) {
                    ErrorMessage.setText("");
                    // Saving again with the reply overwrites the placeholder values stored at
                    // sign-in with the codes, counts and branch returned by the server.
                    SaveUser(mYear, mUnit, mCustomerid, mPassword, responseObject);
                    GetUserDatalocal();
                    GetMenuDataFromServer(ServerRequestManager.GET_MENU_TREE_REQUEST_CODE);
                } else {
                    HideProgress();
                    ErrorMsg = getErrorMessage(responseObject, loginEventBus.getRequestCode());
                    ErrorMessage.setText(ErrorMsg);
                    ErrorMessage.setVisibility(View.VISIBLE);
                }
                break;
            case ServerRequestManager.GET_MENU_TREE_REQUEST_CODE:
                // Decremented before the check: from 2, a first failure drops to 1 and resends, a
                // second drops to 0, shows the error and resets to 2, so at most two menu requests
                // are made per login.
                getMenuTreeRetryCount--;
                if (CheckResponse(responseObject)) {
                    // Only on a good menu reply does the chain continue to the parameters request.
                    BuildTreeNew(responseObject.getmListmultipleObjectHeader());
                    GetParametersFromServer();
                }else if(getMenuTreeRetryCount==0){
                    HideProgress();
                    getMenuTreeRetryCount=2;
                    ErrorMsg = getErrorMessage(responseObject, loginEventBus.getRequestCode());
                    ErrorMessage.setText(ErrorMsg);
                    ErrorMessage.setVisibility(View.VISIBLE);
                }else
                    GetMenuDataFromServer(ServerRequestManager.GET_MENU_TREE_REQUEST_CODE);
                break;
            case ServerRequestManager.GET_PARAMETERS:
                // Saved parameters lead to the document-types request.
                if (CheckResponse(responseObject)) {
                    SaveParameters(responseObject);
                    GetDocTypes();
                } else {
                    // Failure here skips document types and currencies and opens MainActivity
                    // directly.
                    HideProgress();
                    Intent i = new Intent(this, MainActivity.class);
                    startActivity(i);
                    finish();
                }
                break;
            case ServerRequestManager.GET_CURRENCIES_REQUEST_CODE:
                if (CheckResponse(responseObject)) {
                    HideProgress();
                    currencyObjects = responseObject.getmListmultipleObjectHeader();
                    // An empty or null currency list is not saved, but MainActivity opens anyway.
                    if (currencyObjects != null && currencyObjects.size() > 0)
                        DatabaseHelper.SaveCurrencies(realm, currencyObjects);
                    Intent i = new Intent(this, MainActivity.class);
                    startActivity(i);
                    finish();
                }else {
                    // From 2, the first failure resends and the second shows a toast and stays on
                    // this screen without opening MainActivity.
                    CurrenyRetryCount--;
                    if (CurrenyRetryCount == 0) {

                        HideProgress();
                        CurrenyRetryCount = 2;
                        Toast.makeText(this, getErrorMessage(responseObject, loginEventBus.getRequestCode()),
                                Toast.LENGTH_SHORT).show();
                    } else
                        GetCurrencies();
                }
                break;
            case ServerRequestManager.FORGET_PASSWORD_REQUEST_CODE:
                // The progress is hidden before the check, so both outcomes end it.
                HideProgress();
                if (CheckResponse(responseObject)) {
                    Toast.makeText(context, R.string.new_password_sent, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getErrorMessage(responseObject, loginEventBus.getRequestCode()),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case ServerRequestManager.GET_DOC_TYPES_REQUEST_CODE:
                if (CheckResponse(responseObject)) {
                    // the currencies get their own full retries
                    CurrenyRetryCount = 2;
                    // The currency request is sent before the document types are saved.
                    GetCurrencies();
                    List<MultipleObjectHeader> DocTypesObjects = responseObject.getmListmultipleObjectHeader();
                    if (DocTypesObjects != null && DocTypesObjects.size() > 0)
                        DatabaseHelper.SaveDocTypes(realm, DocTypesObjects);
                } else {
                    // Shares the currency counter: from 2, one failed document-types reply resends
                    // it, and a second stops the chain with a toast.
                    CurrenyRetryCount--;
                    if (CurrenyRetryCount == 0) {
                        HideProgress();
                        CurrenyRetryCount=2;
                        Toast.makeText(this, getErrorMessage(responseObject, loginEventBus.getRequestCode()),
                                Toast.LENGTH_SHORT).show();
                    }else
                        GetDocTypes();
                }
                break;
        }
    }

    @Subscribe
    public void ForgetPasswordEvent(ForgetPasswordEvent forgetPasswordEvent) {
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.FORGET_PASSWORD_REQUEST_CODE);
        ForgetPasswordPostValue value = new ForgetPasswordPostValue();
        value.setReceiptMail(forgetPasswordEvent.getEmail());
        value.setCode(forgetPasswordEvent.getCustomerId());
        ForgetPasswordPost forgetPasswordPost = new ForgetPasswordPost();
        forgetPasswordPost.setValue(value);
        requestObject.setForgetPasswordPost(forgetPasswordPost);
        requestObject.setmYear(mYearEdit.getText().toString().trim());
        requestObject.setmUnit(mUnitEdit.getText().toString().trim());
        SendRequestsToServer(this, requestObject, user);
    }

    private void GetParametersFromServer() {
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_PARAMETERS);
        requestObject.setmYear(mYear);
        requestObject.setmUnit(mUnit);
        SendRequestsToServer(this, requestObject, user);
    }

    /**
     * Unlike the other requests this one sets no year or unit.
     */
    private void GetCurrencies() {
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_CURRENCIES_REQUEST_CODE);
        SendRequestsToServer(this, requestObject, user);
    }

    private void GetDocTypes() {
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_DOC_TYPES_REQUEST_CODE);
        requestObject.setmYear(mYear);
        requestObject.setmUnit(mUnit);
        SendRequestsToServer(context, requestObject, user);
    }

    /**
     * Defaults stand when there is no reply or no header: empty codes and image path, zero counts
     * and branch "0". Only the customer code and name are turned from null into empty strings.
     */
    private void SaveUser(String Year, String Unit, String Customerid, String Password, ResponseObject responseObject) {
        String C_A_CODE = "";
        String C_NAME = "";
        int M_Count = 0;
        int U_ID = 0;
        String BranchNumber = "0";
        String ImagePath = "";
        if (responseObject != null && responseObject.getSingleObjectHeader() != null) {
            C_A_CODE = responseObject.getSingleObjectHeader().getCustomerCode();
            C_NAME = responseObject.getSingleObjectHeader().getCustomerName();
            M_Count = responseObject.getSingleObjectHeader().getMCount();
            U_ID = responseObject.getSingleObjectHeader().getUId();
            BranchNumber = responseObject.getSingleObjectHeader().getBranchNumber();
            ImagePath = responseObject.getSingleObjectHeader().getImagePath();
        }
        if (C_A_CODE == null)
            C_A_CODE = "";
        if (C_NAME == null)
            C_NAME = "";
        // Realm allows writes only inside a transaction, so creating the user and setting its
        // fields happens between begin and commit.
        realm.beginTransaction();
        if (user == null)
            user = realm.createObject(User.class);
        user.setImagePath(ImagePath);
        user.setPassword(Password);
        user.setCustomerId(Customerid);
        user.setUnit(Unit);
        user.setYear(Year);
        user.setC_A_CODE(C_A_CODE);
        user.setC_NAME(C_NAME);
        user.setM_Count(M_Count);
        user.setU_ID(U_ID);
        user.setBranchNumber(BranchNumber);
        realm.commitTransaction();
    }

    public void SaveParameters(ResponseObject responseObject) {
        // Nothing is saved and GetParameters is not called when the reply has no single-object
        // header.
        if (responseObject != null && responseObject.getSingleObjectHeader() != null) {
            DatabaseHelper.SaveParameters(realm, responseObject);
            GetParameters();
        }
    }

    /**
     * Builds the menu in two passes and replaces the stored MenuTree with it. The first pass
     * copies each header into a NodeRealm, dropping nameless ones; the second links children to
     * parents.
     */
    private void BuildTree(List<MultipleObjectHeader> menuNodes) {

        RealmList<NodeRealm> listofnodes = new RealmList<>();
        for (MultipleObjectHeader menuNode : menuNodes) {
            NodeRealm node = new NodeRealm();
            node.setData(menuNode.getNodeName());
            node.setParentId(menuNode.getParentId());
            node.setNodeId(menuNode.getNodeId());
            node.setImageId(R.drawable.ic_action_settings);
            node.setNodeColor(menuNode.getNodeColor());
            node.setOpenScreenName(menuNode.getFILE_NM());
            node.setINACTIVE(menuNode.getINACTIVE());
            // A source type above 0 marks the node as one that opens a screen; every node gets the
            // same settings icon.
            if (menuNode.getNodeSrcType() > 0)
                node.setOpenScreen(true);
            if (menuNode.getNodeName() != null && !menuNode.getNodeName().equalsIgnoreCase(""))
                listofnodes.add(node);
        }

        // For each node, only nodes after it in the list are scanned for children, so a child
        // listed before its parent is not attached. Example: A(id 1, parent 0), B(id 2, parent 1),
        // C(id 3, parent 2) gives A the child B and B the child C.
        for (int i = 0; i < listofnodes.size(); i++) {
            NodeRealm node = listofnodes.get(i);
            RealmList<NodeRealm> nodeChildern = new RealmList<>();
            NodeRealm Parent;
            // A node with parent id 0 starts a new Tree, and its children point to that tree's
            // root rather than to the node; each such node replaces the tree field, so it keeps
            // the last one.
            if (node.getParentId() == 0) {
                tree = new Tree(node.getData());
                Parent = tree.getRoot();
            } else
                Parent = node;
            for (int j = i + 1; j < listofnodes.size(); j++) {
                if (listofnodes.get(j).getParentId() == node.getNodeId())
                    if (listofnodes.get(j).getData() != null && !listofnodes.get(j).getData().equalsIgnoreCase("")) {
                        listofnodes.get(j).setParent(Parent);
                        nodeChildern.add(listofnodes.get(j));
                    }
            }
            node.setChildren(nodeChildern);
        }
        // All stored MenuTree objects are deleted first, so exactly one MenuTree, holding every
        // kept node, remains after the commit.
        realm.beginTransaction();
        realm.delete(MenuTree.class);
        MenuTree localtree = realm.createObject(MenuTree.class);
        for (NodeRealm nodeRealm : listofnodes) {
            localtree.getListonNodes().add(nodeRealm);
        }
        realm.commitTransaction();

    }

}
