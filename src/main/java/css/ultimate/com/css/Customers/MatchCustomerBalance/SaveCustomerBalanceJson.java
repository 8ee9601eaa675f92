package css.ultimate.com.css.Customers.MatchCustomerBalance;

import java.util.List;

import css.ultimate.com.css.Utilities.PostObject;

/**
 * Body of the balance-confirmation save: one SaveCustomerValue per table row as its value.
 */
public class SaveCustomerBalanceJson extends PostObject {
    List<SaveCustomerValue> value;

    public void setValue(List<SaveCustomerValue> value) {
        this.value = value;
    }
}
