/*
 * Carries one int adapter position, which is set only by the constructor because the class has no
 * setter.
 */
package css.ultimate.com.css.EventBusEvents;

public class ItemClickEvent {
    int adapterPosition;

    public ItemClickEvent(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
