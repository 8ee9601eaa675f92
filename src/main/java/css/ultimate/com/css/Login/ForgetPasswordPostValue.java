package css.ultimate.com.css.Login;

/**
 * The customer code and the e-mail address the server checks before it mails a new password.
 */
public class ForgetPasswordPostValue {
    String ReceiptMail;
    String Code;

    public void setReceiptMail(String receiptMail) {
        ReceiptMail = receiptMail;
    }

    public void setCode(String code) {
        Code = code;
    }
}
