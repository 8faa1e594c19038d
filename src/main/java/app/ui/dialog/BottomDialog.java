/*
 * Shows a given content view in a dialog anchored to the bottom of the screen, sized to the
 * screen's shorter side less a small margin. Callers may change public fields such as
 * animationStyle or canceledOnTouchOutside before show, which reads them while building the
 * dialog; dismiss closes whichever dialog show built last.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tellalin.commontools.utils.DisplayUtils;

import app.res3.DimenRes;
import app.res3.StyleRes;

public class BottomDialog {
    public Dialog dialog;
    public int themeResId;
    public View contentView;
    public int animationStyle = StyleRes.BottomToTopAnimDefault;
    public Context context;
    public boolean canceledOnTouchOutside = true;

    public BottomDialog(Context context, int themeResId, View contentView) {
        this.themeResId = themeResId;
        this.context = context;
        this.contentView = contentView;
    }

    /**
     * Returns the shorter screen side in pixels, e.g. 1080 for a 1080 by 2340 display, so the
     * dialog width does not grow in landscape.
     */
    public static int getMinScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        return Math.min(height, width);
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Builds a new Dialog on every call and replaces the field; any exception in the outer block
     * is printed and swallowed, so the caller gets no signal when the dialog fails to appear.
     */
    public void show() {
        try {
            dialog = new Dialog(context, themeResId);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            window.setWindowAnimations(animationStyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            int margin = DisplayUtils.dpToPx(context, 4.0F);
            // If dpToPx gives 11 px, a 1080 px short side yields a width of 1058.
            lp.width = getMinScreenSize(context) - (margin * 2);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            try {
                // The inset background is optional: if the dimension lookup fails, the dialog
                // still shows without it.
                ColorDrawable colorDrawable = new ColorDrawable();
                int horizontalMargins = context.getResources().getDimensionPixelSize(DimenRes.bottom_view_left_and_right_margin);
                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, horizontalMargins, 0, horizontalMargins, 0);
                dialog.getWindow().setBackgroundDrawable(insetDrawable);
            }catch (Exception ignored){}
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
