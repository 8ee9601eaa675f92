/*
 * Shows one of four server reports (bills, return bills, sales orders or quotations) as a
 * scrollable table, chosen by the request id in the launching intent. onCreate looks up the views,
 * sends the first request and attaches scroll listeners. The EventBus subscriber getBillReport
 * then fills the table from the returned list, and more rows are added, up to PageSize at a time,
 * whenever the vertical scroll view reaches its bottom. A second header row, mRowHeader, copies
 * the table's own header so it can stay pinned while scrolling; its column widths and horizontal
 * offset follow the body. Tapping a row opens BillsDetailsReport. The filter dialog sends criteria
 * back through FilterResult, which stores them on the shared requestObject and reloads from the
 * first row.
 */
package css.ultimate.com.css.Reports.BillsReport;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import css.ultimate.com.css.EventBusEvents.BillsReportActivityEvent;
import css.ultimate.com.css.EventBusEvents.FilterCriteriaEventBus;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.ServerConnection.SingleObjectHeader;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.ControllerViews.TableTextView;
import css.ultimate.com.css.Utilities.DialogHelper;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implementing OnDateSetListener gives the class onDateSet, which writes a picked date into
 * DialogHelper's static date fields and text views.
 */
public class BillsReportActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    Menu menu;
    ProgressBar progressBar;
    TextView ErrorMsg;
    /**
     * Report type for this screen, read from the "requestId" extra, with -1 when the extra is
     * missing. Every switch in the class branches on it. A value outside the four report codes
     * matches no case, so nothing is drawn and the detail getters fall back to their defaults.
     */
    int RequestId;
    /**
     * Attempts left before a failure is reported. It starts at 2 and goes back to 2 after a
     * success or after the error has been shown. Each failing sequence therefore gets exactly one
     * automatic resend.
     */
    int RetryCount = 2;
    Context context;
    /**
     * Full row list from the latest successful response. Rows are taken from it a page at a time,
     * so it can hold more items than the table currently shows. The scroll listener ignores
     * scrolling while it is null or empty.
     */
    List<MultipleObjectHeader> multipleObjectHeaders;
    SingleObjectHeader singleObjectHeader;
    DisplayMetrics displayMetrics;
    /**
     * Body table. Child 0 is the header row built by an Insert method, and every later child is
     * one data row, so the child count minus one equals the number of data rows shown.
     */
    TableLayout mTableLayout;
    /**
     * Pinned copy of the table's header row, kept outside the vertically scrolling table. It is
     * filled together with the table header and shown once the body scrolls down.
     */
    TableRow mRowHeader;
    ScrollView mScrollView;
    RelativeLayout DataLayout;
    /**
     * Display width in pixels. SetTableWidth compares the laid-out table against it.
     */
    int Screenwidth;
    /**
     * Index into multipleObjectHeaders of the first row of the page being added. It is reset to 0
     * before every new request and recomputed from the table's child count on each scroll to the
     * bottom.
     */
    int StartIndex = 0;
    /**
     * Number of rows in the page being added, capped at PageSize.
     */
    int Size = 0 ;
    /**
     * Maximum number of rows added in one step, both on the first fill and on each scroll to the
     * bottom.
     */
    int PageSize = 30;
    List<String> CardsList;
    DialogHelper dialogHelper;
    /**
     * Request parameters shared by every reload. RequestReport rewrites only the request code and
     * the user code, so filter criteria set on it in FilterResult also apply to later Refresh
     * requests.
     */
    RequestObject requestObject = new RequestObject();
    /**
     * HeaderHorizontalScroll holds mRowHeader and BodyHorizontalScroll holds the table body.
     * SetScrollViewListner copies the body's horizontal offset to the header.
     */
    HorizontalScrollView HeaderHorizontalScroll,BodyHorizontalScroll;
    /**
     * Data of the last tapped row, read from that row's tag. It stays null until a row is tapped,
     * and while it is null the Details menu shows a toast instead of opening the details screen.
     */
    MultipleObjectHeader mItemClicked;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bills_report_layout);
        context = this;
        // Registers before the first request is sent, so the subscriber methods are already in
        // place when a reply event is posted. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        DefineToolbar(getIntent().getStringExtra("screenname"));
        // The screen width has to be known before SetTableWidth compares the table against it.
        getScreenWidth();
        // The views must be looked up before RequestReport, because it changes the visibility of
        // DataLayout and progressBar straight away.
        DefineTableViews();
        RequestId = getIntent().getIntExtra("requestId", -1);
        // Sends the first request with the id just read. When the extra is missing the id is -1,
        // and getBillReport has no branch for that value.
        RequestReport(RequestId);
        // Scroll listeners are attached last. Until a list arrives, the vertical listener returns
        // early because multipleObjectHeaders is still null.
        SetScrollViewListner();
    }

    private void DefineTableViews()
    {
        // Looks up the table, pinned header, scroll containers, progress bar and error text from
        // bills_report_layout. All later methods use these fields without null checks.
        mRowHeader = (TableRow) findViewById(R.id.header_row);
        mScrollView = (ScrollView) findViewById(R.id.scroll);
        DataLayout = (RelativeLayout) findViewById(R.id.data_layout);
        mTableLayout = (TableLayout) findViewById(R.id.table_layout);
        // Stretching all columns lets them share any width the table has beyond its cells' natural
        // size.
        mTableLayout.setStretchAllColumns(true);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        ErrorMsg = (TextView) findViewById(R.id.error_msg);
        HeaderHorizontalScroll=(HorizontalScrollView)findViewById(R.id.horizontal_scrollview_header);
        BodyHorizontalScroll=(HorizontalScrollView)findViewById(R.id.horizontal_scrollview);
    }

    //Override Methods////

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.bill_report_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Details reuses the last tapped row, Refresh reloads from the first row, and Filter opens
        // the criteria dialog. Any other item goes to the superclass handler.
        switch (item.getItemId())
        {
            case R.id.menu_Details : OpenItemDetails();
                break;
            case R.id.menu_Refresh:
                // Paging starts over because the new response replaces the whole list.
                StartIndex = 0 ;
                Size = 0 ;
                // Only the pinned header is cleared here. The table body is cleared by
                // getBillReport when the new response passes CheckResponse, so the old rows stay
                // inside the hidden DataLayout until then.
                if(mRowHeader.getChildCount()>0)//If any views added, remove them
                {
                    mRowHeader.removeAllViews();
                }
                mRowHeader.setVisibility(View.GONE);
                // Criteria already stored on requestObject by an earlier filter stay applied to
                // this request.
                RequestReport(RequestId);
                break;
            case R.id.menu_filter:
             ShowFilterDialog();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    //Connection Methods///

    private void RequestReport(int RequestId)
    {
        // Hides the table and shows the progress bar before sending. DataLayout becomes visible
        // again only when an Insert method runs after a successful, non-empty response.
        DataLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        requestObject.setRequestCode(RequestId);
        // C_code carries the current user's id as text. The user field is not declared in this
        // class.
        requestObject.setC_code(String.valueOf(user.getU_ID()));
        SendRequestsToServer(context, requestObject, user);
    }

    //Event Bus Methods////
    @Subscribe
    public void getBillReport(BillsReportActivityEvent event)
    {
        // The branch is chosen by this screen's RequestId, not by the event's own code. Bills and
        // return bills share a branch because they use the same columns. Each branch has three
        // outcomes: a passing CheckResponse draws the table, error number 1 shows the server's
        // message at once, and any other failure counts against RetryCount. For a RequestId
        // outside these four codes the event is ignored and the progress bar stays visible.
        switch (RequestId)
        {
            case ServerRequestManager.GET_BILL_REPORTS_REQUEST_CODE:
            case ServerRequestManager.GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                if (CheckResponse(event.getResponseObject()))
                {
                    // Reset so that a later failure again gets its one resend.
                    RetryCount = 2;
                    // Removes the old header row and data rows before the new header row is added.
                    // The pinned header is cleared separately by the Refresh menu and by
                    // RefreshData.
                    mTableLayout.removeAllViews();//If any views added, remove them
                    progressBar.setVisibility(View.GONE);
                    // With a null or empty list the table stays empty and DataLayout stays hidden,
                    // so the only visible change is that the progress bar disappears.
                    if (event.getResponseObject().getmListmultipleObjectHeader() != null
                            && event.getResponseObject().getmListmultipleObjectHeader().size() > 0)
                    {
                        multipleObjectHeaders = event.getResponseObject().getmListmultipleObjectHeader();
                        InsertBillsReport();
                        // Must follow the row inserts, because it measures the finished table on
                        // the next layout pass.
                        SetTableWidth();
                    }
                }
                else
                {
                    // Error number 1 means the server sent a message. It is shown in the error
                    // text and in a toast, with no resend.
                    if (event.getResponseObject().getResult().getErrorNumber() == 1)//Responded with Error Message from Server
                    {
                        progressBar.setVisibility(View.GONE);
                        ErrorMsg.setText(getErrorMessage(event.getResponseObject(), event.getRequestCode()));
                        ErrorMsg.setVisibility(View.VISIBLE);
                        Toast.makeText(context, getErrorMessage(event.getResponseObject(), event.getRequestCode()),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // Worked example: RetryCount 2 drops to 1 on the first failure, so the
                        // request is sent again. If that fails too, it drops to 0, the error is
                        // shown and the count goes back to 2.
                        RetryCount--;
                        if (RetryCount == 0) {//No retries left
                            progressBar.setVisibility(View.GONE);
                            RetryCount = 2;
                            ErrorMsg.setText(getErrorMessage(event.getResponseObject(), event.getRequestCode()));
                            ErrorMsg.setVisibility(View.VISIBLE);
                            Toast.makeText(context, getErrorMessage(event.getResponseObject(), event.getRequestCode()),
                                    Toast.LENGTH_SHORT).show();
                        } else {//Retry Request to Server
                            progressBar.setVisibility(View.VISIBLE);
                            ErrorMsg.setVisibility(View.GONE);
                            RequestReport(RequestId);
                        }
                    }
                }
                break;

            // Same three-way flow as the bills branch, but InsertSalesReport draws the sales order
            // columns.
            case ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE:
                if (CheckResponse(event.getResponseObject()))
                {
                    RetryCount = 2;
                    mTableLayout.removeAllViews();//If any views added, remove them
                    progressBar.setVisibility(View.GONE);
                    if (event.getResponseObject().getmListmultipleObjectHeader() != null
                            && event.getResponseObject().getmListmultipleObjectHeader().size() > 0)
                    {
                        multipleObjectHeaders = event.getResponseObject().getmListmultipleObjectHeader();
                        InsertSalesReport();
                        SetTableWidth();
                    }
                }
                else
                {
                    if (event.getResponseObject().getResult().getErrorNumber() == 1)//Responded with Error Message from Server
                    {
                        progressBar.setVisibility(View.GONE);
                        ErrorMsg.setText(getErrorMessage(event.getResponseObject(), event.getRequestCode()));
                        ErrorMsg.setVisibility(View.VISIBLE);
                        Toast.makeText(context, getErrorMessage(event.getResponseObject(), event.getRequestCode()),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        RetryCount--;
                        if (RetryCount == 0) {//No retries left
                            progressBar.setVisibility(View.GONE);
                            RetryCount = 2;
                            ErrorMsg.setText(getErrorMessage(event.getResponseObject(), event.getRequestCode()));
                            ErrorMsg.setVisibility(View.VISIBLE);
                            Toast.makeText(context, getErrorMessage(event.getResponseObject(), event.getRequestCode()),
                                    Toast.LENGTH_SHORT).show();
                        } else {//Retry Request to Server
                            progressBar.setVisibility(View.VISIBLE);
                            ErrorMsg.setVisibility(View.GONE);
                            RequestReport(RequestId);
                        }
                    }
                }
                break;
            // Same flow again for quotations, drawn by InsertQuotReport.
            case ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE:
                if (CheckResponse(event.getResponseObject()))
                {
                    RetryCount = 2;
                    mTableLayout.removeAllViews();//If any views added, remove them
                    progressBar.setVisibility(View.GONE);
                    if (event.getResponseObject().getmListmultipleObjectHeader() != null
                            && event.getResponseObject().getmListmultipleObjectHeader().size() > 0)
                    {
                        multipleObjectHeaders = event.getResponseObject().getmListmultipleObjectHeader();
                        InsertQuotReport();
                        SetTableWidth();
                    }
                }
                else
                {
                    if (event.getResponseObject().getResult().getErrorNumber() == 1)//Responded with Error Message from Server
                    {
                        progressBar.setVisibility(View.GONE);
                        ErrorMsg.setText(getErrorMessage(event.getResponseObject(), event.getRequestCode()));
                        ErrorMsg.setVisibility(View.VISIBLE);
                        Toast.makeText(context, getErrorMessage(event.getResponseObject(), event.getRequestCode()),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        RetryCount--;
                        if (RetryCount == 0) {//No retries left
                            progressBar.setVisibility(View.GONE);
                            RetryCount = 2;
                            ErrorMsg.setText(getErrorMessage(event.getResponseObject(), event.getRequestCode()));
                            ErrorMsg.setVisibility(View.VISIBLE);
                            Toast.makeText(context, getErrorMessage(event.getResponseObject(), event.getRequestCode()),
                                    Toast.LENGTH_SHORT).show();
                        } else {//Retry Request to Server
                            progressBar.setVisibility(View.VISIBLE);
                            ErrorMsg.setVisibility(View.GONE);
                            RequestReport(RequestId);
                        }
                    }
                }
                break;
        }
    }

    /*Insert Methods*/

    private void InsertSalesReport()
    {
        //Insert Header View
        TableRow HeaderRow=new TableRow(this);
        // Two matching nine-column header rows are built. HeaderRow becomes child 0 of
        // mTableLayout and the copies go into mRowHeader. A view can have only one parent, so
        // every header cell is created twice. The column order must match InsertSalesReportRows so
        // that headers line up with body cells.
        HeaderRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.MATCH_PARENT));
        //Table Header Cells
        //Body Header cell
        TableTextView tvHeaderCellBillNo=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellBillNo.setText(getString(R.string.bill_no));
        HeaderRow.addView(tvHeaderCellBillNo);
        TableTextView  tvHeaderCellDate=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDate.setText(getString(R.string.date));
        HeaderRow.addView(tvHeaderCellDate);
        TableTextView  tvHeaderCellCurrency=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellCurrency.setText(getString(R.string.currecny));
        HeaderRow.addView(tvHeaderCellCurrency);
        TableTextView  tvHeaderCellDesc=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDesc.setText(getString(R.string.description));
        HeaderRow.addView(tvHeaderCellDesc);
        TableTextView  tvHeaderCellAmount=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellAmount.setText(getString(R.string.amount));
        HeaderRow.addView(tvHeaderCellAmount);
        TableTextView  tvHeaderCellDiscount=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDiscount.setText(getString(R.string.discount));
        HeaderRow.addView(tvHeaderCellDiscount);
        TableTextView  tvHeaderCellVat=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellVat.setText(getString(R.string.vat_amount));
        HeaderRow.addView(tvHeaderCellVat);
        TableTextView  tvHeaderCellOtherAmnt=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherAmnt.setText(getString(R.string.other_amount));
        HeaderRow.addView(tvHeaderCellOtherAmnt);
        TableTextView  tvHeaderCellOtherNetAmnt=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherNetAmnt.setText(getString(R.string.net_amount));
        HeaderRow.addView(tvHeaderCellOtherNetAmnt);
        //Clone Header Cells/////
        TableTextView tvHeaderCellBillNoS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellBillNoS.setText(getString(R.string.bill_no));
        // mRowHeader is appended to, not cleared, here. It relies on the Refresh menu or
        // RefreshData having emptied it before the new request, and on it being empty before the
        // first fill.
        mRowHeader.addView(tvHeaderCellBillNoS);
        TableTextView  tvHeaderCellDateS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDateS.setText(getString(R.string.date));
        mRowHeader.addView(tvHeaderCellDateS);
        TableTextView  tvHeaderCellCurrencyS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellCurrencyS.setText(getString(R.string.currecny));
        mRowHeader.addView(tvHeaderCellCurrencyS);
        TableTextView  tvHeaderCellDescS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDescS.setText(getString(R.string.description));
        mRowHeader.addView(tvHeaderCellDescS);
        TableTextView  tvHeaderCellAmountS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellAmountS.setText(getString(R.string.amount));
        mRowHeader.addView(tvHeaderCellAmountS);
        TableTextView  tvHeaderCellDiscountS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDiscountS.setText(getString(R.string.discount));
        mRowHeader.addView(tvHeaderCellDiscountS);
        TableTextView  tvHeaderCellVatS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellVatS.setText(getString(R.string.vat_amount));
        mRowHeader.addView(tvHeaderCellVatS);
        TableTextView  tvHeaderCellOtherAmntS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherAmntS.setText(getString(R.string.other_amount));
        mRowHeader.addView(tvHeaderCellOtherAmntS);
        TableTextView  tvHeaderCellOtherNetAmntS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherNetAmntS.setText(getString(R.string.net_amount));
        mRowHeader.addView(tvHeaderCellOtherNetAmntS);
        //Body Header
        mTableLayout.addView(HeaderRow,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        // Worked example: with 45 items Size becomes 30, so rows 0 to 29 are added now and the
        // other 15 wait for the scroll listener. With 12 items all 12 are added.
        Size = multipleObjectHeaders.size();
        if (Size > PageSize)//If SIize is > than PageSize then Size=PageSize
            Size = PageSize;
        // StartIndex is 0 on the first load, and the Refresh menu and RefreshData set it back to 0
        // before each new request.
        InsertSalesReportRows(StartIndex,Size);
        // Shows the table that RequestReport hid.
        DataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Appends size body rows from multipleObjectHeaders, starting at startIndex, below whatever
     * rows mTableLayout already holds. The caller must keep startIndex + size within the list,
     * because get throws for an index past its end. A size of 0 adds nothing.
     */
    private void InsertSalesReportRows(int startIndex,int size)
    {
        for (int i = 0; i < size; i++)
        {
            // startIndex here is the parameter, advanced once per row. The StartIndex field is not
            // changed by this method.
            MultipleObjectHeader multipleObjectHeader = multipleObjectHeaders.get(startIndex);
            final TableRow row1=new TableRow(context);
            row1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT));
            // The tag carries the row's data so the click handler can hand it to OpenItemDetails
            // without an index lookup.
            row1.setTag(multipleObjectHeader);

            TableTextView tvBodeyCellBillNo=new TableTextView(context,TableTextView.TextDetailType);
            // The nine cells follow the header order: number, date, currency, description, amount,
            // discount, VAT, other amount and net amount.
            tvBodeyCellBillNo.setText(multipleObjectHeader.getORDER_NO());
            row1.addView(tvBodeyCellBillNo);
            TableTextView tvBodeyCellDate=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDate.setText(multipleObjectHeader.getORDER_DATE());
            row1.addView(tvBodeyCellDate);
            TableTextView tvBodeyCellCurrency=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellCurrency.setText(multipleObjectHeader.getORDER_CUR());
            row1.addView(tvBodeyCellCurrency);
            TableTextView tvBodeyCellDesc=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDesc.setText(multipleObjectHeader.getA_DESC());
            row1.addView(tvBodeyCellDesc);
            TableTextView tvBodeyCellAmount=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellAmount.setText(multipleObjectHeader.getORDER_AMT());
            row1.addView(tvBodeyCellAmount);
            TableTextView tvBodeyCellDiscount=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDiscount.setText(multipleObjectHeader.getDISC_AMT());
            row1.addView(tvBodeyCellDiscount);
            TableTextView tvBodeyCellVat=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellVat.setText(multipleObjectHeader.getVAT_AMT());
            row1.addView(tvBodeyCellVat);
            TableTextView tvBodeyCellOtherAmnt=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellOtherAmnt.setText(multipleObjectHeader.getOTHR_AMT());
            row1.addView(tvBodeyCellOtherAmnt);
            TableTextView tvBodeyCellOtherNetAmnt=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellOtherNetAmnt.setText(multipleObjectHeader.getNET_AMT());
            row1.addView(tvBodeyCellOtherNetAmnt);

            // WRAP_CONTENT height makes each row as tall as its tallest cell.
            mTableLayout.addView(row1,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            startIndex++;
            //Click events
            mRowHeader.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Tapping the pinned header puts every body row back on the normal background,
                    // clearing the highlight. The loop starts at 1 to skip the header row at child
                    // 0. This listener is set again for every row added, each time with the same
                    // behaviour.
                    for(int j=1; j<=mTableLayout.getChildCount();j++)
                    {
                        View row=mTableLayout.getChildAt(j);
                        if (row instanceof TableRow && j != 0) {
                            for (int k = 0; k < ((TableRow) row).getChildCount(); k++) {
                                ((TableRow) row).getChildAt(k).setBackgroundResource(R.drawable.table_row_item);
                            }
                        }
                    }
                }
            });
            // A tap first resets every body row from child 1 onward to the normal background, then
            // gives each cell of the tapped row the focus background. Only one row looks selected
            // at a time.
            row1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 1; j < mTableLayout.getChildCount(); j++) {
                        View row = mTableLayout.getChildAt(j);
                        if (row instanceof TableRow && j != 0) {
                            for (int k = 0; k < ((TableRow) row).getChildCount(); k++) {
                                ((TableRow) row).getChildAt(k).setBackgroundResource(R.drawable.table_row_item);
                            }
                        }
                    }
                    for (int k = 0; k < row1.getChildCount(); k++) {
                        ((TableRow) v).getChildAt(k).setBackgroundResource(R.drawable.table_row_foucs);
                    }
                    // Stores the tapped row's data for OpenItemDetails and for the Details menu,
                    // then opens the details screen at once.
                    mItemClicked = (MultipleObjectHeader) row1.getTag();
                    OpenItemDetails();
                }
            });
        }
    }

    /**
     * Builds the quotation header row and its pinned copy with ten columns, adding a document-type
     * column after the number, then adds the first page of rows.
     */
    private void InsertQuotReport()
    {

        //Insert Header View
        TableRow HeaderRow=new TableRow(this);
        HeaderRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT));
        //Table Header Cells
        //Body Header cell
        TableTextView tvHeaderCellBillNo=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellBillNo.setText(getString(R.string.bill_no));
        HeaderRow.addView(tvHeaderCellBillNo);
        TableTextView  tvHeaderCellDocType=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDocType.setText(getString(R.string.bill_doc_type));
        HeaderRow.addView(tvHeaderCellDocType);
        TableTextView  tvHeaderCellDate=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDate.setText(getString(R.string.date));
        HeaderRow.addView(tvHeaderCellDate);
        TableTextView  tvHeaderCellCurrency=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellCurrency.setText(getString(R.string.currecny));
        HeaderRow.addView(tvHeaderCellCurrency);
        TableTextView  tvHeaderCellDesc=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDesc.setText(getString(R.string.description));
        HeaderRow.addView(tvHeaderCellDesc);
        TableTextView  tvHeaderCellAmount=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellAmount.setText(getString(R.string.amount));
        HeaderRow.addView(tvHeaderCellAmount);
        TableTextView  tvHeaderCellDiscount=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDiscount.setText(getString(R.string.discount));
        HeaderRow.addView(tvHeaderCellDiscount);
        TableTextView  tvHeaderCellVat=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellVat.setText(getString(R.string.vat_amount));
        HeaderRow.addView(tvHeaderCellVat);
        TableTextView  tvHeaderCellOtherAmnt=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherAmnt.setText(getString(R.string.other_amount));
        HeaderRow.addView(tvHeaderCellOtherAmnt);
        TableTextView  tvHeaderCellOtherNetAmnt=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherNetAmnt.setText(getString(R.string.net_amount));
        HeaderRow.addView(tvHeaderCellOtherNetAmnt);
        //Clone Header Cells/////
        TableTextView tvHeaderCellBillNoS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellBillNoS.setText(getString(R.string.bill_no));
        mRowHeader.addView(tvHeaderCellBillNoS);
        TableTextView  tvHeaderCellDocTypeS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDocTypeS.setText(getString(R.string.bill_doc_type));
        mRowHeader.addView(tvHeaderCellDocTypeS);
        TableTextView  tvHeaderCellDateS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDateS.setText(getString(R.string.date));
        mRowHeader.addView(tvHeaderCellDateS);
        TableTextView  tvHeaderCellCurrencyS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellCurrencyS.setText(getString(R.string.currecny));
        mRowHeader.addView(tvHeaderCellCurrencyS);
        TableTextView  tvHeaderCellDescS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDescS.setText(getString(R.string.description));
        mRowHeader.addView(tvHeaderCellDescS);
        TableTextView  tvHeaderCellAmountS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellAmountS.setText(getString(R.string.amount));
        mRowHeader.addView(tvHeaderCellAmountS);
        TableTextView  tvHeaderCellDiscountS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDiscountS.setText(getString(R.string.discount));
        mRowHeader.addView(tvHeaderCellDiscountS);
        TableTextView  tvHeaderCellVatS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellVatS.setText(getString(R.string.vat_amount));
        mRowHeader.addView(tvHeaderCellVatS);
        TableTextView  tvHeaderCellOtherAmntS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherAmntS.setText(getString(R.string.other_amount));
        mRowHeader.addView(tvHeaderCellOtherAmntS);
        TableTextView  tvHeaderCellOtherNetAmntS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherNetAmntS.setText(getString(R.string.net_amount));
        mRowHeader.addView(tvHeaderCellOtherNetAmntS);
        //Body Header
        mTableLayout.addView(HeaderRow,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        // Same paging cap as the other reports: at most PageSize rows on the first fill, starting
        // from StartIndex.
        Size = multipleObjectHeaders.size();
        if (Size > PageSize)//If SIize is > than PageSize then Size=PageSize
            Size = PageSize;
        InsertQuotReportRows(StartIndex,Size);
        // Shows the table hidden by RequestReport.
        DataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same paging, tagging and selection handling as the sales rows, but filled with the quotation
     * number, date, currency and amount getters. The ten cells must keep the column order of the
     * InsertQuotReport headers.
     */
    private void InsertQuotReportRows(int startIndex,int size)
    {
        for (int i = 0; i < size; i++)
        {
            MultipleObjectHeader multipleObjectHeader = multipleObjectHeaders.get(startIndex);
            final TableRow row1=new TableRow(context);
            row1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT));
            row1.setTag(multipleObjectHeader);

            TableTextView tvBodeyCellBillNo=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellBillNo.setText(multipleObjectHeader.getQUOT_NO());
            row1.addView(tvBodeyCellBillNo);
            TableTextView tvBodeyCellDocType=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDocType.setText(multipleObjectHeader.getA_DESC());
            row1.addView(tvBodeyCellDocType);
            TableTextView tvBodeyCellDate=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDate.setText(multipleObjectHeader.getQUOT_DATE());
            row1.addView(tvBodeyCellDate);
            TableTextView tvBodeyCellCurrency=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellCurrency.setText(multipleObjectHeader.getQUOT_CUR());
            row1.addView(tvBodeyCellCurrency);
            TableTextView tvBodeyCellDesc=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDesc.setText(multipleObjectHeader.getA_DESC());
            row1.addView(tvBodeyCellDesc);
            TableTextView tvBodeyCellAmount=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellAmount.setText(multipleObjectHeader.getQUOT_AMT());
            row1.addView(tvBodeyCellAmount);
            TableTextView tvBodeyCellDiscount=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDiscount.setText(multipleObjectHeader.getDISC_AMT());
            row1.addView(tvBodeyCellDiscount);
            TableTextView tvBodeyCellVat=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellVat.setText(multipleObjectHeader.getVAT_AMT());
            row1.addView(tvBodeyCellVat);
            TableTextView tvBodeyCellOtherAmnt=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellOtherAmnt.setText(multipleObjectHeader.getOTHR_AMT());
            row1.addView(tvBodeyCellOtherAmnt);
            TableTextView tvBodeyCellOtherNetAmnt=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellOtherNetAmnt.setText(multipleObjectHeader.getNET_AMT());
            row1.addView(tvBodeyCellOtherNetAmnt);
            // Adds the row below the existing rows, so that a later scroll-to-bottom computes
            // StartIndex from the child count.
            mTableLayout.addView(row1,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            startIndex++;
            //Click events
            mRowHeader.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    for(int j=1; j<=mTableLayout.getChildCount();j++)
                    {
                        View row=mTableLayout.getChildAt(j);
                        if (row instanceof TableRow && j != 0) {
                            for (int k = 0; k < ((TableRow) row).getChildCount(); k++) {
                                ((TableRow) row).getChildAt(k).setBackgroundResource(R.drawable.table_row_item);
                            }
                        }
                    }
                }
            });
            // Selection works the same way as in the other reports: every body row is reset, the
            // tapped row is highlighted, and its tag becomes mItemClicked.
            row1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 1; j < mTableLayout.getChildCount(); j++) {
                        View row = mTableLayout.getChildAt(j);
                        if (row instanceof TableRow && j != 0) {
                            for (int k = 0; k < ((TableRow) row).getChildCount(); k++) {
                                ((TableRow) row).getChildAt(k).setBackgroundResource(R.drawable.table_row_item);
                            }
                        }
                    }
                    for (int k = 0; k < row1.getChildCount(); k++) {
                        ((TableRow) v).getChildAt(k).setBackgroundResource(R.drawable.table_row_foucs);
                    }
                    mItemClicked = (MultipleObjectHeader) row1.getTag();
                    OpenItemDetails();
                }
            });
        }
    }

    /**
     * Serves both bills and return bills. It builds the ten-column header row with a document-type
     * column, plus its pinned copy, and adds the first page of rows.
     */
    private void InsertBillsReport()
    {
        //Insert Header View
        TableRow HeaderRow=new TableRow(this);
        HeaderRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT));
        //Table Header Cells
        //Body Header cell
        TableTextView tvHeaderCellBillNo=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellBillNo.setText(getString(R.string.bill_no));
        HeaderRow.addView(tvHeaderCellBillNo);
        TableTextView  tvHeaderCellDocType=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDocType.setText(getString(R.string.bill_doc_type));
        HeaderRow.addView(tvHeaderCellDocType);
        TableTextView  tvHeaderCellDate=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDate.setText(getString(R.string.date));
        HeaderRow.addView(tvHeaderCellDate);
        TableTextView  tvHeaderCellCurrency=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellCurrency.setText(getString(R.string.currecny));
        HeaderRow.addView(tvHeaderCellCurrency);
        TableTextView  tvHeaderCellDesc=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDesc.setText(getString(R.string.description));
        HeaderRow.addView(tvHeaderCellDesc);
        TableTextView  tvHeaderCellAmount=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellAmount.setText(getString(R.string.amount));
        HeaderRow.addView(tvHeaderCellAmount);
        TableTextView  tvHeaderCellDiscount=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDiscount.setText(getString(R.string.discount));
        HeaderRow.addView(tvHeaderCellDiscount);
        TableTextView  tvHeaderCellVat=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellVat.setText(getString(R.string.vat_amount));
        HeaderRow.addView(tvHeaderCellVat);
        TableTextView  tvHeaderCellOtherAmnt=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherAmnt.setText(getString(R.string.other_amount));
        HeaderRow.addView(tvHeaderCellOtherAmnt);
        TableTextView  tvHeaderCellOtherNetAmnt=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherNetAmnt.setText(getString(R.string.net_amount));
        HeaderRow.addView(tvHeaderCellOtherNetAmnt);
        //Clone Header Cells/////
        TableTextView tvHeaderCellBillNoS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellBillNoS.setText(getString(R.string.bill_no));
        mRowHeader.addView(tvHeaderCellBillNoS);
        TableTextView  tvHeaderCellDocTypeS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDocTypeS.setText(getString(R.string.bill_doc_type));
        mRowHeader.addView(tvHeaderCellDocTypeS);
        TableTextView  tvHeaderCellDateS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDateS.setText(getString(R.string.date));
        mRowHeader.addView(tvHeaderCellDateS);
        TableTextView  tvHeaderCellCurrencyS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellCurrencyS.setText(getString(R.string.currecny));
        mRowHeader.addView(tvHeaderCellCurrencyS);
        TableTextView  tvHeaderCellDescS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDescS.setText(getString(R.string.description));
        mRowHeader.addView(tvHeaderCellDescS);
        TableTextView  tvHeaderCellAmountS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellAmountS.setText(getString(R.string.amount));
        mRowHeader.addView(tvHeaderCellAmountS);
        TableTextView  tvHeaderCellDiscountS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellDiscountS.setText(getString(R.string.discount));
        mRowHeader.addView(tvHeaderCellDiscountS);
        TableTextView  tvHeaderCellVatS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellVatS.setText(getString(R.string.vat_amount));
        mRowHeader.addView(tvHeaderCellVatS);
        TableTextView  tvHeaderCellOtherAmntS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherAmntS.setText(getString(R.string.other_amount));
        mRowHeader.addView(tvHeaderCellOtherAmntS);
        TableTextView  tvHeaderCellOtherNetAmntS=new TableTextView(context,TableTextView.TextHeaderType);
        tvHeaderCellOtherNetAmntS.setText(getString(R.string.net_amount));
        mRowHeader.addView(tvHeaderCellOtherNetAmntS);
        //Body Header
        mTableLayout.addView(HeaderRow,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        // Worked example: a 7-item list gives Size 7, and a 100-item list gives Size 30 for the
        // first page.
        Size = multipleObjectHeaders.size();
        if (Size > PageSize)//If SIize is > than PageSize then Size=PageSize
            Size = PageSize;
        InsertBillReportRows(StartIndex,Size);
        DataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds bill rows using the bill number, document type name, date, currency and amount getters.
     * The discount, VAT, other and net columns use the same getters as the other reports.
     */
    private void InsertBillReportRows(int startIndex,int size)
    {
        for (int i = 0; i < size; i++)
        {
            MultipleObjectHeader multipleObjectHeader = multipleObjectHeaders.get(startIndex);
            final TableRow row1=new TableRow(context);
            row1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT));
            row1.setTag(multipleObjectHeader);

            TableTextView tvBodeyCellBillNo=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellBillNo.setText(multipleObjectHeader.getBILL_NO());
            row1.addView(tvBodeyCellBillNo);
            TableTextView tvBodeyCellDocType=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDocType.setText(multipleObjectHeader.getBILL_DOC_TYPE_NAME());
            row1.addView(tvBodeyCellDocType);
            TableTextView tvBodeyCellDate=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDate.setText(multipleObjectHeader.getBILL_DATE());
            row1.addView(tvBodeyCellDate);
            TableTextView tvBodeyCellCurrency=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellCurrency.setText(multipleObjectHeader.getBILL_CURRENCY());
            row1.addView(tvBodeyCellCurrency);
            TableTextView tvBodeyCellDesc=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDesc.setText(multipleObjectHeader.getA_DESC());
            row1.addView(tvBodeyCellDesc);
            TableTextView tvBodeyCellAmount=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellAmount.setText(multipleObjectHeader.getBILL_AMT());
            row1.addView(tvBodeyCellAmount);
            TableTextView tvBodeyCellDiscount=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellDiscount.setText(multipleObjectHeader.getDISC_AMT());
            row1.addView(tvBodeyCellDiscount);
            TableTextView tvBodeyCellVat=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellVat.setText(multipleObjectHeader.getVAT_AMT());
            row1.addView(tvBodeyCellVat);
            TableTextView tvBodeyCellOtherAmnt=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellOtherAmnt.setText(multipleObjectHeader.getOTHR_AMT());
            row1.addView(tvBodeyCellOtherAmnt);
            TableTextView tvBodeyCellOtherNetAmnt=new TableTextView(context,TableTextView.TextDetailType);
            tvBodeyCellOtherNetAmnt.setText(multipleObjectHeader.getNET_AMT());
            row1.addView(tvBodeyCellOtherNetAmnt);

            // Rows are appended, so every page follows the earlier ones in list order.
            mTableLayout.addView(row1,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            startIndex++;
            //Click events
            mRowHeader.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    for(int j=1; j<=mTableLayout.getChildCount();j++)
                    {
                        View row=mTableLayout.getChildAt(j);
                        if (row instanceof TableRow && j != 0) {
                            for (int k = 0; k < ((TableRow) row).getChildCount(); k++) {
                                ((TableRow) row).getChildAt(k).setBackgroundResource(R.drawable.table_row_item);
                            }
                        }
                    }
                }
            });
            // The tapped row becomes mItemClicked, and its cells get the focus background after
            // all rows are reset.
            row1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 1; j < mTableLayout.getChildCount(); j++) {
                        View row = mTableLayout.getChildAt(j);
                        if (row instanceof TableRow && j != 0) {
                            for (int k = 0; k < ((TableRow) row).getChildCount(); k++) {
                                ((TableRow) row).getChildAt(k).setBackgroundResource(R.drawable.table_row_item);
                            }
                        }
                    }
                    for (int k = 0; k < row1.getChildCount(); k++) {
                        ((TableRow) v).getChildAt(k).setBackgroundResource(R.drawable.table_row_foucs);
                    }
                    mItemClicked = (MultipleObjectHeader) row1.getTag();
                    OpenItemDetails();
                }
            });
        }
    }

