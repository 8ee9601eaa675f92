/*
 * Callback the send dialog uses to return the subject and text to send.
 */
package css.ultimate.com.css.Customers.Messages;

public interface SendMessageDialoginterface {
     void sendMessage(String Subject, String Message);
}
