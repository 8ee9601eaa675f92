package css.ultimate.com.css.Customers.Messages.Sent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.demo.R;

import java.util.List;

/**
 * Adapter for the sent-messages list. Each row is an expandable item: the header holds the type
 * icon, subject, date and arrow, and the detail holds the message text.
 */
public class SentDataAdapter extends ArrayAdapter<MultipleObjectHeader> {
    private final Context context;
    private List<MultipleObjectHeader> messageObjects;
    /**
     * Rows are inflated against this parent from construction, not the parent that getView
     * receives.
     */
    ViewGroup Parent;

    public SentDataAdapter(ViewGroup Parent, Context context, List<MultipleObjectHeader> messageObjects) {
        super(context, R.layout.sent_item, messageObjects);
        this.context = context;
        this.messageObjects = messageObjects;
        this.Parent = Parent;
    }
    /** View hold class **/
    private class ViewHolder {
        ExpandableLayoutItem expandableLayout;
        FrameLayout HeaderLayout, DetailLayout;
        ImageView MessageType, ExpandArrow;
        TextView MessageSubject, MessageDate, MessageText;
    }
    /**
     * Reads the same list that was handed to the super constructor, so the count follows changes
     * made to that list.
     */
    public int getCount() {
        return messageObjects.size();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        /*
        * The convertView argument is essentially a "ScrapView".
        * It will have a non-null value when ListView is asking you recycle the row layout.
        * So, when convertView is not null, you should simply update its contents instead of inflating a new row layout.
        * The position of the row in the list (or the adapter, which is pretty much the same thing in this case) can be obtained using position.
        */
        // check if the view already exists
        if (convertView == null) {
            // initialize the view holder
            viewHolder = new ViewHolder();

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false, so only layout params come from Parent and the ListView adds
            // the row itself.
            convertView = inflater.inflate(R.layout.sent_item, Parent, false);

            // init ExpandableLayoutItem instance

            viewHolder.expandableLayout = (ExpandableLayoutItem) convertView.findViewById(R.id.sent_item_expandableLayout);

            // get the ExpandableLayoutItem headerLayout. this is the layout that
            // will trigger expand/collapse events. Place your collapsed layout here
            viewHolder.HeaderLayout = viewHolder.expandableLayout.getHeaderLayout();
            // get the ExpandableLayoutItem contentLayout. this is the layout that will
            // show when your item is expanded. place your expanded layout here
            viewHolder.DetailLayout = viewHolder.expandableLayout.getContentLayout();

            /*
            * you can use holders for improving performance of listview
            * get references to our controller and other elements in the view
            * save the reference to the view
            **/
            viewHolder.MessageType = (ImageView) viewHolder.HeaderLayout.findViewById(R.id.message_type);
            viewHolder.MessageSubject = (TextView) viewHolder.HeaderLayout.findViewById(R.id.message_subject);
            viewHolder.MessageDate = (TextView) viewHolder.HeaderLayout.findViewById(R.id.message_date);
            viewHolder.ExpandArrow = (ImageView) viewHolder.HeaderLayout.findViewById(R.id.expand_arrow);

            /** You can get your required children like preview.**/
            viewHolder.MessageText = (TextView) viewHolder.DetailLayout.findViewById(R.id.message_text);

            // The tag keeps the holder, so recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            // view already defined, retrieve view holder
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A read flag of 0 shows the received icon, and any other value shows the read icon.
        if(messageObjects.get(position).getMSG_READ_FLG() == 0) {
            viewHolder.MessageType.setImageResource(R.drawable.ic_sent_recevied);
        }
        else {
            viewHolder.MessageType.setImageResource(R.drawable.ic_sent_read);
        }
        // Every field is set on each call, because a recycled row still shows the previous
        // message's values.
        viewHolder.MessageSubject.setText(messageObjects.get(position).getMSG_SUBJCT());
        viewHolder.MessageDate.setText(messageObjects.get(position).getMSG_DATE());
        viewHolder.MessageText.setText(messageObjects.get(position).getMSG_TXT());

        return convertView;
    }
}
