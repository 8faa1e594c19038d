/*
 * Image button that colours its drawable from a colour state list, read from a styled attribute or
 * set in code. Each drawable state change looks up the list's colour for the current state. That
 * colour is applied as a colour filter with the current blend mode, which starts as SRC_IN.
 */
package com.tellalin.commonview.tintview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import app.res3.TintStyleables;

/**
 * Image button whose drawable is tinted from a color state list according to the drawable state.
 */
public class TintedImageButton
  extends AppCompatImageButton
{
  public ColorStateList tintList;
  public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

  public TintedImageButton(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    // Only the two constructors that take attributes read the tint attribute; the context-only
    // constructor starts with no tint list.
    loadTintAttributes(context, attrs, 0);
  }

  public TintedImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    loadTintAttributes(context, attrs, defStyleAttr);
  }

  public TintedImageButton(Context context)
  {
    super(context);
  }

  private void setTintInternal(ColorStateList tint)
  {
    tintList = tint;
  }

  public final void loadTintAttributes(Context context, AttributeSet attrs, int defStyleAttr)
  {
    TypedArray a = context.obtainStyledAttributes(attrs, TintStyleables.TintedImage, defStyleAttr, 0);
    // A missing attribute yields a null list, and applyTint then does nothing.
    setTintInternal(a.getColorStateList(TintStyleables.TintedImage_tintex));
    a.recycle();
  }

  public final void applyTint()
  {
    // With a null list, whatever colour filter is already set stays in place.
    if (tintList == null) {
      return;
    }

    // A state the list doesn't cover falls back to colour 0, which is fully transparent.
    setColorFilter(tintList.getColorForState(getDrawableState(), 0), tintMode);
  }

  @Override
  public void drawableStateChanged()
  {
    super.drawableStateChanged();

    applyTint();
  }

  public void setColorFilterMode(PorterDuff.Mode mode)
  {
    // An unchanged mode returns early and skips a redundant filter update.
    if (tintMode == mode) {
      return;
    }

    tintMode = mode;

    applyTint();
  }

  public void setTint(ColorStateList tint)
  {
    // Lists are compared by reference, so an equal but distinct list is still applied.
    if (tintList == tint) {
      return;
    }

    setTintInternal(tint);
    applyTint();
  }
}
