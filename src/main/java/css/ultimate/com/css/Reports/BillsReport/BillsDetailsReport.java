/*
 * Shows one bill's header values, taken from the launching intent, above a scrollable table of its
 * line items fetched from the server. onCreate binds the views, fills the fields, sends a request
 * carrying the bill serial, and registers with EventBus so that getBillsDetailsEvents receives the
 * reply. A successful reply builds the column headers and the first page of up to 30 rows. Each
 * time the vertical scroll reaches the bottom, the next page is appended. A separate fixed header
 * row, mRowHeader, takes the body's column widths and follows its horizontal scroll, and the last
 * column is widened when the table is narrower than the screen.
 */
package css.ultimate.com.css.Reports.BillsReport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import css.ultimate.com.css.EventBusEvents.BillsDetailsReportEvent;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.SingleObjectHeader;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.ControllerViews.TableTextView;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillsDetailsReport extends BaseActivity {

    TextView ErrorMsg;
    ProgressBar progressBar;
    TextView txOfferEnds;
    RelativeLayout DataLayout;
    Context context;
    /**
     * Attempts left in the current round. A failed reply decrements it, and reaching 0 shows the
     * error and resets it to 2, so each round makes two requests.
     */
    int RetryCount = 2;
    List<MultipleObjectHeader> multipleObjectHeaders;
    SingleObjectHeader singleObjectHeader;
   

    // Define TableLayout
    TableLayout mTableLayout;
    // Define Fixed TableRow header
    TableRow mRowHeader;
 
    // Define ScrollView which hold fixed columns inside
    ScrollView mScrollView;

    HorizontalScrollView HeaderHorizontalScroll;
    HorizontalScrollView BodyHorizontalScroll;
    // Define DisplayMetrics for screen width
    DisplayMetrics displayMetrics;
    // Display witdth in pixels
    int Screenwidth;
    /**
     * First item index and row count of the page being added; the scroll listener recomputes both
     * before each further page.
     */
    int StartIndex = 0;
    int Size = 0;
    /**
     * Maximum number of rows added at once, both for the first page and for each page added on
     * reaching the bottom.
     */
    int PageSize = 30;

        EditText edBillNo, edBillDate, edBillCurrency,
            edBillDescription, edTotal, edTax, edCharges, edDiscount, edNetAmount,edOtherAmount;

    int RequestId;

    String BillSerial;
    String BillNo;
    String BillDate;
    String BillDescription;
    String BillDiscount;
    String BillCurrency;
    String BillTotal;
    String BillTax;
    String BillOther,CST_ACCPT_TYP;
    String BillNetAmount;
 
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills_details_report);
        context = this;
        // Registered before the request is sent so the reply event is not missed; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
      
        DefineToolbar(getIntent().getStringExtra("screenName"));
            // This value is replaced by the "reqId" extra inside getIntentData, and that later
            // value is the one getBillsDetails sends.
            RequestId = getIntent().getIntExtra("requestId", -1);
            // Views must be bound before getIntentData fills them and before SetHeaderWidth reads
            // the table. SetHeaderWidth returns at once here, because the table still holds only
            // its single initial child.
            getScreenWidth();
            DefineTableViews();
            DefineViews();
            SetHeaderWidth();
            getIntentData();
            getBillsDetails(RequestId);
            SetScrollViewListner();
    }

    /**
     * Copies the bill values from intent extras into fields and shows them in the edit fields.
     * BillSerial set here is what getBillsDetails sends, so this must run before that call.
     */
    private void getIntentData() {
        BillSerial = getIntent().getStringExtra("bill_serial");
        BillNo = getIntent().getStringExtra("bill_no");
        BillDate = getIntent().getStringExtra("bill_date");
        BillDescription = getIntent().getStringExtra("bill_desc");
        BillDiscount = getIntent().getStringExtra("bill_disc");
        BillCurrency = getIntent().getStringExtra("bill_cur");
        BillTotal = getIntent().getStringExtra("bill_total");
        BillTax = getIntent().getStringExtra("bill_tax");
        BillOther = getIntent().getStringExtra("bill_other");
        BillNetAmount = getIntent().getStringExtra("bill_net");
        RequestId = getIntent().getIntExtra("reqId",-1);
        
        edBillNo.setText(BillNo);
        edBillDate.setText(BillDate);
        edBillCurrency.setText(BillCurrency);
        edBillDescription.setText(BillDescription);
        edTotal.setText(BillTotal);
        edTax.setText(BillTax);
        edDiscount.setText(BillDiscount);
        edNetAmount.setText(BillNetAmount);
        edOtherAmount.setText(BillOther);
        
    }

    private void DefineViews() {

        txOfferEnds = (TextView) findViewById(R.id.valid_date_msg);
        edBillNo = (EditText) findViewById(R.id.number);
        edBillDate = (EditText) findViewById(R.id.date);
        edBillCurrency = (EditText) findViewById(R.id.currency);
        edBillDescription = (EditText) findViewById(R.id.description);
        edTotal = (EditText) findViewById(R.id.total);
        edTax = (EditText) findViewById(R.id.tax);
        edCharges = (EditText) findViewById(R.id.charges);
        edDiscount = (EditText) findViewById(R.id.discounts);
        edNetAmount = (EditText) findViewById(R.id.net_amount);
        edOtherAmount = (EditText) findViewById(R.id.edOtherAmount);
    }

    private void DefineTableViews() {

        mRowHeader = (TableRow) findViewById(R.id.header_row);
        mScrollView = (ScrollView) findViewById(R.id.scroll);
        DataLayout = (RelativeLayout) findViewById(R.id.data_layout);
        mTableLayout = (TableLayout) findViewById(R.id.table_layout);
        mTableLayout.setStretchAllColumns(true);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        ErrorMsg = (TextView) findViewById(R.id.error_msg);
        HeaderHorizontalScroll = (HorizontalScrollView) findViewById(R.id.horizontal_scrollview_header);
        BodyHorizontalScroll = (HorizontalScrollView) findViewById(R.id.horizontal_scrollview);
    }
    /**
     * Shows the progress bar and sends one request whose code is requestId. The same bill serial
     * goes into the bill, quotation and order serial slots. The reply arrives later as a
     * BillsDetailsReportEvent.
     */
    private void getBillsDetails(int requestId) {
        progressBar.setVisibility(View.VISIBLE);
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(requestId);
        requestObject.setBillSerial(BillSerial);
        requestObject.setQUOT_SER(BillSerial);
        requestObject.setORDER_SER(BillSerial);

        SendRequestsToServer(context, requestObject, user);
    }

    @Subscribe
    public void getBillsDetailsEvents(BillsDetailsReportEvent event) {
        if (CheckResponse(event.getResponseObject())) {
            HideProgress();
            progressBar.setVisibility(View.GONE);
            // The scroll listener checks this list for null, so no paging or header syncing
            // happens before it is set here.
            multipleObjectHeaders = event.getResponseObject().getmListmultipleObjectHeader();
            InsertBillsReport();
            // Runs after the rows are added, so the layout pass it waits for measures the filled
            // table.
            SetTableWidth();

        } else {
            // With RetryCount at 2, the first failure leaves 1 and resends. The second leaves 0,
            // so the error toast is shown and the counter is reset for a fresh round of two
            // attempts.
            RetryCount--;
            if (RetryCount == 0) {
                HideProgress();
                RetryCount = 2;
                Toast.makeText(context, getErrorMessage(event.getResponseObject(), event.getRequestCode()), Toast.LENGTH_SHORT).show();
            } else
                getBillsDetails(RequestId);
        }
    }

     

    /**
     * Builds the same six column headers twice. One copy is a row inside the table, where it takes
     * part in sizing the columns; the other goes into the fixed header row shown above the scroll
     * area. It then adds the first page of rows.
     */
    private void InsertBillsReport() {

        // Create a TableRow dynamically
        TableRow  HeaderRow = new TableRow(this);
        HeaderRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));

        //---------------------------------------- Create TextView As Header-----------------------------------------
        // BillNo
        TableTextView tvHeaderCellBillNo = new TableTextView(context,
                TableTextView.TextHeaderType);
        // This column is labelled with R.string.No, while each body row puts the item code in it.
        tvHeaderCellBillNo.setText(getString(R.string.No));
        HeaderRow.addView(tvHeaderCellBillNo);
        // Item name
        TableTextView tvHeaderCellItemName = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellItemName.setText(getString(R.string.name));
        HeaderRow.addView(tvHeaderCellItemName);
        // Unit
        TableTextView tvHeaderCellUnit = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellUnit.setText(getString(R.string.unit));
        HeaderRow.addView(tvHeaderCellUnit);
        // Quantity
        TableTextView tvHeaderCellQuant = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellQuant.setText(getString(R.string.quantity));
        HeaderRow.addView(tvHeaderCellQuant);
        // Price
        TableTextView tvHeaderCellPrice = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellPrice.setText(getString(R.string.price));
        HeaderRow.addView(tvHeaderCellPrice);
        // Total
        TableTextView tvHeaderCellTotal = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellTotal.setText(getString(R.string.total));
        HeaderRow.addView(tvHeaderCellTotal);

        //-------------------------------------Create Scroll View Header ---------------------------------------
        // BillNo
        TableTextView tvHeaderCellBillNoS = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellBillNoS.setText(getString(R.string.No));
        // These six cells must keep the same count and order as the table's header row, because
        // SetHeaderWidth matches them to the body cells by index.
        mRowHeader.addView(tvHeaderCellBillNoS);

        // Item name
        TableTextView tvHeaderCellItemNameS = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellItemNameS.setText(getString(R.string.name));
        mRowHeader.addView(tvHeaderCellItemNameS);

        // Unit
        TableTextView tvHeaderCellUnitS = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellUnitS.setText(getString(R.string.unit));
        mRowHeader.addView(tvHeaderCellUnitS);
        // Quantity
        TableTextView tvHeaderCellQuantS = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellQuantS.setText(getString(R.string.quantity));
        mRowHeader.addView(tvHeaderCellQuantS);
        // Price
        TableTextView tvHeaderCellPriceS = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellPriceS.setText(getString(R.string.price));
        mRowHeader.addView(tvHeaderCellPriceS);
        // Total
        TableTextView tvHeaderCellTotalS = new TableTextView(context,
                TableTextView.TextHeaderType);
        tvHeaderCellTotalS.setText(getString(R.string.total));
        mRowHeader.addView(tvHeaderCellTotalS);

        // Add Table Header to Table layout
        mTableLayout.addView(HeaderRow, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));

        // Example: 75 items give Size 30 from index 0, and 12 items give Size 12. An empty list
        // adds no rows, but the header row is still added and the data layout still shown.
        Size = multipleObjectHeaders.size();
        if (Size > PageSize)
            Size = PageSize;
        InsertBillReportRows(StartIndex, Size);
        DataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds size rows for consecutive items starting at startIndex. The parameter is a local copy
     * advanced once per row, so the StartIndex field is left unchanged. Callers keep startIndex +
     * size within the list.
     */
    private void InsertBillReportRows(int startIndex, int size) {
        for (int i = 0; i < size; i++) {
            MultipleObjectHeader multipleObjectHeader = multipleObjectHeaders.get(startIndex);
           
                //----------------------Create a TableRow dynamically----------------------
                TableRow row1 = new TableRow(context);
                row1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                //---------------------------------------Create a TextView to add Data---------------------------------
                //Item code
                TableTextView tvCellBodyCode = new TableTextView(context,
                        TableTextView.TextDetailType);
                // Cells follow the header order: code, name, unit, quantity, price, amount.
                tvCellBodyCode.setText(multipleObjectHeader.getI_CODE());
                row1.addView(tvCellBodyCode);
                //Item name
                TableTextView tvCellBodyName = new TableTextView(context,
                        TableTextView.TextDetailType);
                tvCellBodyName.setText(multipleObjectHeader.getI_NAME());
                row1.addView(tvCellBodyName);
                //Unit
                TableTextView tvCellBodyUnit = new TableTextView(context,
                        TableTextView.TextDetailType);
                tvCellBodyUnit.setText(multipleObjectHeader.getITM_UNT());
                row1.addView(tvCellBodyUnit);
                //Quantity
                TableTextView tvCellBodyQunty = new TableTextView(context,
                        TableTextView.TextDetailType);
                tvCellBodyQunty.setText(multipleObjectHeader.getI_QTY());
                row1.addView(tvCellBodyQunty);
                //Price
                TableTextView tvCellBodyPrice = new TableTextView(context,
                        TableTextView.TextDetailType);
                tvCellBodyPrice.setText(multipleObjectHeader.getI_PRICE());
                row1.addView(tvCellBodyPrice);
                //Total
                TableTextView tvCellBodyAmount = new TableTextView(context,
                        TableTextView.TextDetailType);
                tvCellBodyAmount.setText(multipleObjectHeader.getI_AMT());
                row1.addView(tvCellBodyAmount);
                //---------------------------------------Add TableRow to TableLayout------------------------------------------------
                mTableLayout.addView(row1, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            startIndex++;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen opened with request code 90 returns RESULT_OK, this screen also closes and
        // passes RESULT_OK back to whatever opened it.
        if (requestCode == 90) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void SetScrollViewListner() {
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {

                        // Paging and header syncing start only after a non-empty item list has
                        // arrived.
                        if (multipleObjectHeaders != null && multipleObjectHeaders.size() != 0) {
                            int scrollY = mScrollView.getScrollY();
                            // The fixed header appears once the body is scrolled down. Its column
                            // widths are synced from the current rows first, so it lines up on its
                            // first showing.
                            if (scrollY > 0) {
                                SetHeaderWidth();
                                mRowHeader.setVisibility(View.VISIBLE);
                            }

                            View view = mScrollView
                                    .getChildAt(mScrollView.getChildCount() - 1);
                            // Distance from the visible bottom edge to the bottom of the scroll
                            // view's last child; 0 means the end of the content is on screen.
                            int diff = (view.getBottom() - (mScrollView
                                    .getHeight() + mScrollView
                                    .getScrollY()));
                            // Reached the bottom: append the next page of rows
                            if (diff == 0) {
                                // Child 0 is the layout's empty row and child 1 the header row,
                                // so child count - 2 is the count of data rows added. With 75
                                // items: 30 are shown, then 30 more from index 30, then 15 from
                                // index 60, after which Size is 0 and nothing is added.
                                StartIndex = mTableLayout.getChildCount() - 2;
                                Size = multipleObjectHeaders.size() - (mTableLayout.getChildCount() - 2);
                                if (Size > PageSize)
                                    Size = PageSize;
                                InsertBillReportRows(StartIndex, Size);
                            }
                        }
                    }
                });

        // Keeps the fixed header aligned with the body by copying each horizontal scroll position
        // of the body to the header.
        BodyHorizontalScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollx = BodyHorizontalScroll.getScrollX();
                HeaderHorizontalScroll.setScrollX(scrollx);

            }
        });
    }

    /**
     * Skips when the table holds only its initial child. Otherwise it waits for the next layout
     * pass and removes the listener at once, so the body runs one time per call. If the laid-out
     * table is narrower than the screen, it adds the difference to the last column of every table
     * row and of the fixed header.
     */
    private void SetTableWidth() {
        if (mTableLayout.getChildCount() != 1) {
            mTableLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mTableLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //------------------------------------Set Width if TableWidth is Smaller Than Screen width------------------------
                    int TableWidth = mTableLayout.getWidth();
                    Log.e("mTableLayoutWidth", "" + mTableLayout.getWidth());
                    // Example: a screen of 1080 px and a table of 900 px give DiffWidth 180, so a
                    // last column of 150 px becomes 330 px.
                    if (TableWidth < Screenwidth) {
                        int DiffWidth = Screenwidth - TableWidth;
                        for (int j = 0; j < mTableLayout.getChildCount(); j++) {
                            TableRow row = (TableRow) mTableLayout.getChildAt(j);
                            // For a row with no children the index is -1 and getChildAt returns
                            // null, which the check below skips; this covers the table's empty
                            // first row.
                            View columnView = row.getChildAt(row.getChildCount() - 1);
                            if (columnView != null) {
                                int width = columnView.getMeasuredWidth();
                                int height = columnView.getMeasuredHeight();
                                columnView.setLayoutParams(new TableRow.LayoutParams(width + DiffWidth, height));
                            }
                        }
                        View columnHeaderView = mRowHeader.getChildAt(mRowHeader.getChildCount() - 1);
                        int width = columnHeaderView.getMeasuredWidth();
                        int height = columnHeaderView.getMeasuredHeight();
                        columnHeaderView.setLayoutParams(new
                                TableRow.LayoutParams(width + DiffWidth, height));

                        // The new layout params only take effect after the table is laid out
                        // again.
                        mTableLayout.invalidate();
                        mTableLayout.requestLayout();
                    }
                }
            });
        }
    }

    /**
     * Copies each column's measured width and height from a table row into the matching cell of
     * mRowHeader, so the fixed header lines up with the body. Row 0 is the layout's empty row, so
     * row 1, the header row added in InsertBillsReport, is used in its place. Nothing changes when
     * the two rows already measure the same width.
     */
    private void SetHeaderWidth() {
        if (mTableLayout.getChildCount() != 1) {
            TableRow Row = (TableRow) mTableLayout.getChildAt(0);
            if (Row.getChildCount() == 0 && mTableLayout.getChildCount() >= 1) {
                Row = (TableRow) mTableLayout.getChildAt(1);
            }
            if (Row.getMeasuredWidth() != mRowHeader.getMeasuredWidth()) {
                for (int j = 0; j < Row.getChildCount(); j++) {
                    View columnView = Row.getChildAt(j);
                    int width = columnView.getMeasuredWidth();
                    int height = columnView.getMeasuredHeight();
                    View headercolumn = mRowHeader.getChildAt(j);
                    headercolumn.setLayoutParams(new
                            TableRow.LayoutParams(width, height));
                }
                mRowHeader.requestLayout();
            }
        }
    }

    /**
     * Screenwidth is read later by SetTableWidth, so onCreate calls this first; widthPixels is the
     * default display's width in pixels.
     */
    private void getScreenWidth() {
        //----------------------Get DisplayMetrics Object And initialize it With current activity display Metrics----------------------
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //-----------------------------------Get Screen Width In Pixels-----------------------------------------------------
        Screenwidth = displayMetrics.widthPixels;
    }
}
