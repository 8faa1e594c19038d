package com.tellalin.metabrowser.homeview.refresh.water;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Pull-down header of the news list (id refresh_header in layout_news_content_view). While pulled
 * it shows a drop that grows with the pull, while refreshing a spinner, and when the refresh ends
 * the result text that the list set with {@link #setResultText(String)} (how many items arrived,
 * or the error).
 */
public class WaterDropHeader extends SimpleComponent implements RefreshHeader {

    /** How long the result text stays before the header closes. */
    public static final int RESULT_DURATION = 1000;

    public final TextView resultView;
    public final ProgressBar progressView;
    public final Paint dropPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float maxDropRadius;
    public float dropPercent;
    public boolean showDrop;
    public String resultText;

    public WaterDropHeader(Context context) {
        this(context, null);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterDropHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpinnerStyle = SpinnerStyle.Translate;
        setWillNotDraw(false);
        setMinimumHeight(SmartUtil.dp2px(60));
        maxDropRadius = SmartUtil.dp2px(12);
        dropPaint.setColor(Color.GRAY);

        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        LayoutParams progressParams = new LayoutParams(SmartUtil.dp2px(24), SmartUtil.dp2px(24));
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressView.setVisibility(View.GONE);
        addView(progressView, progressParams);

        resultView = new TextView(context);
        resultView.setGravity(Gravity.CENTER);
        resultView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        resultView.setTextColor(Color.GRAY);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        resultView.setVisibility(View.GONE);
        addView(resultView, textParams);
    }

    /** The text shown when the running refresh finishes. */
    public void setResultText(String text) {
        resultText = text;
        resultView.setText(text);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            dropPaint.setColor(colors.length > 1 ? colors[1] : colors[0]);
            resultView.setTextColor(dropPaint.getColor());
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        dropPercent = Math.min(1f, Math.max(0f, percent));
        invalidate();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // A new pull starts with the drop; the last result is cleared.
                resultText = null;
                resultView.setText(null);
                resultView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                showDrop = true;
                break;
            case RefreshReleased:
            case Refreshing:
                showDrop = false;
                progressView.setVisibility(View.VISIBLE);
                break;
            case RefreshFinish:
                showDrop = false;
                progressView.setVisibility(View.GONE);
                resultView.setVisibility(TextUtils.isEmpty(resultText) ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
        invalidate();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(resultText)) {
            return 0;
        }
        resultView.setVisibility(View.VISIBLE);
        return RESULT_DURATION;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (showDrop && dropPercent > 0f) {
            // The drop hangs from the top edge of the list and grows until the pull reaches the
            // refresh height.
            float radius = maxDropRadius * dropPercent;
            canvas.drawCircle(getWidth() / 2f, getHeight() - maxDropRadius * 2f, radius, dropPaint);
        }
        super.dispatchDraw(canvas);
    }
}
