/*
 * Text field for a find-in-page query that routes keys to a FindToolbar: Enter, F3 or Ctrl+G run a
 * search in the direction chosen by Shift, and a full Back press dismisses the toolbar before the
 * input method can treat it as closing the keyboard. setFindToolbar must be called before keys
 * arrive, because both handlers call the toolbar without a null check.
 */
package com.tellalin.metabrowser.findinpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class FindQuery extends AppCompatEditText {

    public FindToolbar findToolbar;

    public FindQuery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter, F3 or Ctrl+G step through the results; Shift steps backwards
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_F3) || (keyCode == KeyEvent.KEYCODE_G && event.isCtrlPressed())) {
            findToolbar.findInPage(!event.isShiftPressed());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Claim only the first, non-repeated down event and start tracking it, so the matching
            // up event can be recognised as one complete press.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                getKeyDispatcherState().startTracking(event, this);
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                getKeyDispatcherState().handleUpEvent(event);
                // Dismiss only when the up event ends a tracked press that was not cancelled; any
                // other Back up falls through to default handling.
                if (event.isTracking() && !event.isCanceled()) {
                    findToolbar.dismiss();
                    return true;
                }
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setFindToolbar(FindToolbar findToolbar) {
        this.findToolbar = findToolbar;
    }
}
