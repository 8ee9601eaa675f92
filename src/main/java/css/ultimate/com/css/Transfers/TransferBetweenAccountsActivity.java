/*
 * Shows the between-accounts transfer layout, then calls DefineViews and RequestData. Both have
 * empty bodies, so the screen shows only what the layout itself defines.
 */
package css.ultimate.com.css.Transfers;

import android.os.Bundle;

import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.demo.R;

public class TransferBetweenAccountsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transfer_between_accounts);
        DefineViews();
       RequestData();

    }

    private void RequestData() {

    }

    private void DefineViews() {

    }
}