//Other Inner Methods/////

    @Override
    protected void onDestroy() {
        // Unregisters so that the destroyed activity stops receiving report and filter events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Opens the details screen for mItemClicked. Serial, number, date, currency and total come from
     * the fields that match the current report id.
     */
    private void OpenItemDetails()
    {
        // When no row has been tapped yet, a toast asks the user to choose one instead.
        if(mItemClicked!=null) {
            Intent i = new Intent(context, BillsDetailsReport.class);
            // Serial, number, date and currency come from getters chosen by report type. For a
            // RequestId outside the four codes they return "0".
            i.putExtra("bill_serial", getSerial(RequestId));
            i.putExtra("bill_no", getNo(RequestId));
            i.putExtra("bill_date", getDate(RequestId));
            i.putExtra("bill_desc", mItemClicked.getA_DESC());
            i.putExtra("bill_cur", getCurrency(RequestId));
            // The amount field depends on the report: sales use ORDER_AMT, quotations use
            // QUOT_AMT, and bills, return bills and any other id use BILL_AMT.
            i.putExtra("bill_total", RequestId == ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE ? mItemClicked.getORDER_AMT() : RequestId == ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE ? mItemClicked.getQUOT_AMT() : mItemClicked.getBILL_AMT());
            i.putExtra("bill_tax", mItemClicked.getVAT_AMT());
            i.putExtra("bill_other", mItemClicked.getOTHR_AMT());
            i.putExtra("bill_disc", mItemClicked.getDISC_AMT());
            i.putExtra("bill_net", mItemClicked.getNET_AMT());
            // The details screen gets the matching detail report code, or -1 when RequestId is not
            // one of the four list codes.
            i.putExtra("reqId", getDetailRequestID(RequestId));
            // The title joins this screen's name and the document number with " - ". For example,
            // a name "Sales" and a number "15" give "Sales - 15".
            i.putExtra("screenName", getIntent().getStringExtra("screenname") + " - " + getNo(RequestId));
            startActivityForResult(i, 90);
        }else {
            Toast.makeText(context,R.string.choose_quotation,Toast.LENGTH_SHORT).show();
        }
    }

    private String getDate(int requestId)
    {
        // Returns the tapped row's date for the current report type. Bills and return bills share
        // BILL_DATE, and an unknown id gives "0". mItemClicked must be set, which OpenItemDetails
        // checks before calling.
        String Date;
        switch (requestId)
        {
            case ServerRequestManager.GET_BILL_REPORTS_REQUEST_CODE:
                Date=mItemClicked.getBILL_DATE();
                break;
            case ServerRequestManager.GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                Date=mItemClicked.getBILL_DATE();
                break;
            case ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE:
                Date=mItemClicked.getORDER_DATE();
                break;
            case ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE:
                Date=mItemClicked.getQUOT_DATE();
                break;
            default:
                Date="0";
                break;
        }
        return Date;
    }

    private String getCurrency(int requestId)
    {
        // Returns the currency column for the report type: BILL_CURRENCY for both bill reports,
        // ORDER_CUR for sales and QUOT_CUR for quotations, with "0" otherwise.
        String Currency;
        switch (requestId)
        {
            case ServerRequestManager.GET_BILL_REPORTS_REQUEST_CODE:
                Currency=mItemClicked.getBILL_CURRENCY();
                break;
            case ServerRequestManager.GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                Currency=mItemClicked.getBILL_CURRENCY();
                break;
            case ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE:
                Currency=mItemClicked.getORDER_CUR();
                break;
            case ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE:
                Currency=mItemClicked.getQUOT_CUR();
                break;
            default:
                Currency="0";
                break;
        }
        return Currency;
    }

    private String getNo(int requestId)
    {
        // Returns the document number used both as an extra and in the details screen title. Both
        // bill reports read BILL_NO, and an unknown id gives "0".
        String No;
        switch (requestId)
        {
            case ServerRequestManager.GET_BILL_REPORTS_REQUEST_CODE:
                No=mItemClicked.getBILL_NO();
                break;
            case ServerRequestManager.GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                No=mItemClicked.getBILL_NO();
                break;
            case ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE:
                No=mItemClicked.getORDER_NO();
                break;
            case ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE:
                No=mItemClicked.getQUOT_NO();
                break;
            default:
                No="0";
                break;
        }
        return No;
    }

    private String getSerial(int requestId)
    {
        // Returns the serial passed to the details screen. Each report type has its own serial
        // getter, and an unknown id gives "0".
        String Serial;
        switch (requestId)
        {
            case ServerRequestManager.GET_BILL_REPORTS_REQUEST_CODE:
                Serial=mItemClicked.getBILL_SER();
                break;
            case ServerRequestManager.GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                Serial=mItemClicked.getBILL_SER();
                break;
            case ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE:
                Serial=mItemClicked.getORDER_SER();
                break;
            case ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE:
                Serial=mItemClicked.getQUOT_SER();
                break;
            default:
                Serial="0";
                break;
        }
        return Serial;
    }

    private int getDetailRequestID(int requestId)
    {
        // Maps each list report code to the code of its detail report. An id with no matching case
        // keeps the initial -1.
        int detailRequestId=-1;
        switch (requestId)
        {
            case ServerRequestManager.GET_BILL_REPORTS_REQUEST_CODE:
                detailRequestId=ServerRequestManager.GET_BILL_DETAILS_REPORTS_REQUEST_CODE;
                break;
            case ServerRequestManager.GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                detailRequestId=ServerRequestManager.GET_RETURN_BILLS_DETAILS_REPORT_REQUEST_CODE;
                break;
            case ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE:
                detailRequestId=ServerRequestManager.GET_SALES_DETAILS_REPORT_REQUEST_CODE;
                break;
            case ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE:
                detailRequestId=ServerRequestManager.GET_QUOTATION_DETAILS_REPORT_REQUEST_CODE;
                break;
        }
        return detailRequestId;
    }

    //FILTER//////
    private void ShowFilterDialog()
    {
        // The dialog is created and filled by showFilter only on the first call. Later calls show
        // the same instance, so criteria entered earlier are still in it.
        if(dialogHelper==null)
        {
            dialogHelper=new DialogHelper(BillsReportActivity.this);
            dialogHelper.showFilter(realm,RequestId);
        }
        dialogHelper.show();
    }

    @Subscribe
    public  void  FilterResult(FilterCriteriaEventBus event)
    {
        // Branches on the event's own request code. Each report type writes the criteria into its
        // own requestObject fields, so switching report types does not mix their filters. Sales
        // and quotations also pass a processed status. Events with other codes are ignored.
        switch (event.getRequestCode())
        {
            case ServerRequestManager.GET_BILL_REPORTS_REQUEST_CODE:
            case ServerRequestManager.GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                requestObject.setFromBillNo(event.getFromNo());
                requestObject.setToBillNo(event.getToNo());
                requestObject.setFromBillDate(event.getFromDate());
                requestObject.setToBillDate(event.getToDate());
                requestObject.setBillCurrency(event.getCurrency());
                requestObject.setBillDocType(event.getDocType());
                // Reloads from the first row, so the new criteria apply to the whole list.
                RefreshData();
                break;
            case ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE:
                requestObject.setORDER_CUR(event.getCurrency());
                requestObject.setFromOrderNo(event.getFromNo());
                requestObject.setToOrderNo(event.getToNo());
                requestObject.setFromOrderDate(event.getFromDate());
                requestObject.setToOrderDate(event.getToDate());
                requestObject.setPROCESED(event.getStatus());
                RefreshData();
                break;
            case ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE:
                requestObject.setQUOT_CUR(event.getCurrency());
                requestObject.setFROM_QUOT_NO(event.getFromNo());
                requestObject.setTO_QUOT_NO(event.getToNo());
                requestObject.setFROM_QUOT_DATE(event.getFromDate());
                requestObject.setTO_QUOT_DATE(event.getToDate());
                requestObject.setPROCESED(event.getStatus());
                RefreshData();
                break;
        }
    }

    private void RefreshData()
    {
        // Unlike the Refresh menu, this clears the table and hides the error text straight away,
        // so no stale rows or messages remain while the filtered request is pending.
        StartIndex = 0 ;
        Size = 0 ;
        DataLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        ErrorMsg.setVisibility(View.GONE);
        if(mTableLayout.getChildCount()>0)//If any views added, remove them
        {
            mTableLayout.removeAllViews();
        }
        // The pinned header is hidden and emptied so that the next Insert call can rebuild it
        // without adding extra columns.
        if(mRowHeader.getChildCount()>0)//If any views added, remove them
        {
            mRowHeader.setVisibility(View.GONE);
            mRowHeader.removeAllViews();
        }
        // Sends the request with the updated requestObject, which keeps the new criteria for later
        // refreshes.
        RequestReport(RequestId);
    }

    private void SetScrollViewListner()
    {
        // Handles both pinning the header and loading more rows on every vertical scroll change.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged()
            {
                // There is nothing to pin or page until a non-empty list has arrived.
                if(multipleObjectHeaders!=null&&multipleObjectHeaders.size()!=0)
                {
                    int ScrollViewTopLocation =mScrollView.getScrollY();
                    // The pinned header appears once the body has scrolled down, and its widths
                    // are matched on each scroll event. It is not hidden again here when scrolling
                    // back to the top.
                    if(ScrollViewTopLocation > 0)
                    {
                        mRowHeader.setVisibility(View.VISIBLE);
                        SetHeaderWidth();
                    }
                    // The last child of the scroll view is its content. diff becomes 0 when the
                    // visible bottom edge meets the bottom of that content.
                    View view = mScrollView.getChildAt(mScrollView.getChildCount() - 1);
                    int diff = (view.getBottom() - (mScrollView.getHeight() + mScrollView
                            .getScrollY()));
                    if (diff == 0)//Reached the bottom, load the next page
                    {
                        // The next page starts where the table ends: child count minus the header
                        // row equals the number of rows already shown. Example: 45 items with 30
                        // shown gives 31 children, so StartIndex is 30 and Size is 15. At the
                        // bottom again there are 46 children, so Size is 0 and nothing is added.
                        StartIndex=mTableLayout.getChildCount()-1;
                        Size=multipleObjectHeaders.size()-(mTableLayout.getChildCount()-1);
                        if(Size> PageSize)
                            Size=PageSize;
                        // Uses the same row builder as the first page, so the columns stay
                        // consistent.
                        switch (RequestId) {
                            case ServerRequestManager.GET_BILL_REPORTS_REQUEST_CODE:
                            case ServerRequestManager.GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                                InsertBillReportRows(StartIndex,Size);
                                break;
                            case ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE:
                                InsertSalesReportRows(StartIndex,Size);
                                break;
                            case ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE:
                                InsertQuotReportRows(StartIndex,Size);
                                break;
                        }
                    }
                }
            }
        });
        // Copies the body's horizontal offset to the header container, keeping the pinned header's
        // columns above the body columns when scrolling sideways.
        BodyHorizontalScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged()
            {
                int scrollx = BodyHorizontalScroll.getScrollX();
                HeaderHorizontalScroll.setScrollX(scrollx);
            }
        });
    }

    private void SetTableWidth()
    {
        // A child count of 1 means only the header row is present, and then the width is left as
        // is.
        if(mTableLayout.getChildCount()!=1)
        {
            // Widths are known only after layout. The listener waits for the next layout pass and
            // removes itself first, so each call adjusts the table once.
            mTableLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout()
                {
                    mTableLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int TableWidth=mTableLayout.getWidth();
                    Log.e("mTableLayoutWidth",""+mTableLayout.getWidth());
                    if(TableWidth<Screenwidth)//Stretch the last column to fill the screen
                    {
                        // Worked example: on a 1080 px screen a 900 px table gives DiffWidth 180.
                        // The last cell of every row and of the pinned header grows by 180 px, so
                        // the table spans the full width.
                        int DiffWidth=Screenwidth-TableWidth;
                        for(int j=0; j<mTableLayout.getChildCount();j++)
                        {
                            // The cast holds because the Insert methods add only TableRow children
                            // to mTableLayout.
                            TableRow row=(TableRow)mTableLayout.getChildAt(j);
                            View columnView=row.getChildAt(row.getChildCount()-1);
                            if(columnView!=null)
                            {
                                int width = columnView.getMeasuredWidth();
                                int height = columnView.getMeasuredHeight();
                                columnView.setLayoutParams(new TableRow.LayoutParams(width+DiffWidth, height));
                            }
                        }

                        // The pinned header's last column gets the same extra width so it stays
                        // aligned with the widened body column.
                        View columnHeaderView=mRowHeader.getChildAt(mRowHeader.getChildCount()-1);
                        int width = columnHeaderView.getMeasuredWidth();
                        int height = columnHeaderView.getMeasuredHeight();
                        columnHeaderView.setLayoutParams(new TableRow.LayoutParams(width+DiffWidth, height));
                        mTableLayout.invalidate();
                        // Requests a new layout so that the changed cell widths take effect.
                        mTableLayout.requestLayout();
                    }
                }
            });
        }
    }

    private void SetHeaderWidth()
    {
        // Copies each column's measured width and height from the table's header row (child 0)
        // onto the matching pinned header cell, so both headers show the same column widths. It is
        // skipped when the table holds only one row.
        if(mTableLayout.getChildCount()!=1)
        {
            TableRow Row=(TableRow)mTableLayout.getChildAt(0);
            // The cells are rebuilt only when the total widths differ, so a scroll event with
            // matching widths causes no relayout.
            if(Row.getMeasuredWidth()!=mRowHeader.getMeasuredWidth())//Match the sticky header columns to the table header
            {
                for(int j=0; j<Row.getChildCount();j++)
                {
                    View columnView = Row.getChildAt(j);
                    int width = columnView.getMeasuredWidth();
                    int height = columnView.getMeasuredHeight();
                    // Relies on mRowHeader having as many cells as the table's header row, which
                    // holds because the Insert methods fill both with the same columns.
                    View headercolumn=mRowHeader.getChildAt(j);
                    headercolumn.setLayoutParams(new TableRow.LayoutParams(width, height));
                }
                mRowHeader.requestLayout();
            }
        }
    }

    private void getScreenWidth()
    {
        // Reads the default display's width in pixels once, when the screen is created.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Screenwidth =displayMetrics.widthPixels;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        String Date;
        // The static DialogHelper.DatePickerType decides which field the picked date goes into.
        // Any other value leaves everything unchanged.
        switch (DialogHelper.DatePickerType)
        {
            case "From":
                DialogHelper.FromMonth =month;
                DialogHelper.FromDay = day;
                // DatePicker months are zero-based, so the displayed month adds one. For example,
                // day 5 with month index 0 shows as "5/1/" followed by the year.
                Date = day + "/" + (month + 1) + "/" + year;
                DialogHelper.txFromDateValue.setText(Date);
                // Choosing a From date also copies its month and day into the To fields and clears
                // the To text, so the To date has to be picked again afterwards.
                DialogHelper.ToMonth = DialogHelper.FromMonth;
                DialogHelper.ToDay = DialogHelper.FromDay;
                DialogHelper.txToDateValue.setText("");
                break;
            case "To":
                DialogHelper.ToMonth = month;
                DialogHelper.ToDay = day;
                // Only the To fields change. The From date stays as it was.
                Date = day + "/" + (month + 1) + "/" + year;
                DialogHelper.txToDateValue.setText(Date);
                break;
        }
    }

    //END FILTER//////
}
