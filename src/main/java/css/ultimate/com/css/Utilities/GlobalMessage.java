/*
 * Shows modal alerts through the SweetAlertDialog library: a success title, a caller-styled
 * message, a scrollable error text, and two warning prompts whose confirm button finishes a given
 * activity. The instance methods build each dialog on the Context given to the constructor, while
 * msgError is static and takes its own Context. Each call builds and shows a new dialog, and no
 * dialog is kept in a field, so that Context is the only state. Button labels and fixed titles
 * come from string resources.
 */
package css.ultimate.com.css.Utilities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import css.ultimate.com.css.demo.R;

public class GlobalMessage {


    /**
     * These codes are passed unchanged as the type argument of the SweetAlertDialog constructor,
     * so they must match the type values that library accepts.
     */
    public static final int ALERT_DIALOG_Info = 0;
    public static final int ALERT_DIALOG_ERROR = 1;
    public static final int ALERT_DIALOG_SUCCESS = 2;
    public static final int ALERT_DIALOG_WARNING = 3;
    public static final int ALERT_DIALOG_CUSTOM = 4;

    Context mContext;
    public GlobalMessage(Context context) {
        mContext=context;
    }


    /**
     * Sets a title only, with no content text and no custom confirm label, and the back key can
     * close the dialog.
     */
    public void msgSuccess(String title){
        SweetAlertDialog  pDialog = new SweetAlertDialog(mContext, GlobalMessage.ALERT_DIALOG_SUCCESS);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(title);
        pDialog.setCancelable(true);
        pDialog.show();
    }

    /**
     * Inside this method the int parameter named Color hides the imported android.graphics.Color
     * class. Color is therefore the caller's bar color value, and Type goes straight to the dialog
     * constructor, e.g. msgCustom(t, c, 0xFFA5DC86, ALERT_DIALOG_WARNING).
     */
    public void msgCustom(String title,String content,int Color,int Type){
        SweetAlertDialog pDialog = new SweetAlertDialog(mContext, Type);
        pDialog.getProgressHelper().setBarColor(Color);
        pDialog.setTitleText(title);
        pDialog.setContentText(content);
        pDialog.setConfirmText(mContext.getResources().getString(R.string.btn_Ok));
        pDialog.setCancelable(true);
        pDialog.show();
    }

    public static void msgError(Context mContext,String content){

        // Any exception thrown while building or showing the dialog, including a
        // BadTokenException, is caught and ignored, so the caller gets no signal of it.
        try {
            SweetAlertDialog pDialog;
            pDialog = new SweetAlertDialog(mContext, ALERT_DIALOG_ERROR);
            if (pDialog != null) {
                if (!pDialog.isShowing()) {
                    pDialog = new SweetAlertDialog(mContext, ALERT_DIALOG_ERROR);
                    pDialog.dismiss();
                }
            } else {
                pDialog = new SweetAlertDialog(mContext, ALERT_DIALOG_ERROR);

            }
            TextView tv=new TextView(mContext);
            pDialog.setTitleText(mContext.getString(R.string.error));
            tv.setText(content);
            // The back key does not close this error dialog.
            pDialog.setCancelable(false);
            // The message TextView sits in a vertical LinearLayout inside a ScrollView, so a long
            // error text scrolls instead of making the dialog taller.
            ScrollView scrollView=new ScrollView(mContext);
            LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            scrollView.setLayoutParams(params2);

            LinearLayout linearLayout=new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout.setLayoutParams(LLParams);
            linearLayout.addView(tv);
            scrollView.addView(linearLayout);
            // show() runs before getButton and setCustomView because a dialog builds its content
            // views the first time it is shown.
            pDialog.show();
            pDialog.getButton(R.id.confirm_button)
                    .setBackgroundColor(mContext.getResources()
                            .getColor(R.color.colorPrimary));
            pDialog.setCustomView(scrollView);
        }
        catch (WindowManager.BadTokenException msg) {
        } catch (Exception msg) {}

    }

    /**
     * The Title argument becomes the content line, and the heading is the fixed end-app string.
     * Confirm finishes the given activity and cancel only dismisses; the back key or a touch
     * outside also closes the prompt.
     */
    public void msgExitApp(final Activity activity, String Title){

        final SweetAlertDialog pDialog = new SweetAlertDialog(mContext, GlobalMessage.ALERT_DIALOG_WARNING);
        // The bar color is read through the activity's resources, while all strings come from
        // mContext.
        pDialog.getProgressHelper().setBarColor(activity.getResources().getColor(R.color.colorPrimary));
        pDialog.setTitleText(mContext.getResources().getString(R.string.msg_dlg_end_app));
        pDialog.setContentText(Title);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                activity.finish();
            }
        });
        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                pDialog.dismiss();
            }
        });
        pDialog.setConfirmText(mContext.getResources().getString(R.string.btn_Ok));
        pDialog.setCancelText(mContext.getResources().getString(R.string.btn_Cancel));
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.show();

    }

    /**
     * Works like msgExitApp, where confirm finishes and cancel dismisses, but uses fixed title and
     * content strings and sets no bar color.
     */
    public void msgExitActivity(final Activity activity){

        final SweetAlertDialog pDialog = new SweetAlertDialog(mContext, GlobalMessage.ALERT_DIALOG_WARNING);
        pDialog.setTitleText(mContext.getResources().getString(R.string.msg_dlg_end_actvity_title));
        pDialog.setContentText(mContext.getResources().getString(R.string.msg_dlg_end_actvity));
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                activity.finish();
            }
        });
        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                pDialog.dismiss();
            }
        });
        pDialog.setConfirmText(mContext.getResources().getString(R.string.btn_Ok));
        pDialog.setCancelText(mContext.getResources().getString(R.string.btn_Cancel));
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.show();

    }



}
