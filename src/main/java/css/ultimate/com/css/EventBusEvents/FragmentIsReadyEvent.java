/*
 * Empty marker type: only its class carries meaning, not any data.
 */
package css.ultimate.com.css.EventBusEvents;

public class FragmentIsReadyEvent {
}
