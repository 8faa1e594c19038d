/*
 * Builds ColorStateLists from theme colors resolved through DialogUtils plus a caller-chosen
 * color, and applies them to edit texts, check boxes and radio buttons. Edit texts get a
 * background tint from createColorStateList and then a cursor tint through tintCursor, which swaps
 * the editor's private cursor drawables by reflection. Check boxes and radio buttons get a
 * four-state button tint built the same way in each tint method and handed to the matching set
 * method.
 */
package app.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.ContextCompat;
import com.afollestad.materialdialogs.util.DialogUtils;

import com.afollestad.materialdialogs.R;

import java.lang.reflect.Field;

public abstract class TintHelper {
    /**
     * Entries are checked in order and the first match wins. For example, an enabled field that is
     * neither pressed nor focused matches the second entry and shows colorControlNormal, while an
     * enabled, focused field skips both and falls through to selectedColor.
     */
    public static ColorStateList createColorStateList(Context context, int selectedColor) {
        final int[][] states = new int[3][];
        final int[] colors = new int[3];
        int i = 0;

        // A leading minus means the state must be absent, so this entry matches any disabled view.
        states[i] = new int[]{-android.R.attr.state_enabled};
        colors[i] = DialogUtils.resolveColor(context, R.attr.colorControlNormal);
        i++;

        states[i] = new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused};
        colors[i] = DialogUtils.resolveColor(context, R.attr.colorControlNormal);
        i++;

        // An empty state set matches every view, so it must stay last or it would hide the entries
        // above it.
        states[i] = new int[]{};
        colors[i] = selectedColor;

        return new ColorStateList(states, colors);
    }

    // Replaces the editor's private cursor drawables with tinted copies via reflection.
    public static void tintCursor(EditText editText, int color) {
        // A missing or inaccessible field, a null editor or a failed drawable load throws inside
        // this block and is caught below; the cursor stays unchanged because the new drawables are
        // stored only by the final set call.
        try {
            final String mCursorDrawableRes = "mCursorDrawableRes";

            Field field = TextView.class.getDeclaredField(mCursorDrawableRes);
            field.setAccessible(true);
            // Reads the resource id of the cursor drawable this view was given, so the tinted
            // copies keep its shape.
            int drawableResId = field.getInt(editText);

            field = TextView.class.getDeclaredField("mEditor");
            field.setAccessible(true);
            // The cursor drawables are held by the view's editor object rather than by TextView
            // itself, hence this second lookup.
            Object editor = field.get(editText);

            field = editor.getClass().getDeclaredField("mCursorDrawable");
            field.setAccessible(true);
            Drawable[] drawables = new Drawable[2];
            // Both slots are loaded from the same id and tinted with SRC_IN, which keeps each
            // drawable's alpha and replaces its color with the given one.
            drawables[0] = ContextCompat.getDrawable(editText.getContext(), drawableResId);
            drawables[1] = ContextCompat.getDrawable(editText.getContext(), drawableResId);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            field.set(editor, drawables);
        } catch (NoSuchFieldException e) {
            e.getMessage();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries are matched in order, so a disabled box shows colorControlNormal even while pressed,
     * and a box that is both pressed and activated shows selectedColor rather than colorAccent;
     * focused reuses the accent color.
     */
    public static void tintCheckBox(CheckBox checkBox, int selectedColor) {
        final int disabled = DialogUtils.resolveColor(checkBox.getContext(), R.attr.colorControlNormal);
        final int pressed = selectedColor;
        final int activated = DialogUtils.resolveColor(checkBox.getContext(), R.attr.colorAccent);
        final int focused = activated;
        final ColorStateList sl = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_activated},
                        new int[]{android.R.attr.state_focused}
                },
                new int[]{
                        disabled,
                        pressed,
                        activated,
                        focused
                }
        );
        setCheckBoxTint(checkBox, sl);
    }

    public static void setCheckBoxTint(CheckBox checkBox, ColorStateList tint) {
        checkBox.setButtonTintList(tint);
    }

    public static void tintEditText(EditText editText, int color) {
        final ColorStateList editTextColorStateList = createColorStateList(editText.getContext(), color);
        // AppCompatEditText is tinted through its support method; any other edit text uses the
        // platform background tint.
        if (editText instanceof AppCompatEditText) {
            ((AppCompatEditText) editText).setSupportBackgroundTintList(editTextColorStateList);
        } else {
            editText.setBackgroundTintList(editTextColorStateList);
        }
        // The cursor gets the plain color, not the state list, so it keeps that color whatever the
        // field's state.
        tintCursor(editText, color);
    }

    /**
     * Same state order and colors as tintCheckBox: disabled first, then pressed with
     * selectedColor, then activated and focused with colorAccent.
     */
    public static void tintRadioButton(RadioButton radioButton, int selectedColor) {
        final int disabled = DialogUtils.resolveColor(radioButton.getContext(), R.attr.colorControlNormal);
        final int pressed = selectedColor;
        final int activated = DialogUtils.resolveColor(radioButton.getContext(), R.attr.colorAccent);
        final int focused = activated;
        final ColorStateList sl = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_activated},
                        new int[]{android.R.attr.state_focused}
                },
                new int[]{
                        disabled,
                        pressed,
                        activated,
                        focused
                }
        );
        setRadioButtonTint(radioButton, sl);
    }

    public static void setRadioButtonTint(RadioButton radioButton, ColorStateList tint) {
        radioButton.setButtonTintList(tint);
    }
}
