package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

/**
 * Answer to marking one message read; carries the list position of that message.
 */
public class UpdateMessageEvent extends EventObject {
    int postion;

    public UpdateMessageEvent(int postion, ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }
}
