/*
 * Marker class with no fields: receiving its type alone is the whole message.
 */
package css.ultimate.com.css.EventBusEvents;

public class UpdateMessagesEvent {
}
