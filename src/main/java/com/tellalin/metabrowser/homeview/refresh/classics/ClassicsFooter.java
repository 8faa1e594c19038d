/*
 * Load-more footer for a SmartRefreshLayout that shows an arrow or a progress image next to a
 * status text. The constructor inflates the layout and reads styled attributes for drawable sizes
 * and margins, drawables, colors, spinner style and the seven texts. Each text falls back to its
 * static default and then to a string resource. The layout then drives the footer through
 * onStateChanged and onFinish, which swap the text and the arrow. setNoMoreData switches to a
 * sticky nothing state in which both of those leave the text alone until it is cleared.
 */
package com.tellalin.metabrowser.homeview.refresh.classics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import androidx.core.content.ContextCompat;

import app.resources2.ColorRes;
import app.resources3.LayoutRes;
import app.resources3.ResourceIds;
import app.resources3.StringRes2;
import com.scwang.smart.refresh.footer.classics.R;


public class ClassicsFooter extends ClassicsAbstract<com.tellalin.metabrowser.homeview.refresh.classics.ClassicsFooter> implements RefreshFooter {

    /**
     * When non-null, replaces the string resource for a text attribute missing from XML. These are
     * read only in the constructor, so a change affects only footers built afterwards.
     */
    public static String defaultPullText;
    public static String defaultReleaseText;
    public static String defaultLoadingText;
    public static String defaultRefreshingText;
    public static String defaultFinishText;
    public static String defaultFailedText;
    public static String defaultNothingText;

    /**
     * Per-instance texts, resolved once in the constructor.
     */
    public String pullText;
    public String releaseText;
    public String loadingText;
    public String refreshingText;
    public String finishText;
    public String failedText;
    public String nothingText;

    /**
     * While true, the nothing text stays on screen, and neither state changes nor finish results
     * touch the title or the arrow.
     */
    public boolean noMoreData = false;

    public ClassicsFooter(Context context) {
        // Delegates with null attributes, so every text comes from the static defaults or
        // resources and the sizes keep the inflated layout's values.
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The layout must be inflated into this view first, because the findViewById calls below
        // search its inflated children.
        View.inflate(context, LayoutRes.srl_classics_footer, this);

        @SuppressLint({"CustomViewStyleable", "Recycle"})
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);

        ImageView arrowView = (ImageView) findViewById(ResourceIds.srl_classics_arrow);
        mArrowView = arrowView;
        ImageView progressView = (ImageView) findViewById(ResourceIds.srl_classics_progress);
        mProgressView = progressView;

        mTitleText = (TextView) findViewById(ResourceIds.srl_classics_title);

        RelativeLayout.LayoutParams lpa = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpp = (RelativeLayout.LayoutParams) progressView.getLayoutParams();

        // Arrow and progress share one right margin, 20dp unless the attribute sets it.
        lpa.rightMargin = lpp.rightMargin = typedArray.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20.0F));
        lpa.width = typedArray.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpa.width);
        lpa.height = typedArray.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpa.height);
        lpp.width = typedArray.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpp.width);
        lpp.height = typedArray.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpp.height);
        // The common size is applied after the specific sizes, so it overrides them when present.
        // With an arrow size of 24dp and a common size of 30dp, the arrow ends up 30dp.
        // getLayoutDimension returns the current value when an attribute is missing.
        lpa.width = typedArray.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpa.width);
        lpa.height = typedArray.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpa.height);
        lpp.width = typedArray.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpp.width);
        lpp.height = typedArray.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpp.height);

        mFinishDuration = typedArray.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The attribute is an index into SpinnerStyle.values. When it is absent, the current
        // style's ordinal keeps the style unchanged.
        mSpinnerStyle = SpinnerStyle.values[typedArray.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // A drawable given in XML wins. Otherwise a default arrow, tinted with a color resource,
        // is created only if the inflated layout left the view without a drawable; the progress
        // image below follows the same rule.
        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(typedArray.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (arrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(ContextCompat.getColor(context, ColorRes.dpurple_A400));
            arrowView.setImageDrawable(mArrowDrawable);
        }

        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(typedArray.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (progressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(ContextCompat.getColor(context, ColorRes.dpurple_A400));
            progressView.setImageDrawable(mProgressDrawable);
        }

        // The size is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16.0F)));
        }

        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(typedArray.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }

        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(typedArray.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Each text is resolved in the same order: the XML attribute, then the static default if
        // non-null, then the string resource.
        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullText = typedArray.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            pullText = defaultPullText != null ? defaultPullText : context.getString(StringRes2.srl_footer_pulling);
        }

        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = typedArray.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            releaseText = defaultReleaseText != null ? defaultReleaseText : context.getString(StringRes2.srl_footer_release);
        }

        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = typedArray.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            loadingText = defaultLoadingText != null ? defaultLoadingText : context.getString(StringRes2.srl_footer_loading);
        }

        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = typedArray.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            refreshingText = defaultRefreshingText != null ? defaultRefreshingText : context.getString(StringRes2.srl_footer_refreshing);
        }

        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = typedArray.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            finishText = defaultFinishText != null ? defaultFinishText : context.getString(StringRes2.srl_footer_finish);
        }
        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = typedArray.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            failedText = defaultFailedText != null ? defaultFailedText : context.getString(StringRes2.srl_footer_failed);
        }
        if (typedArray.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = typedArray.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            nothingText = defaultNothingText != null ? defaultNothingText : context.getString(StringRes2.srl_footer_nothing);
        }

        // Recycled only after the last attribute read, because a recycled TypedArray can no longer
        // be read.
        typedArray.recycle();

        progressView.animate().setInterpolator(null);

        // In the layout editor the preview shows the loading text with the progress image. At
        // runtime the footer starts in the pull state, showing the arrow with the progress image
        // hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullText);

        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Base handling runs before either branch, including the no-more-data one.
        super.onFinish(layout, success);
        if (noMoreData) {
            return 0; // 全部数据加载完毕
        }
        mTitleText.setText(success ? finishText : failedText); // 加载完成/失败
        // The return value is how long, in milliseconds, the layout keeps the finished text before
        // closing. It comes from srlFinishDuration or the base default.
        return mFinishDuration;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a change, so repeated calls do not reset the text. Returns true in every
        // case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Returns before any state is handled while no more data is set, so the nothing text shown
        // by setNoMoreData is kept.
        View arrowView = mArrowView;
        if (noMoreData) {
            return; // 全部数据加载完毕
        }
        switch (newState) {
            // None brings back the arrow hidden by the loading and refreshing states, then shares
            // the pull-state handling. PullUpToLoad turns the arrow to 180 degrees and
            // ReleaseToLoad turns it back to 0, animating each time the state flips. States not
            // listed leave the footer unchanged.
            case None:
                arrowView.setVisibility(View.VISIBLE);
                // fall through: show the pull text as well
            case PullUpToLoad:
                mTitleText.setText(pullText);
                arrowView.animate().rotation(180);
                break;
            case Loading:
            case LoadReleased:
                arrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
            case ReleaseToLoad:
                mTitleText.setText(releaseText);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors are forwarded only for spinner style SpinnerStyle.FixedBehind. For any other style the call does
        // nothing.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

}
