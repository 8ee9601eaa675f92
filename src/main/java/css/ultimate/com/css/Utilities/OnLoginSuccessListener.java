/*
 * Callback for code to run once a login succeeds.
 */
package css.ultimate.com.css.Utilities;

public interface OnLoginSuccessListener {
    void OnLoginSuccess();
}
