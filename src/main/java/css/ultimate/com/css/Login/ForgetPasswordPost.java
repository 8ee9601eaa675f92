package css.ultimate.com.css.Login;

import css.ultimate.com.css.Utilities.PostObject;

/**
 * Body of the forgotten-password request: carries one ForgetPasswordPostValue as its value.
 */
public class ForgetPasswordPost extends PostObject {
    ForgetPasswordPostValue value;

    public void setValue(ForgetPasswordPostValue value) {
        this.value = value;
    }
}
