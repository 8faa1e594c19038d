/*
 * Draws the scanner overlay: a tinted mask around the scan frame, four corner marks, a laser line
 * that steps down the frame and the candidate result points. onDraw takes the frame as the camera
 * preview size placed at the view's origin and draws nothing until setCameraManager has been
 * called. While no resultBitmap is set, each draw schedules another redraw of the frame after 10
 * ms, which animates the laser and ages the result points; with a resultBitmap it draws that image
 * over the frame without scheduling more.
 */
package com.tellalin.browser.qrcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.CameraManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.res2.ColorRes;
import app.res2.DrawableIds;

public final class ViewfinderView extends View {
    /**
     * Static, so shared by every instance; each constructor rewrites both from its own context's
     * density.
     */
    public static int laserHeight;
    public static int laserMargin;
    public CameraManager cameraManager;
    public Paint paint;
    public Bitmap resultBitmap;
    public final int maskColor;
    public final int resultColor;
    public final int resultPointColor;
    /**
     * Points for the next frame; onDraw moves them into lastPossibleResultPoints and starts a
     * fresh list.
     */
    public List resultPoints;
    public List lastPossibleResultPoints;
    /**
     * Set from frame.bottom only on the first draw, so a later change in frame height does not
     * move the wrap point.
     */
    public int laserBottom;
    public boolean firstDraw = true;
    public int laserY;
    public int cornerOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerOffset = dpToPx(context, 0.0f);
        laserMargin = dpToPx(context, 20.0f);
        laserHeight = dpToPx(context, 3.0f);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(ColorRes.translucent);
        resultColor = resources.getColor(ColorRes.result_view);
        resultPointColor = resources.getColor(ColorRes.possible_result_points);
        resultPoints = new ArrayList(5);
        lastPossibleResultPoints = null;
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 20 dp gives 55.5 and truncates to 55, and 3 dp
     * gives 8.75, hence 8.
     */
    public int dpToPx(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dipValue * density + 0.5f);
    }

    public final void drawMask(Canvas canvas, Rect frame) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Top band, left band, right band, then bottom band; the +1 offsets leave the frame's
        // right and bottom edge pixels uncovered.
        canvas.drawRect(0.0f, 0.0f, (float) width, frame.top, paint);
        canvas.drawRect(0.0f, frame.top, frame.left, (float) (frame.bottom + 1), paint);
        canvas.drawRect((float) (frame.right + 1), frame.top, (float) width, (float) (frame.bottom + 1), paint);
        canvas.drawRect(0.0f, (float) (frame.bottom + 1), (float) width, (float) height, paint);
    }

    public final void drawCornerBitmaps(Canvas canvas, Rect frame) {
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        Resources res = getResources();
        Bitmap topLeft = BitmapFactory.decodeResource(res, DrawableIds.scan_corner_top_left);
        Bitmap topRight = BitmapFactory.decodeResource(res, DrawableIds.scan_corner_top_right);
        Bitmap bottomLeft = BitmapFactory.decodeResource(res, DrawableIds.scan_corner_bottom_left);
        Bitmap bottomRight = BitmapFactory.decodeResource(res, DrawableIds.scan_corner_bottom_right);
        canvas.drawBitmap(topLeft, (float) (frame.left + cornerOffset), (float) (frame.top + cornerOffset), paint);
        canvas.drawBitmap(topRight, (float) (frame.right - cornerOffset - topRight.getWidth()), (float) (frame.top + cornerOffset), paint);
        // The bottom corners sit 2 px lower than the frame edge alone would place them.
        canvas.drawBitmap(bottomLeft, (float) (frame.left + cornerOffset), (float) (frame.bottom - cornerOffset - bottomLeft.getHeight() + 2), paint);
        canvas.drawBitmap(bottomRight, (float) (frame.right - cornerOffset - bottomRight.getWidth()), (float) (frame.bottom - cornerOffset - bottomRight.getHeight() + 2), paint);
        // Each corner bitmap is decoded again on every draw and recycled once drawn.
        topLeft.recycle();
        topRight.recycle();
        bottomLeft.recycle();
        bottomRight.recycle();
    }

    public final void drawLaser(Canvas canvas, Rect frame) {
        if (firstDraw) {
            firstDraw = false;
            laserY = frame.top;
            laserBottom = frame.bottom;
        }

        // Moves 10 px per draw and wraps to frame.top at laserBottom; e.g. with top 0 and bottom
        // 400 the line sits at 10, 20, up to 390, then 0, then 10 again.
        laserY += 10;
        if (laserY >= laserBottom) {
            laserY = frame.top;
        }

        Rect laserRect = new Rect();
        // The laser is inset by laserMargin on both sides and is laserHeight tall, with the
        // scan_laser bitmap scaled into that rectangle.
        laserRect.left = frame.left + laserMargin;
        laserRect.right = frame.right - laserMargin;
        laserRect.top = laserY;
        laserRect.bottom = laserY + laserHeight;

        Drawable laserDrawable = getResources().getDrawable(DrawableIds.scan_laser);
        Bitmap laserBitmap = ((BitmapDrawable)laserDrawable).getBitmap();
        canvas.drawBitmap(laserBitmap, null, laserRect, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Size size = cameraManager.getPreviewSize();
        Rect rect = new Rect(0, 0, size.width, size.height);
        drawMask(canvas, rect);

        if (resultBitmap != null) {
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, rect, paint);
        } else {
            drawCornerBitmaps(canvas, rect);
            drawLaser(canvas, rect);

            // Current points are drawn as radius-6 full-alpha dots and become the last points;
            // those from the frame before are drawn as radius-3 dots at alpha 127 and then
            // dropped.
            List possiblePoints = resultPoints;
            List lastPossible = lastPossibleResultPoints;
            // With no new points the old ones are cleared, so a faded dot lasts at most one extra
            // frame.
            if (possiblePoints.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                resultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = possiblePoints;
                paint.setAlpha(255);
                paint.setColor(resultPointColor);
                Iterator iterator = possiblePoints.iterator();
                while (iterator.hasNext()) {
                    ResultPoint point = (ResultPoint) iterator.next();
                    canvas.drawCircle(rect.left + point.getX(),
                            rect.top + point.getY(), 6.0f, paint);
                }
            }

            if (lastPossible != null) {
                paint.setAlpha(127);
                paint.setColor(resultPointColor);
                Iterator iterator = lastPossible.iterator();
                while (iterator.hasNext()) {
                    ResultPoint point = (ResultPoint) iterator.next();
                    canvas.drawCircle(rect.left + point.getX(),
                            rect.top + point.getY(), 3.0f, paint);
                }
            }

            // Only the frame rectangle is invalidated; this loop keeps running as long as
            // resultBitmap stays null.
            postInvalidateDelayed(10L, rect.left, rect.top, rect.right, rect.bottom);
        }
    }
}
