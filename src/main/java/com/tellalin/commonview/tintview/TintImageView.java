/*
 * Image view that darkens its drawable while pressed, and clears the tint when the press ends or a
 * finger lifts.
 */
package com.tellalin.commonview.tintview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that darkens its drawable while pressed.
 */
public class TintImageView
  extends AppCompatImageView
{
  /**
   * Records whether the colour filter is on, so repeated pressed-state updates don't reapply the
   * filter or redraw.
   */
  public boolean tinted = false;

  public TintImageView(Context context)
  {
    super(context);
  }

  public TintImageView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public TintImageView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onFilterTouchEventForSecurity(MotionEvent event)
  {
    // This filter runs before the touch is dispatched, so a finger lift drops the tint even before
    // the pressed state changes.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      applyTint(false);
    }
    return super.onFilterTouchEventForSecurity(event);
  }

  @Override
  public void setPressed(boolean pressed)
  {
    super.setPressed(pressed);
    applyTint(pressed);
  }

  private void applyTint(boolean pressed)
  {
    Drawable drawable = getDrawable();

    // With no drawable nothing changes, not even the tinted flag.
    if ((drawable != null) && (tinted != pressed))
    {
      tinted = pressed;
      if (pressed) {
        // Multiplying by gray 0x99 scales each colour channel to 153/255, about 60 percent.
        drawable.setColorFilter(Color.rgb(0x99, 0x99, 0x99), PorterDuff.Mode.MULTIPLY);
      } else {
        drawable.clearColorFilter();
      }

      invalidate();
    }
  }
}
