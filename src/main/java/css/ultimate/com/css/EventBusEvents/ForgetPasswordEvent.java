package css.ultimate.com.css.EventBusEvents;

/**
 * The customer id and e-mail entered in the forgotten-password dialog.
 */
public class ForgetPasswordEvent {
    String customerId;
    String email;

    public ForgetPasswordEvent(String customerId, String email) {
        this.customerId = customerId;
        this.email = email;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }
}
