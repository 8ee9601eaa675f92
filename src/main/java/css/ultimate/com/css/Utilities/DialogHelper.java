/*
 * Builds and shows several custom Android dialogs from one Dialog subclass: a send-message form, a
 * match-customer-balance filter, a forget-password form, an item-details editor and a report
 * filter. Each public set or show method is meant to be called once on a fresh instance, and each
 * one requests a title-less window, sets its own layout and then wires that layout's views. The
 * filters fill their spinners from Realm through DatabaseHelper. When the user confirms, they map
 * the chosen names back to codes, dismiss, and post the result as an event on the default
 * EventBus, with "-1" meaning no filter. Day and month picks are kept in public static fields and
 * passed to the date picker through a Bundle, so any two open filters would share them.
 */
package css.ultimate.com.css.Utilities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import css.ultimate.com.css.Customers.Messages.SendMessageDialoginterface;
import css.ultimate.com.css.DataBaseModels.Currencies;
import css.ultimate.com.css.DataBaseModels.DocTypes;
import css.ultimate.com.css.DataBaseModels.Parameters;
import css.ultimate.com.css.DataBaseModels.User;
import css.ultimate.com.css.EventBusEvents.FilterCriteriaEventBus;
import css.ultimate.com.css.EventBusEvents.ForgetPasswordEvent;
import css.ultimate.com.css.EventBusEvents.MatchCustomerBalanceActivityEvent;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.demo.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogHelper extends Dialog {
    /**
     * Assigned by the one-argument constructor. It is used to load strings, build adapters and
     * show toasts, and it is cast to AppCompatActivity to reach the support fragment manager, so
     * it must be such an activity whenever a date row is tapped.
     */
    Context context;
    ProgressDialog progressDialog;
    /**
     * Set to "From", "To", "FromConfirm" or "ToConfirm" just before a date picker is shown.
     * Because it is static, it can be read without a reference to this dialog.
     */
    public static String DatePickerType = "";
    /**
     * Months are zero-based, as Calendar.MONTH returns them, and days are days of the month.
     * DefineCalendar seeds all eight, the date rows pass them to the picker, and the
     * match-customer Filter button rebuilds dates from them.
     */
    public static int FromDay, FromMonth, ToDay, ToMonth, FromConfirmDay, FromConfirmMonth, ToConfirmDay, ToConfirmMonth;
    /**
     * Bound by ShowMatchCustomerBalanceDialog. Each call replaces whatever views an earlier dialog
     * left here. An empty text means that date is unset.
     */
    public static TextView TxFromDateValue, TxToDateValue, TxFromConfirmDateValue, TxToDateConfirmValue;
    /**
     * Values posted by the match-customer filter. Currency is a currency code or "-1".
     * ConfirmStatus is "0", "1", "2" or "-1". ClosedStatus is "0", "1" or "-1".
     */
    String Currency = "", ConfirmStatus = "", ClosedStatus = "";
    /**
     * State posted by showFilter. "-1" means the criterion is not applied. FromDate and ToDate are
     * posted here exactly as the date text views show them.
     */
    private String FromDate = "", ToDate = "", FromConfirmDate = "", ToConfirmDate = "", SearchValue = "", OrderBy = "";
    private String FromNo = "-1";
    private String ToNo = "-1";
    /**
     * Starts as "" and is set back to "" by Reset and by the default branch of ShowHideCards. The
     * Filter button writes either a currency code or "-1".
     */
    private String CurrencyId = "";
    private String spStatusId = "-1";
    /**
     * The code of the chosen document type, or "-1" when the blank entry is chosen.
     */
    public String spDocTypeCode = "-1";
    /**
     * Views bound by showFilter. ShowHideCards toggles the status and doc-type cards, and the
     * Filter button reads the visibility of the number card.
     */
    private EditText edFromNo, edToNo;
    private CardView cvNoGroup;
    private CardView cvStatus;
    private CardView cvDocType;
    private CardView cvCurrency;
    /**
     * Lower-case twins of the static date views above. They are used only by showFilter, whose
     * Filter button posts their text as is.
     */
    public static TextView txFromDateValue;
    public static TextView txToDateValue;
    static int V = 0;

    /**
     * Keeps the context for later string loading, adapters, toasts and fragment-manager access.
     */
    public DialogHelper(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Passes the theme resource to Dialog.
     */
    public DialogHelper(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Copies the window's current attributes so that only width, height and gravity change: full
     * parent width, height that wraps the content, centred. Every caller runs it after
     * setContentView.
     */
    private void SetFullWidth() {
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(this.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(lp);
    }

    /**
     * The layout given by LayoutId must hold every view DefineMessageViews looks up. A missing id
     * gives null and fails on first use. IsReply is unboxed, so null throws.
     */
    public void setMessageDialog(int LayoutId, final SendMessageDialoginterface sendMessageDialoginterface, Boolean IsReply, String mMessage, String mSubject, String Date) {
        // Android requires requestWindowFeature before setContentView, so this call has to stay
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(LayoutId);
        setCanceledOnTouchOutside(true);
        // A reply takes the whole screen because it also shows the earlier message in an
        // expandable card. A new message only wraps its content.
        if (IsReply) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Runs after setContentView so that the findViewById calls inside it can see the inflated
        // layout.
        DefineMessageViews(IsReply, sendMessageDialoginterface, mMessage, mSubject, Date);
    }

    /**
     * Binds the form and the expandable earlier-message view. In reply mode it fills the header
     * with the subject and date, fills the content with the message text, and shows the card.
     * Sending calls the interface only once both fields hold text, and it does not dismiss the
     * dialog; only the close icon does that here.
     */
    private void DefineMessageViews(Boolean IsReply, final SendMessageDialoginterface sendMessageDialoginterface, String mMessage, String mSubject, String Date) {
        final EditText Subject = (EditText) findViewById(R.id.subject);
        final EditText Message = (EditText) findViewById(R.id.message);
        Button BtnSendMessage = (Button) findViewById(R.id.btn_send);
        ImageView CloseDialog = (ImageView) findViewById(R.id.close);
        CardView cardView = (CardView) findViewById(R.id.cardview);
        final ExpandableLayoutItem expandableLayout = (ExpandableLayoutItem) findViewById(R.id.reply_item_expandableLayout);
        // The subject, date, text and type views live inside the library item's header and content
        // frames. That is why they are looked up in those frames and not on the dialog.
        FrameLayout HeaderLayout = expandableLayout.getHeaderLayout();
        FrameLayout DetailLayout = expandableLayout.getContentLayout();
        TextView MessageSubject = (TextView) HeaderLayout.findViewById(R.id.message_subject);
        TextView MessageDate = (TextView) HeaderLayout.findViewById(R.id.message_date);
        TextView MessageText = (TextView) DetailLayout.findViewById(R.id.message_text);
        ImageView MessageType = (ImageView) HeaderLayout.findViewById(R.id.message_type);
        // The type icon is hidden in both modes.
        MessageType.setVisibility(View.GONE);
        if (IsReply) {
            MessageSubject.setText(mSubject);
            MessageDate.setText(Date);
            MessageText.setText(mMessage);
            cardView.setVisibility(View.VISIBLE);
            // Each tap on the header toggles the earlier message between open and closed.
            expandableLayout.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expandableLayout.isOpened()) {
                        expandableLayout.hide();
                    } else {
                        expandableLayout.show();
                    }
                }
            });
        }
        BtnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subject is checked first, so if both fields are empty only the subject shows
                // an error. Neither field is trimmed, so a single space counts as text.
                if (Subject.getText().toString().length() == 0) {
                    Subject.setError("Subject is Empty!");
                    Subject.requestFocus();
                } else if (Message.getText().toString().length() == 0) {
                    Message.setError("Message is Empty!");
                    Message.requestFocus();
                } else {
                    // The dialog stays open after this call; closing it is left to the caller or
                    // to the close icon.
                    sendMessageDialoginterface.sendMessage(Subject.getText().toString(), Message.getText().toString());
                }
            }
        });
        CloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling the interface, so nothing is sent.
                DialogHelper.this.dismiss();
            }
        });
    }

    /**
     * Copies the incoming filter values into fields, binds four date rows each with a clear icon,
     * fills the confirm, closed and currency spinners, and seeds the pickers to today. The Filter
     * and Reset buttons both dismiss and then post a MatchCustomerBalanceActivityEvent with
     * request code 0. The user's year is parsed with Integer.parseInt each time a date is opened
     * or built, so a non-numeric year throws NumberFormatException.
     */
    public void ShowMatchCustomerBalanceDialog(final Realm realm, String mCurrency, final String mFromDate, final String mToDate, final String mFromConfirmData, final String mToConfirmData, String mConfirmStatus, String mClosedStatus, String searchValue, String orderBy) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.match_customer_balance_filter_dialog);
        SetFullWidth();
        final User user = DatabaseHelper.getUser(realm);
        Currency = mCurrency;
        ConfirmStatus = mConfirmStatus;
        ClosedStatus = mClosedStatus;
        FromDate = mFromDate;
        ToDate = mToDate;
        FromConfirmDate = mFromConfirmData;
        ToConfirmDate = mToConfirmData;
        SearchValue = searchValue;
        OrderBy = orderBy;
        LinearLayout FromDateLayout = (LinearLayout) findViewById(R.id.from_date_layout);
        LinearLayout ToDateLayout = (LinearLayout) findViewById(R.id.to_date_layout);
        LinearLayout FromConfirmDateLayout = (LinearLayout) findViewById(R.id.from_confirm_date_layout);
        LinearLayout ToConfirmDateLayout = (LinearLayout) findViewById(R.id.to_confirm_date_layout);
        // These writes replace the static views, so the pickers and clear icons act on this
        // dialog's rows.
        TxFromDateValue = (TextView) findViewById(R.id.fromdate_value);
        TxToDateValue = (TextView) findViewById(R.id.to_date_value);
        TxFromConfirmDateValue = (TextView) findViewById(R.id.from_confirm_date_value);
        TxToDateConfirmValue = (TextView) findViewById(R.id.to_confirm_date_value);
        ImageView ClearFromDate = (ImageView) findViewById(R.id.clear_from_date);
        // Clearing only empties the text and leaves the static day and month as they were. The
        // Filter button posts "-1" for any empty date, whatever those statics hold.
        ClearFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxFromDateValue.setText("");
            }
        });
        ImageView ClearToDate = (ImageView) findViewById(R.id.clear_to_date);
        ClearToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxToDateValue.setText("");
            }
        });
        ImageView ClearConfirmFromDate = (ImageView) findViewById(R.id.clear_from_confirm_date);
        ClearConfirmFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxFromConfirmDateValue.setText("");
            }
        });
        ImageView ClearConfirmToDate = (ImageView) findViewById(R.id.clear_to_confirm_date);
        ClearConfirmToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxToDateConfirmValue.setText("");
            }
        });
        final Spinner SpConfirmStatus = (Spinner) findViewById(R.id.confirm_type_spinner);
        DefineConfirmStatusSpinner(SpConfirmStatus);
        final Spinner SpClosedStatus = (Spinner) findViewById(R.id.confirm_approved_spinner);
        DefineClosedStatusSpinner(SpClosedStatus);
        final UltimateSpinner SpCurrency = (UltimateSpinner) findViewById(R.id.currency_spinner);
        // The currency list is loaded here only to fill the spinner. The Filter button queries it
        // again to turn the chosen name into a code.
        RealmResults<Currencies> currenciesRealmResults = DatabaseHelper.getCurrencies(realm);
        DefineCurrencySpinner(currenciesRealmResults, SpCurrency);
        // Runs on every show, so all eight day and month statics restart at today's date rather
        // than keeping an earlier dialog's picks.
        DefineCalendar();
        Button BtnFilter, BtnReset;
        BtnFilter = (Button) findViewById(R.id.btn_filter);
        BtnReset = (Button) findViewById(R.id.btn_reset);
        // Reset posts at once with the "-1" sentinels for dates, currency and both statuses,
        // rather than only clearing the form.
        BtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Clear Filter Data
                FromDate = "-1";
                ToDate = "-1";
                FromConfirmDate = "-1";
                ToConfirmDate = "-1";
                Currency = "-1";
                ConfirmStatus = "-1";
                ClosedStatus = "-1";
                SearchValue = "-1";
                OrderBy = "-1";
                // The event is filled from the string fields, not from views, so closing before
                // the post does not change what is sent.
                DialogHelper.this.dismiss();
                //Fire Event
                MatchCustomerBalanceActivityEvent matchCustomerBalanceActivityEvent = new MatchCustomerBalanceActivityEvent();
                // Both buttons on this dialog post request code 0.
                matchCustomerBalanceActivityEvent.setRequestCode(0);
                matchCustomerBalanceActivityEvent.setClosedStatus(ClosedStatus);
                matchCustomerBalanceActivityEvent.setConfirmStatus(ConfirmStatus);
                matchCustomerBalanceActivityEvent.setCurrency(Currency);
                matchCustomerBalanceActivityEvent.setFromConfirmDate(FromConfirmDate);
                matchCustomerBalanceActivityEvent.setFromDate(FromDate);
                matchCustomerBalanceActivityEvent.setToConfirmDate(ToConfirmDate);
                matchCustomerBalanceActivityEvent.setToDate(ToDate);
                EventBus.getDefault().post(matchCustomerBalanceActivityEvent);
            }
        });
        BtnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null selection or the single-space placeholder gives "-1". Otherwise the loop
                // compares every currency name ignoring case and keeps the code of the last match.
                // If no name matches, Currency keeps its previous value, for example the value
                // passed in by the caller.
                if (SpCurrency.getSpinner().getSelectedItem() != null && !((String) SpCurrency.getSpinner().getSelectedItem()).equalsIgnoreCase(" ")) {
                    String chosenCurr = (String) SpCurrency.getSpinner().getSelectedItem();
                    RealmResults<Currencies> currencyObjects = DatabaseHelper.getCurrencies(realm);
                    if (currencyObjects != null && currencyObjects.size() > 0) {
                        for (Currencies currencyObject : currencyObjects) {
                            if (currencyObject.getCurrencyName().equalsIgnoreCase(chosenCurr))
                                Currency = currencyObject.getCurrencyCode();
                        }
                    }
                } else
                    Currency = "-1";

                // Mapping: new is 0, conformable is 1, not conformable is 2. The blank placeholder
                // gives -1, no filter.
                if (SpConfirmStatus.getSelectedItem() != null && !((String) SpConfirmStatus.getSelectedItem()).equalsIgnoreCase(" ")) {
                    String chosenConfirm = (String) SpConfirmStatus.getSelectedItem();
                    // The chosen label is compared with the same localized strings the adapter was
                    // filled with. These are three separate ifs, so a label that matches none of
                    // them leaves the earlier value in place.
                    if (chosenConfirm.equalsIgnoreCase(context.getString(R.string.new_)))
                        ConfirmStatus = "0";
                    if (chosenConfirm.equalsIgnoreCase(context.getString(R.string.conformable)))
                        ConfirmStatus = "1";
                    if (chosenConfirm.equalsIgnoreCase(context.getString(R.string.not_conformable)))
                        ConfirmStatus = "2";
                } else
                    ConfirmStatus = "-1";

                // Mapping: not closed is 0, closed is 1; the blank placeholder gives -1.
                if (SpClosedStatus.getSelectedItem() != null && !((String) SpClosedStatus.getSelectedItem()).equalsIgnoreCase(" ")) {
                    String chosenConfirmApproved = (String) SpClosedStatus.getSelectedItem();
                    if (chosenConfirmApproved.equalsIgnoreCase(context.getString(R.string.not_closed)))
                        ClosedStatus = "0";
                    if (chosenConfirmApproved.equalsIgnoreCase(context.getString(R.string.closed)))
                        ClosedStatus = "1";
                } else
                    ClosedStatus = "-1";

                // Every date is built from the user's year plus the static zero-based month and
                // day, then formatted dd/MM/yyyy. For example, FromMonth 0 and FromDay 5 with year
                // Y give "05/01/Y". A date field left empty, never picked or cleared, posts "-1".
                Calendar calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(user.getYear()), FromMonth, FromDay);
                // The pattern is applied to every date below. Only the day, month and year are
                // shown, so the time of day carried by each fresh Calendar does not reach the
                // output.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                FromDate = TxFromDateValue.getText().length() == 0 ? "-1" : format.format(calendar.getTime());
                // A fresh instance is used for each date, so the previous set() call cannot leak
                // into the next date.
                calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(user.getYear()), ToMonth, ToDay);
                ToDate = TxToDateValue.getText().length() == 0 ? "-1" : format.format(calendar.getTime());

                calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(user.getYear()), FromConfirmMonth, FromConfirmDay);
                FromConfirmDate = TxFromConfirmDateValue.getText().length() == 0 ? "-1" : format.format(calendar.getTime());

                calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(user.getYear()), ToConfirmMonth, ToConfirmDay);
                ToConfirmDate = TxToDateConfirmValue.getText().length() == 0 ? "-1" : format.format(calendar.getTime());

                DialogHelper.this.dismiss();
                //Fire Event
                MatchCustomerBalanceActivityEvent matchCustomerBalanceActivityEvent = new MatchCustomerBalanceActivityEvent();
                matchCustomerBalanceActivityEvent.setRequestCode(0);
                matchCustomerBalanceActivityEvent.setClosedStatus(ClosedStatus);
                matchCustomerBalanceActivityEvent.setConfirmStatus(ConfirmStatus);
                matchCustomerBalanceActivityEvent.setCurrency(Currency);
                matchCustomerBalanceActivityEvent.setFromConfirmDate(FromConfirmDate);
                matchCustomerBalanceActivityEvent.setFromDate(FromDate);
                matchCustomerBalanceActivityEvent.setToConfirmDate(ToConfirmDate);
                matchCustomerBalanceActivityEvent.setToDate(ToDate);
                EventBus.getDefault().post(matchCustomerBalanceActivityEvent);

            }
        });
        // Opens the picker on the user's year and the current From day and month, and tags the
        // request as "From" in both the static and the bundle.
        FromDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerType = "From";
                DialogFragment newFragment = new DatePickerFragment();
                Bundle bundle = new Bundle();
                // The year always comes from the user record, not the calendar, so every date in
                // this filter falls in that year.
                bundle.putInt("year", Integer.parseInt(user.getYear()));
                bundle.putInt("month", FromMonth);
                bundle.putInt("day", FromDay);
                bundle.putString("type", "From");
                // While no To date is chosen, moving the To picker's start to the From date makes
                // the To picker open on the chosen start rather than on an older value.
                if (TxToDateValue.getText().length() == 0) {
                    ToMonth = FromMonth;
                    ToDay = FromDay;
                }
                newFragment.setArguments(bundle);
                // The cast needs the context to be an AppCompatActivity; any other context throws
                // ClassCastException here.
                newFragment.show((((AppCompatActivity) context).getSupportFragmentManager()), "datePicker");
            }
        });
        ToDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The To date can only be picked after a From date, otherwise a toast is shown.
                // The From month and day go along as "frommonth" and "fromday" next to the To
                // values.
                if (TxFromDateValue.getText().toString().length() == 0) {
                    Toast.makeText(context, R.string.msg_chose_fr_date, Toast.LENGTH_SHORT).show();
                } else {
                    DatePickerType = "To";
                    DialogFragment newFragment = new DatePickerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("year", Integer.parseInt(user.getYear()));
                    bundle.putInt("month", ToMonth);
                    bundle.putInt("day", ToDay);
                    bundle.putInt("frommonth", FromMonth);
                    bundle.putInt("fromday", FromDay);
                    // The bundle type is lower-case "to" while DatePickerType holds "To". Anything
                    // comparing the two must respect that difference in case.
                    bundle.putString("type", "to");
                    newFragment.setArguments(bundle);
                    newFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "datePicker");
                }
            }
        });
        // Mirrors the From row for the confirm dates. While no confirm To date is shown, the
        // confirm To start is moved to the confirm From values.
        FromConfirmDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerType = "FromConfirm";
                DialogFragment newFragment = new DatePickerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("year", Integer.parseInt(user.getYear()));
                bundle.putInt("month", FromConfirmMonth);
                bundle.putInt("day", FromConfirmDay);
                bundle.putString("type", "FromConfirm");
                if (TxToDateConfirmValue.getText().length() == 0) {
                    ToConfirmMonth = FromConfirmMonth;
                    ToConfirmDay = FromConfirmDay;
                }
                newFragment.setArguments(bundle);
                newFragment.show((((AppCompatActivity) context).getSupportFragmentManager()), "datePicker");
            }
        });
        ToConfirmDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm To date can only be picked once a confirm From date is shown. Here
                // the bundle type and DatePickerType are both "ToConfirm".
                if (TxFromConfirmDateValue.getText().toString().length() == 0) {
                    Toast.makeText(context, R.string.msg_chose_fr_date, Toast.LENGTH_SHORT).show();
                } else {
                    DatePickerType = "ToConfirm";
                    DialogFragment newFragment = new DatePickerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("year", Integer.parseInt(user.getYear()));
                    bundle.putInt("month", ToConfirmMonth);
                    bundle.putInt("day", ToConfirmDay);
                    bundle.putInt("frommonth", FromConfirmMonth);
                    bundle.putInt("fromday", FromConfirmDay);
                    bundle.putString("type", "ToConfirm");
                    newFragment.setArguments(bundle);
                    newFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "datePicker");
                }
            }
        });
    }

    /**
     * Builds a four-entry adapter: the single-space placeholder first, then the new, conformable
     * and not-conformable labels, which the Filter button maps to "0", "1" and "2". isEnabled
     * returns true for every row, so the placeholder can be picked to clear the filter. Every
     * dropdown row is drawn with black text.
     */
    private void DefineConfirmStatusSpinner(Spinner mSpinnerConfirmType) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.BLACK);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The placeholder is exactly " ", which is the value the Filter button tests to mean no
        // filter.
        spinnerArrayAdapter.add(" ");
        spinnerArrayAdapter.add(context.getString(R.string.new_));
        spinnerArrayAdapter.add(context.getString(R.string.conformable));
        spinnerArrayAdapter.add(context.getString(R.string.not_conformable));
        mSpinnerConfirmType.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Same shape as the confirm spinner, with three entries: the placeholder, then not closed and
     * closed, which the Filter button maps to "0" and "1".
     */
    private void DefineClosedStatusSpinner(Spinner mSpinnerConfirmApprov) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.BLACK);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerArrayAdapter.add(" ");
        spinnerArrayAdapter.add(context.getString(R.string.not_closed));
        spinnerArrayAdapter.add(context.getString(R.string.closed));
        mSpinnerConfirmApprov.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Puts the placeholder first, then each currency name in Realm result order, skipping null or
     * empty names. Duplicate names each get a row, and the Filter buttons resolve a duplicate to
     * the last matching code.
     */
    private void DefineCurrencySpinner(RealmResults<Currencies> currencyObjects, UltimateSpinner mSpinnerCurrencies) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.BLACK);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerArrayAdapter.add(" ");
        if (currencyObjects != null) {
            for (Currencies currency : currencyObjects) {
                if (currency.getCurrencyName() != null && !currency.getCurrencyName().equalsIgnoreCase(""))
                    spinnerArrayAdapter.add(currency.getCurrencyName());
            }
        }
        // The adapter is set on the inner Spinner from getSpinner, which is the same view the
        // Filter buttons read the selection from.
        mSpinnerCurrencies.getSpinner().setAdapter(spinnerArrayAdapter);
    }

    /**
     * All eight values come from one Calendar reading, so From and To start on the same day.
     * Months are zero-based, so March gives 2.
     */
    private void DefineCalendar() {
        final Calendar c = Calendar.getInstance();
        FromMonth = c.get(Calendar.MONTH);
        FromDay = c.get(Calendar.DAY_OF_MONTH);
        ToMonth = c.get(Calendar.MONTH);
        ToDay = c.get(Calendar.DAY_OF_MONTH);
        FromConfirmMonth = c.get(Calendar.MONTH);
        FromConfirmDay = c.get(Calendar.DAY_OF_MONTH);
        ToConfirmMonth = c.get(Calendar.MONTH);
        ToConfirmDay = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Cancel dismisses without posting. Send checks Email first, then customer id; both are
     * trimmed only for the emptiness test and are posted untrimmed in a ForgetPasswordEvent,
     * customer id first.
     */
    public void setForgetPasswordDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forget_password_dialog_layout);
        SetFullWidth();
        final EditText CustomerId = (EditText) findViewById(R.id.customerid);
        final EditText Email = (EditText) findViewById(R.id.email);
        Button BtnSend = (Button) findViewById(R.id.btn_send);
        Button BtnCancel = (Button) findViewById(R.id.btn_cancel);
        BtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.this.dismiss();
            }
        });
        BtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Email.getText().toString().trim().length() == 0) {
                    Email.setError("Enter Email");
                } else if (CustomerId.getText().toString().trim().length() == 0) {
                    CustomerId.setError(context.getString(R.string.customerid_empty));
                } else {
                    EventBus.getDefault().post(new ForgetPasswordEvent(CustomerId.getText().toString(), Email.getText().toString()));
                    // Posting happens before dismissing, and only once both fields pass the check.
                    DialogHelper.this.dismiss();
                }
            }
        });
    }

    /**
     * Fills the item fields from mItem and the quantity from the stored quantity for its code. A
     * batch or expiry spinner is shown only when both the global parameter and the item's own flag
     * equal "1". Save checks that a quantity is given, writes it onto the item, stores the line
     * through DatabaseHelper, dismisses and shows a toast.
     */
    public void showItemDetailsDialog(final Realm realm, final MultipleObjectHeader mItem, List<MultipleObjectHeader> itemInfoList, Parameters parameters) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_details_dialog_layout);
        SetFullWidth();
        EditText edName = (EditText) findViewById(R.id.name);
        EditText edNumber = (EditText) findViewById(R.id.number);
        EditText edUnit = (EditText) findViewById(R.id.unit);
        EditText edDescription = (EditText) findViewById(R.id.description);
        final EditText edQuantity = (EditText) findViewById(R.id.quantity);
        // Appending "" turns the stored quantity into text for the field.
        edQuantity.setText(DatabaseHelper.getItemQuantity(realm, mItem.getCode()) + "");
        Button BtnSave = (Button) findViewById(R.id.btn_save);
        edName.setText(mItem.getName());
        edNumber.setText(mItem.getCode());
        edUnit.setText(mItem.getUnit());
        edDescription.setText(mItem.getDescription());
        final UltimateSpinner spExpireDate = (UltimateSpinner) findViewById(R.id.sp_expire_date);
        spExpireDate.SetTitle("Expire Date");
        final UltimateSpinner spBatchNumber = (UltimateSpinner) findViewById(R.id.sp_batch_number);
        spBatchNumber.SetTitle("Batch Number");
        if (itemInfoList != null) {
            // Both spinners get the same copied list as plain objects. The mode constant passed to
            // DefineSpinner decides which spinner is which.
            List<Object> objects = new ArrayList<Object>(itemInfoList);
            // When parameters is null neither spinner is made visible here, so Save passes empty
            // batch and expiry strings.
            if (parameters != null) {
                if (parameters.getUseBatch().equalsIgnoreCase("1") && mItem.getUseBatchNumber().equalsIgnoreCase("1")) {
                    spBatchNumber.setVisibility(View.VISIBLE);
                    spBatchNumber.DefineSpinner(objects, UltimateSpinner.BATCH_SPINNER);
                }
                if (parameters.getUseExpireDate().equalsIgnoreCase("1") && mItem.getUseExpireDate().equalsIgnoreCase("1")) {
                    spExpireDate.setVisibility(View.VISIBLE);
                    spExpireDate.DefineSpinner(objects, UltimateSpinner.EXPIRYDATE_SPINNER);
                }
            }
        }
        BtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String Quantity = edQuantity.getText().toString();
                // Only emptiness is checked. Integer.parseInt below throws NumberFormatException
                // for text that is not an int, such as "2.5" or "3000000000".
                if (Quantity.length() == 0) {
                    edQuantity.setError(context.getString(R.string.enter_quantity));
                } else {
                    String Batch = "";
                    // A hidden spinner, or one with nothing selected, gives an empty string rather
                    // than null.
                    if (spBatchNumber.getVisibility() == View.VISIBLE) {
                        Batch = (String) spBatchNumber.getSpinner().getSelectedItem();
                        if (Batch == null) Batch = "";
                    }
                    String ExpireDate = "";
                    if (spExpireDate.getVisibility() == View.VISIBLE) {
                        ExpireDate = (String) spExpireDate.getSpinner().getSelectedItem();
                        if (ExpireDate == null) ExpireDate = "";
                    }
                    // The parsed number is set on the item, and the raw string is also passed to
                    // the save call.
                    mItem.setItemQuantity(Integer.parseInt(Quantity));
                    DatabaseHelper.SaveItemToQuotationList(realm, mItem, Quantity, Batch, ExpireDate);
                    DialogHelper.this.dismiss();
                    // The toast uses the context, not this dialog, so it still shows after
                    // dismiss.
                    Toast.makeText(context, R.string.saved_item_success, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Serves several report screens selected by RequestCode. ShowHideCards decides which cards
     * appear, the spinners and pickers are then set up, and the date rows work like those in the
     * match-customer filter. Filter dismisses and posts a FilterCriteriaEventBus carrying
     * RequestCode. Reset only clears the form and fields; it neither dismisses nor posts.
     */
    public void showFilter(final Realm realm, final int RequestCode) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_filter);
        SetFullWidth();
        Button BtnFilter = (Button) findViewById(R.id.btn_filter);
        Button BtnReset = (Button) findViewById(R.id.btn_reset);
        ImageView ivClearFromdate = (ImageView) findViewById(R.id.clear_from_confirm_date);
        ImageView ivClearToDate = (ImageView) findViewById(R.id.clear_to_confirm_date);
        final UltimateSpinner SpCurrency = (UltimateSpinner) findViewById(R.id.sp_currency);
        final UltimateSpinner SpStatus = (UltimateSpinner) findViewById(R.id.sp_status);
        final UltimateSpinner SpDocType = (UltimateSpinner) findViewById(R.id.sp_docType);
        LinearLayout FromDateLayout = (LinearLayout) findViewById(R.id.from_date_layout);
        LinearLayout ToDateLayout = (LinearLayout) findViewById(R.id.to_date_layout);
        // These are the lower-case statics, separate from the match-customer ones, so the two
        // filters do not write each other's date views.
        txFromDateValue = (TextView) findViewById(R.id.tv_from_date);
        txToDateValue = (TextView) findViewById(R.id.tv_to_date);
        edFromNo = (EditText) findViewById(R.id.edFromNo);
        edToNo = (EditText) findViewById(R.id.edToNo);
        cvCurrency = (CardView) findViewById(R.id.cvCurrencyGroup);
        cvStatus = (CardView) findViewById(R.id.cvStatusGroup);
        cvDocType = (CardView) findViewById(R.id.cvDocType);
        cvNoGroup = (CardView) findViewById(R.id.cvNoGroup);
        // Called before the spinners are filled. Its default branch resets the filter fields for
        // request codes it does not list.
        ShowHideCards(RequestCode);
        final User user = DatabaseHelper.getUser(realm);
        RealmResults<Currencies> currenciesRealmResults = DatabaseHelper.getCurrencies(realm);
        DefineCurrencySpinner(currenciesRealmResults, SpCurrency);
        RealmResults<DocTypes> docTypesRealmResults = DatabaseHelper.getDocTypes(realm);
        DefineDocTypeSpinner(docTypesRealmResults, SpDocType);
        DefinStatusSpinner(SpStatus);
        DefineCalendar();

        FromDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerType = "From";
                DialogFragment newFragment = new DatePickerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("year", Integer.parseInt(user.getYear()));
                bundle.putInt("month", FromMonth);
                bundle.putInt("day", FromDay);
                bundle.putString("type", "From");
                // As in the match-customer filter, an unset To date starts the To picker on the
                // From day and month.
                if (txToDateValue.getText().length() == 0) {
                    ToMonth = FromMonth;
                    ToDay = FromDay;
                }
                newFragment.setArguments(bundle);
                newFragment.show((((AppCompatActivity) context).getSupportFragmentManager()), "datePicker");
            }
        });

        ToDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txFromDateValue.getText().toString().length() == 0) {
                    Toast.makeText(context, R.string.msg_chose_fr_date, Toast.LENGTH_SHORT).show();
                } else {
                    DatePickerType = "To";
                    DialogFragment newFragment = new DatePickerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("year", Integer.parseInt(user.getYear()));
                    bundle.putInt("month", ToMonth);
                    bundle.putInt("day", ToDay);
                    bundle.putInt("frommonth", FromMonth);
                    bundle.putInt("fromday", FromDay);
                    bundle.putString("type", "to");
                    newFragment.setArguments(bundle);
                    newFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "datePicker");
                }
            }
        });

        ivClearFromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txFromDateValue.setText("");
            }
        });

        ivClearToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txToDateValue.setText("");
            }
        });

        BtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Clear Filter Data
                SpCurrency.getSpinner().setSelection(0, true);
                SpStatus.getSpinner().setSelection(0, true);
                SpDocType.getSpinner().setSelection(0, true);
                edFromNo.setText("");
                edToNo.setText("");
                txFromDateValue.setText("");
                txToDateValue.setText("");

                // Sets the same field values that the default branch of ShowHideCards sets.
                FromDate = "-1";
                ToDate = "-1";
                CurrencyId = "";
                spStatusId = "-1";
                spDocTypeCode = "-1";
                FromNo = "-1";
                ToNo = "-1";
            }
        });
        BtnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same name-to-code lookup as the match-customer filter, with the last match
                // winning. If no name matches, CurrencyId keeps its earlier value.
                if (SpCurrency.getSpinner().getSelectedItem() != null && !((String) SpCurrency.getSpinner().getSelectedItem()).equalsIgnoreCase(" ")) {
                    String chosenCurr = (String) SpCurrency.getSpinner().getSelectedItem();
                    RealmResults<Currencies> currencyObjects = DatabaseHelper.getCurrencies(realm);
                    if (currencyObjects != null && currencyObjects.size() > 0) {
                        for (Currencies currencyObject : currencyObjects) {
                            if (currencyObject.getCurrencyName().equalsIgnoreCase(chosenCurr))
                                CurrencyId = currencyObject.getCurrencyCode();
                        }
                    }
                } else
                    CurrencyId = "-1";
                // Dates are sent as a pair. If either one is empty, both become "-1"; for example,
                // a set From date with a cleared To date sends "-1" for both. Otherwise the shown
                // text is posted unchanged.
                if (txFromDateValue.getText().toString().equalsIgnoreCase("")
                        || txToDateValue.getText().toString().equalsIgnoreCase("")) {
                    FromDate = "-1";
                    ToDate = "-1";
                } else {
                    FromDate = txFromDateValue.getText().toString();
                    ToDate = txToDateValue.getText().toString();
                }

                // The chosen document name is mapped to its code by a loop over every doc type;
                // the last case-insensitive match wins, and no match keeps the earlier code.
                if (SpDocType.getSpinner().getSelectedItem() != null && !((String) SpDocType.getSpinner().getSelectedItem()).equalsIgnoreCase(" ")) {
                    String chosenDocName = (String) SpDocType.getSpinner().getSelectedItem();
                    RealmResults<DocTypes> DocTypeObjects = DatabaseHelper.getDocTypes(realm);
                    if (DocTypeObjects != null && DocTypeObjects.size() > 0) {
                        for (DocTypes DocTypeObject : DocTypeObjects) {
                            if (DocTypeObject.getDocName().equalsIgnoreCase(chosenDocName))
                                spDocTypeCode = DocTypeObject.getDocCode();
                        }
                    }
                } else
                    spDocTypeCode = "-1";

                // A number range is sent only when its card is visible and both ends are filled.
                // The text is passed as typed, with no numeric check.
                if (cvNoGroup.getVisibility() == View.VISIBLE) {
                    if (edFromNo.getText().toString().equalsIgnoreCase("")
                            || edToNo.getText().toString().equalsIgnoreCase("")) {
                        FromNo = "-1";
                        ToNo = "-1";
                    } else {
                        FromNo = edFromNo.getText().toString();
                        ToNo = edToNo.getText().toString();
                    }
                } else {
                    FromNo = "-1";
                    ToNo = "-1";
                }
                DialogHelper.this.dismiss();
                //Fire Event
                FilterCriteriaEventBus filterCriteriaEventBus = new FilterCriteriaEventBus();
                filterCriteriaEventBus.setRequestCode(RequestCode);
                // spStatusId is not read from the spinner here; the item-selected listener set in
                // DefinStatusSpinner keeps it up to date.
                filterCriteriaEventBus.setStatus(spStatusId);
                filterCriteriaEventBus.setCurrency(CurrencyId);
                filterCriteriaEventBus.setFromDate(FromDate);
                filterCriteriaEventBus.setToDate(ToDate);
                filterCriteriaEventBus.setFromNo(FromNo);
                filterCriteriaEventBus.setToNo(ToNo);
                filterCriteriaEventBus.setDocType(spDocTypeCode);
                EventBus.getDefault().post(filterCriteriaEventBus);
            }
        });
    }

    /**
     * Puts the single-space placeholder first, then each non-empty document name in Realm order.
     * Every row is enabled and drawn black, like the other adapters.
     */
    private void DefineDocTypeSpinner(RealmResults<DocTypes> docTypes, UltimateSpinner spDocType) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.BLACK);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerArrayAdapter.add(" ");
        if (docTypes != null) {
            for (DocTypes docType : docTypes) {
                if (docType.getDocName() != null && !docType.getDocName().equalsIgnoreCase(""))
                    spinnerArrayAdapter.add(docType.getDocName());
            }
        }
        spDocType.getSpinner().setAdapter(spinnerArrayAdapter);
    }

    /**
     * The three titles line up by index with three status values. The first title is an empty
     * string and is not compared to anything; its position gives -1.
     */
    private void DefinStatusSpinner(UltimateSpinner spStatus) {
        String[] statusTitle = {"", "new", "processed"};
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, statusTitle);
        spStatus.getSpinner().setAdapter(spinnerArrayAdapter);

        Spinner spinner = spStatus.getSpinner();
        // status id per title: all, new, processed
        final int[] statusValue = {-1, 0, 1};
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses the position as an index into statusValue, so choosing "processed" at
                // position 2 sets spStatusId to "1".
                spStatusId = String.valueOf(statusValue[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Bill and return-bill reports show the doc-type card and hide status. Sales and quotation
     * reports show status and hide doc type. Any other code leaves both cards as the layout sets
     * them and resets every filter field, with CurrencyId set to "" and the rest to "-1". The
     * currency and number cards are never changed here.
     */
    private void ShowHideCards(int RequestId) {
        V = 0;
        switch (RequestId) {
            case ServerRequestManager.GET_BILL_REPORTS_REQUEST_CODE:
            case ServerRequestManager.GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                cvDocType.setVisibility(View.VISIBLE);
                cvStatus.setVisibility(View.GONE);
                break;
            case ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE:
            case ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE:
                cvStatus.setVisibility(View.VISIBLE);
                cvDocType.setVisibility(View.GONE);
                break;
            default:
                FromDate = "-1";
                ToDate = "-1";
                FromNo = "-1";
                ToNo = "-1";
                spDocTypeCode = "-1";
                spStatusId = "-1";
                CurrencyId = "";
                break;
        }

    }
}
