package css.ultimate.com.css.EventBusEvents;

/**
 * The message a reply answers: its text, subject and date.
 */
public class SendReplyEvent {
    String message;
    String subject;
    String date;

    public SendReplyEvent(String message, String subject, String date) {
        this.message = message;
        this.subject = subject;
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public String getSubject() {
        return subject;
    }

    public String getDate() {
        return date;
    }
}
