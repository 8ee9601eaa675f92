/*
 * Holds a list of MultipleObjectHeader items rather than a ResponseObject, so it extends neither
 * base event class.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;

import java.util.List;

public class LocalCustomerMessagesEvent {
    List<MultipleObjectHeader> messageObjects;

    /**
     * Keeps the given list reference without copying it, so later changes to that list show
     * through the getter.
     */
    public LocalCustomerMessagesEvent(List<MultipleObjectHeader> messageObjects) {
        this.messageObjects = messageObjects;
    }

    public List<MultipleObjectHeader> getMessageObjects() {
        return messageObjects;
    }

    public void setMessageObjects(List<MultipleObjectHeader> messageObjects) {
        this.messageObjects = messageObjects;
    }
}
