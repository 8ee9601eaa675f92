/*
 * Supplies preconfigured builders for the boom-menu library's button types, so menu screens can
 * create styled buttons without repeating settings. Every method is static and keeps no state
 * between calls. The singleton instance is never used by the builders themselves. The main path is
 * getTextOutsideCircleButtonBuilder, which picks the icon, label and colour from a NodeRealm menu
 * node. The other builders apply fixed text, icons or a white piece colour, taking their image
 * from getImageResource.
 */
package css.ultimate.com.css.Utilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.SimpleCircleButton;
import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;

import css.ultimate.com.css.DataBaseModels.NodeRealm;
import css.ultimate.com.css.demo.R;

public class BuilderManager {
    /**
     * Created eagerly and returned by getInstance; the private constructor makes it the only
     * instance.
     */
    private static BuilderManager ourInstance = new BuilderManager();

    private static int imageResourceIndex = 0;

    /**
     * Always returns 0, so every builder that calls it gets image resource id 0 rather than a
     * specific drawable.
     */
    static int getImageResource() {
        return 0;
    }

    static SimpleCircleButton.Builder getSimpleCircleButtonBuilder() {
        return new SimpleCircleButton.Builder()
                .normalImageRes(getImageResource());
    }

    static TextInsideCircleButton.Builder getTextInsideCircleButtonBuilder() {
        return new TextInsideCircleButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.text_inside_circle_button_text_normal);
    }

    static TextInsideCircleButton.Builder getTextInsideCircleButtonBuilderWithDifferentPieceColor() {
        return new TextInsideCircleButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.text_inside_circle_button_text_normal)
                .pieceColor(Color.WHITE);
    }

    /**
     * Styles a menu button from a tree node. A node whose type matches the localized "back" or
     * "more" string, ignoring case, gets that icon and label. Any other node gets the fixed test
     * image and its own Data text as the label.
     */
    public static TextOutsideCircleButton.Builder
    getTextOutsideCircleButtonBuilder(NodeRealm nodeparent,Context context) {
        TextOutsideCircleButton.Builder builderbutton=new TextOutsideCircleButton.Builder();
        if(nodeparent.getNodeType().equalsIgnoreCase(context.getString(R.string.back))) {
            builderbutton.normalImageRes(R.drawable.ic_action_back);
            builderbutton.normalText(context.getString(R.string.back));

        }else
        {
            String nodeType=nodeparent.getNodeType();
            if(nodeType.equalsIgnoreCase(context.getString(R.string.more))) {
                builderbutton.normalImageRes(R.drawable.ic_action_more);
                builderbutton.normalText(context.getString(R.string.more));
            }
            else {
                builderbutton.normalImageRes(R.drawable.testimage);
                builderbutton.normalText(nodeparent.getData());
            }
        }


        builderbutton.rippleEffect(true);
        builderbutton.textSize(13);
        // A non-empty colour string is parsed with Color.parseColor, for example "#3F51B5" or a
        // name such as "red". A string it rejects, such as "blue-ish", throws and falls back to
        // the main_menu_colors resource. A null or empty value takes the same fallback.
        if(nodeparent.getNodeColor()!=null&&
                !nodeparent.getNodeColor().equalsIgnoreCase(""))
            try
            {
                builderbutton.normalColor(Color.parseColor(nodeparent.getNodeColor()));
            }catch (Exception e)
            {
                builderbutton.normalColorRes(R.color.main_menu_colors);
            }
        else
        builderbutton.normalColorRes(R.color.main_menu_colors);

        builderbutton.highlightedColorRes(R.color.sub_menu_colors);

        // A 30-pixel inset on each side shrinks the icon inside the circle.
        builderbutton.imagePadding(new Rect(30, 30, 30, 30));
        return builderbutton;
    }

    public static TextOutsideCircleButton.Builder getTextOutsideCircleButtonBuilderWithDifferentPieceColor(String MenuText) {
        return new TextOutsideCircleButton.Builder()
                .normalImageRes(getImageResource())
                .normalText(MenuText)
                .pieceColor(Color.WHITE);
    }

    /**
     * Menu-row builder with a fixed launcher icon, no sub text, text size 17 and button height
     * 145; only the label changes per call.
     */
    public static HamButton.Builder getHamButtonBuilder(String MenuText) {

        HamButton.Builder hamButton=new HamButton.Builder();
        hamButton.normalImageRes(R.mipmap.ic_launcher);
        hamButton.normalText(MenuText);
        hamButton.rippleEffect(true);
        hamButton.containsSubText(false);
        hamButton.textSize(17);
        hamButton.buttonHeight(145);
        hamButton.normalColorRes(R.color.colorPrimary);
        hamButton.highlightedColorRes(R.color.colorAccent);


        return hamButton;
    }

    /**
     * Uses fixed string resources for both the main and the sub text, and draws the piece in
     * white.
     */
    static HamButton.Builder getHamButtonBuilderWithDifferentPieceColor() {
        return new HamButton.Builder()
                .normalImageRes(getImageResource())
                .normalTextRes(R.string.text_ham_button_text_normal)
                .subNormalTextRes(R.string.text_ham_button_sub_text_normal)
                .pieceColor(Color.WHITE);
    }

    public static BuilderManager getInstance() {
        return ourInstance;
    }

    private BuilderManager() {
    }
}
