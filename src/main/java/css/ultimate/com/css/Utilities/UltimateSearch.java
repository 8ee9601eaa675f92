/*
 * Compound search view that inflates a layout holding a SearchView and turns its submit and close
 * actions into UltimateSearchEvent posts on the default EventBus. An event is posted only when
 * Type equals SEARCH_ITEMS. Type starts at 0, so setType(SEARCH_ITEMS) must be called before any
 * search reaches a subscriber.
 */
package css.ultimate.com.css.Utilities;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import css.ultimate.com.css.EventBusEvents.UltimateSearchEvent;
import css.ultimate.com.css.demo.R;

import org.greenrobot.eventbus.EventBus;

public class UltimateSearch extends RelativeLayout  {

    public static final int SEARCH_ITEMS = 1;

    ImageView BtnSearch;
    EditText EdSearch;
    SearchView searchView;
    Context mContext;
    int Type;

    public void setType(int type) {
        Type = type;
    }

    public UltimateSearch(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * The trailing mContext argument is not read; as in the other constructors, the field takes
     * the first context.
     */
    public UltimateSearch(Context context, AttributeSet attrs, Context mContext) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public UltimateSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public UltimateSearch(Context context, AttributeSet attrs, int defStyleAttr, Context mContext) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.ultimatesearch, this);
        searchView=(SearchView) findViewById(R.id.search_view);
        // Clearing focus keeps the query field from starting focused when the view is created.
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Search(query);
                // Returning false lets SearchView carry on with its default submit handling after
                // the event is posted.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the box posts "-1" in place of a query, and returning false keeps
                // SearchView's default close behavior of clearing the text and collapsing.
                Search("-1");
                return false;
            }
        });
    }

    private void Search(String SearchValue){
        switch (Type){
            case SEARCH_ITEMS:
                EventBus.getDefault().post(new UltimateSearchEvent(SEARCH_ITEMS,SearchValue));
                break;
            default:
                break;
        }



    }
}
