package css.ultimate.com.css.Quotation.QuotationList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import css.ultimate.com.css.EventBusEvents.ItemClickEvent;
import css.ultimate.com.css.EventBusEvents.QuotationListActivityEvent;
import css.ultimate.com.css.Quotation.QuotationApprove.QuotationApproveActivity;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.RecyclerAdapter;
import css.ultimate.com.css.Utilities.RecyclerViewHolders;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the customer's quotations (code 31). A tapped row opens QuotationApproveActivity when
 * CanApprove allows its status, and the list is loaded again when that screen returns RESULT_OK.
 */
public class QuotationListActivity extends BaseActivity {
    static final int APPROVE_QUOTATION_REQUEST = 1;
    Context context;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView ErrorMsg;
    RecyclerAdapter quotationAdapter;
    List<MultipleObjectHeader> mQuotationList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quotation_list_layout);
        context = this;
        EventBus.getDefault().register(this);
        DefineToolbar(getIntent().getStringExtra("screenname"));
        DefineViews();
        RequestData();
    }

    private void DefineViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        ErrorMsg = (TextView) findViewById(R.id.error_msg);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        quotationAdapter = new RecyclerAdapter(context, R.layout.quotation_list_item, 0, RecyclerAdapter.QUOTATION_LIST_TYPE) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                RecyclerViewHolders.QuotationListHolder quotationHolder = (RecyclerViewHolders.QuotationListHolder) holder;
                MultipleObjectHeader quotation = mQuotationList.get(position);
                quotationHolder.TxtQuotationNo.setText(quotation.getQUOT_NO());
                quotationHolder.TxtDate.setText(quotation.getQUOT_DATE());
                quotationHolder.TxtDetails.setText(quotation.getA_DESC());
                quotationHolder.TxtStatus.setText(getStatus(quotation, context));
            }
        };
        recyclerView.setAdapter(quotationAdapter);
    }

    private void RequestData() {
        progressBar.setVisibility(View.VISIBLE);
        ErrorMsg.setVisibility(View.GONE);
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_QUOTATION_LIST_REQUEST_CODE);
        SendRequestsToServer(this, requestObject, user);
    }

    @Subscribe
    public void getQuotationList(QuotationListActivityEvent event) {
        ResponseObject responseObject = event.getResponseObject();
        progressBar.setVisibility(View.GONE);
        if (CheckResponse(responseObject) && responseObject.getmListmultipleObjectHeader() != null
                && responseObject.getmListmultipleObjectHeader().size() > 0) {
            mQuotationList = responseObject.getmListmultipleObjectHeader();
            ErrorMsg.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            mQuotationList = new ArrayList<>();
            ErrorMsg.setText(CheckResponse(responseObject) ? getString(R.string.no_data_found) : getErrorMessage(responseObject, event.getRequestCode()));
            ErrorMsg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        quotationAdapter.updateItemCount(mQuotationList.size());
        quotationAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onItemClick(ItemClickEvent event) {
        int position = event.getAdapterPosition();
        if (position < 0 || position >= mQuotationList.size())
            return;
        MultipleObjectHeader quotation = mQuotationList.get(position);
        if (CanApprove(quotation.getQUOT_STATUS())) {
            Intent intent = new Intent(context, QuotationApproveActivity.class);
            intent.putExtra("quo_serial", quotation.getQUOT_SER());
            intent.putExtra("quo_date", quotation.getQUOT_DATE());
            intent.putExtra("quo_status", getStatus(quotation, context));
            intent.putExtra("quo_desc", quotation.getA_DESC());
            intent.putExtra("CST_ACCPT_TYP", quotation.getCST_ACCPT_TYP());
            startActivityForResult(intent, APPROVE_QUOTATION_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APPROVE_QUOTATION_REQUEST && resultCode == RESULT_OK)
            RequestData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
