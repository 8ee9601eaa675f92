/*
 * Shows a bottom sheet for one branch, titled with its name, offering to phone the branch's mobile
 * number or to open driving directions to its LatLng. OpenInfoMenu first sets the process-wide
 * default locale from the saved language, then builds and shows the sheet; the listener checks the
 * number or the coordinates and shows an error dialog through GlobalMessage when they are missing
 * or out of range. The constructor's locale change runs before any sheet is built, so it sets the
 * fallback language that OpenInfoMenu reads.
 */
package css.ultimate.com.css.Branches;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

import com.cocosw.bottomsheet.BottomSheet;

import css.ultimate.com.css.Utilities.GlobalMessage;
import css.ultimate.com.css.Utilities.SharedPreferenceHelper;
import css.ultimate.com.css.demo.R;

import java.util.Locale;

public class BranchesBottomSheet {
    BottomSheet bm;
    Activity mContext;
    /**
     * Created anew on each OpenInfoMenu call, before the sheet's listener can use it.
     */
    GlobalMessage gMsg;

    public BranchesBottomSheet(Activity context) {

        mContext = context;

        // Changes the default locale for the whole process, not just for this object.
        Locale.setDefault(Locale.US);


    }

    public void OpenInfoMenu(final Branches branches) {
        // With no saved language the fallback is the current default's language, "en" if nothing
        // has changed the default since the constructor set US.
        String Languae = SharedPreferenceHelper.getSharedPreferenceString(mContext, SharedPreferenceHelper.LANGUAGE_KEY, Locale.getDefault().getLanguage());
        Locale locale = new Locale(Languae);
        Locale.setDefault(locale);
        gMsg = new GlobalMessage(mContext);
        bm = new BottomSheet.Builder(mContext).icon(R.drawable.ic_action_home).title(branches.getName()).sheet(R.menu.bottomsheet_menu).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // which is matched against the item ids of R.menu.bottomsheet_menu; any other
                // value does nothing.
                switch (which) {
                    case R.id.bsCallCustomer:
                        if (branches.getC_MOBILE() == null) {
                            gMsg.msgCustom(mContext.getString(R.string.msg_err_title_NoPhone), mContext.getResources().getString(R.string.msg_noPhone_toCall), mContext.getResources().getColor(R.color.colorPrimary), GlobalMessage.ALERT_DIALOG_ERROR);
                        } else {
                            // "0" and the empty string both count as no number and get the same
                            // dialog as null.
                            if (branches.getC_MOBILE().equalsIgnoreCase("0") || (branches.getC_MOBILE().equalsIgnoreCase(""))  || (branches.getC_MOBILE().isEmpty()) ) {
                                gMsg.msgCustom(mContext.getString(R.string.msg_err_title_NoPhone), mContext.getResources().getString(R.string.msg_noPhone_toCall), mContext.getResources().getColor(R.color.colorPrimary), GlobalMessage.ALERT_DIALOG_ERROR);
                            } else {
                                // ACTION_CALL dials directly and needs CALL_PHONE, so the call
                                // starts only when that permission is already granted; otherwise
                                // it is asked for, and the next tap calls.
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel:" + branches.getC_MOBILE()));
                                if (ActivityCompat.checkSelfPermission(mContext,
                                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    mContext.startActivity(callIntent);
                                    // Leaves the listener right after starting the call, which
                                    // ends the same way as the break below.
                                    return;

                                } else {
                                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, 0);
                                }
                            }
                        }


                        break;
                    case R.id.bsDriveToCustomer:
                        if (isValidLatLng(branches.getLatLng().latitude, branches.getLatLng().longitude)) {
                            // The coordinates' decimal text must be at least six characters each:
                            // 0.0 (three) and 31.95 (five) are rejected, while 31.9539 and -1.234
                            // pass.
                            if (String.valueOf(branches.getLatLng().latitude).length() >= 6 && String.valueOf(branches.getLatLng().longitude).length() >= 6) {
                                // The destination goes into daddr as "lat,lng".
                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                        Uri.parse("http://maps.google.com/maps?daddr=" + branches.getLatLng().latitude + "," + branches.getLatLng().longitude + "&hl=zh&t=m&dirflg=d"));
                                intent.addFlags(0);
                                mContext.startActivity(intent);

                            } else {
                                gMsg.msgCustom(mContext.getString(R.string.msg_err_title_NoGpsDetect), mContext.getResources().getString(R.string.msg_err_invalidCustLocation), mContext.getResources().getColor(R.color.colorPrimary), GlobalMessage.ALERT_DIALOG_ERROR);
                            }
                        } else {
                            gMsg.msgCustom(mContext.getString(R.string.msg_err_title_NoGpsDetect), mContext.getResources().getString(R.string.msg_err_invalidCustLocation), mContext.getResources().getColor(R.color.colorPrimary), GlobalMessage.ALERT_DIALOG_ERROR);
                        }
                        break;
                }
            }
        }).show();
    }

    /**
     * Bounds are inclusive, so 90 and -180 pass; NaN fails every comparison and so passes here,
     * but its text "NaN" is only three characters and the length check rejects it.
     */
    private boolean isValidLatLng(double lat, double lng) {
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
            return false;
        } else {
            return true;
        }
    }
}
