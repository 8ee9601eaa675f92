/*
 * Binds inbox message headers to expandable list rows. The header shows the subject and date, and
 * the detail area shows the text and a reply button. getView inflates a row once, keeps its child
 * views in a ViewHolder stored as the view tag, and only rebinds them when the row is reused. The
 * read flag chooses between an unread style and a read style. Tapping reply posts a SendReplyEvent
 * carrying the text, subject and date on the default EventBus, so the row holds no reference to
 * the code that opens the reply dialog.
 */
package css.ultimate.com.css.Customers.Messages.Inbox;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import css.ultimate.com.css.EventBusEvents.SendReplyEvent;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.demo.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InboxDataAdapter extends ArrayAdapter<MultipleObjectHeader> {

    /**
     * This is the container passed to inflate for layout parameters; getView uses it instead of
     * the parent argument it receives.
     */
    ViewGroup Parent;
    private final Context context;
    /**
     * This is the same list given to the ArrayAdapter superclass. Callers change items in it, such
     * as the read flag, and then notify the adapter.
     */
    private List<MultipleObjectHeader> messageObjects;

    /**
     * The child views are found once per inflated row, so a recycled row skips the findViewById
     * lookups.
     */
    private class ViewHolder {
        ExpandableLayoutItem expandableLayout;
        FrameLayout HeaderLayout, DetailLayout;
        ImageView MessageType, ExpandArrow;
        TextView MessageSubject, MessageDate, MessageText;
        LinearLayout mMessageDataLayout;
        ProgressBar mMessageprogressBar;
        Button BtnReply;
    }

    public InboxDataAdapter(ViewGroup Parent, Context context, List<MultipleObjectHeader> messageObjects) {
        super(context, R.layout.inbox_item, messageObjects);
        this.context = context;
        this.messageObjects = messageObjects;
        this.Parent = Parent;
    }


    @Override
    public int getCount() {
        return messageObjects.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;

        if (convertView == null) {

            viewHolder = new ViewHolder();

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // attachToRoot is false because the list view attaches the row itself; passing true
            // would return the container instead of the row.
            convertView = inflater.inflate(R.layout.inbox_item, Parent, false);

            viewHolder.expandableLayout = (ExpandableLayoutItem) convertView.findViewById(R.id.inbox_item_expandableLayout);

            viewHolder.HeaderLayout = viewHolder.expandableLayout.getHeaderLayout();
            viewHolder.DetailLayout = viewHolder.expandableLayout.getContentLayout();

            viewHolder.mMessageprogressBar = (ProgressBar) viewHolder.expandableLayout.getContentLayout().findViewById(R.id.progressbar);
            viewHolder.mMessageDataLayout = (LinearLayout) viewHolder.expandableLayout.getContentLayout().findViewById(R.id.message_data_layout);

            viewHolder.MessageType = (ImageView) viewHolder.HeaderLayout.findViewById(R.id.message_type);
            viewHolder.MessageSubject = (TextView) viewHolder.HeaderLayout.findViewById(R.id.message_subject);
            viewHolder.MessageDate = (TextView) viewHolder.HeaderLayout.findViewById(R.id.message_date);
            viewHolder.ExpandArrow = (ImageView) viewHolder.HeaderLayout.findViewById(R.id.expand_arrow);
            viewHolder.MessageText = (TextView) viewHolder.DetailLayout.findViewById(R.id.message_text);
            viewHolder.BtnReply = (Button) viewHolder.DetailLayout.findViewById(R.id.btn_reply);

            // The else branch reads this tag back when the list hands in a recycled row.
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }


        viewHolder.MessageSubject.setText(messageObjects.get(position).getMSG_SUBJCT());
        viewHolder.MessageDate.setText(messageObjects.get(position).getMSG_DATE());
        viewHolder.MessageText.setText(messageObjects.get(position).getMSG_TXT());


        // A read flag of 0 means unread; any other value takes the read branch. An unread row
        // collapses at once and hides its text behind a progress bar, so a row recycled from an
        // expanded read message does not appear open.
        if (messageObjects.get(position).getMSG_READ_FLG() == 0) {

            viewHolder.expandableLayout.hideNow();

            viewHolder.mMessageDataLayout.setVisibility(View.GONE);
            viewHolder.mMessageprogressBar.setVisibility(View.VISIBLE);
            viewHolder.MessageType.setImageResource(R.drawable.inbox_icon_unread);
            viewHolder.MessageSubject.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolder.MessageDate.setTypeface(Typeface.DEFAULT_BOLD);

        } else {

            // The typeface and icon set in the unread branch are reset here, because a recycled
            // row may arrive in the bold unread style.
            viewHolder.mMessageDataLayout.setVisibility(View.VISIBLE);
            viewHolder.mMessageprogressBar.setVisibility(View.GONE);

            viewHolder.MessageType.setImageResource(R.drawable.inbox_icon_read);
            viewHolder.MessageSubject.setTypeface(Typeface.DEFAULT);
            viewHolder.MessageDate.setTypeface(Typeface.DEFAULT);


            // The listener captures position and reads the list only when clicked, so it sends
            // whatever item is at that index at click time.
            viewHolder.BtnReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new SendReplyEvent(messageObjects.get(position).getMSG_TXT(),messageObjects.get(position).getMSG_SUBJCT(),messageObjects.get(position).getMSG_DATE()));
                }
            });

        }

        return convertView;
    }
}
