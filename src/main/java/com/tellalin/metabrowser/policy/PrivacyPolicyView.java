/*
 * Builds a vertical layout holding one TextView whose text is a single string resource with two
 * phrases inside it turned into tappable links. Construction inflates the layout, finds the
 * TextView and then styles it. The terms phrase calls UserAgreementActivity.start with 1, and the
 * privacy phrase calls it with 0.
 */
package com.tellalin.metabrowser.policy;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import com.tellalin.metabrowser.settings.about.UserAgreementActivity;

import app.resources2.ColorRes;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.StringResources;

/**
 * 隐私政策展示视图
 */
public class PrivacyPolicyView extends LinearLayout {


    public Context context;

    public TextView policyText;

    public PrivacyPolicyView(Context context) {
        this(context, null);
    }

    public PrivacyPolicyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors lead here, so initView runs once per instance, and only after the
     * context field it reads has been set.
     */
    public PrivacyPolicyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(LayoutRes.layout_privacy_policy_view, this);
        policyText = findViewById(ResourceIds.tv_policy_tcl);
        bindPolicyText();
    }

    /**
     * 协议文字展示、点击处理
     */
    public final void bindPolicyText() {

        String allStr = context.getResources().getString(StringResources.tcl_privacy_all);
        String termsStr = context.getResources().getString(StringResources.tcl_terms_service);
        String privacyStr = context.getResources().getString(StringResources.tcl_privacy_policy);



        // Each span covers [start, start + length) within the full text, using the first
        // occurrence of the phrase. For example, a terms phrase starting at index 10 with 16
        // characters gives the range 10 to 26. Both phrases must appear in allStr for these ranges
        // to be valid.
        int termsIndex = allStr.indexOf(termsStr);
        int termsEInde = termsIndex + termsStr.length();

        int privacyIndex = allStr.indexOf(privacyStr);
        int priacyEIndex = privacyIndex + privacyStr.length();



        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(allStr);


        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase out of the
        // span. The span first applies the default link paint, then overrides it with a fixed hex
        // color and forces an underline.
        style.setSpan(new ClickableSpan() {
                          @Override
                          public void onClick(@NonNull View widget) {
                            UserAgreementActivity.start(context, 1);
                          }

                          @Override
                          public void updateDrawState(@NonNull TextPaint ds) {
                              super.updateDrawState(ds);
                              ds.setColor(Color.parseColor("#4C72BF"));
                              ds.setUnderlineText(true);
                          }
                      }
                , termsIndex, termsEInde, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Styled the same way as the terms span; only the argument passed to
        // UserAgreementActivity.start differs.
        style.setSpan(new ClickableSpan() {
                          @Override
                          public void onClick(@NonNull View widget) {
                              UserAgreementActivity.start(context, 0);
                          }

                          @Override
                          public void updateDrawState(@NonNull TextPaint ds) {
                              super.updateDrawState(ds);
                              ds.setColor(Color.parseColor("#4C72BF"));
                              ds.setUnderlineText(true);
                          }
                      }
                , privacyIndex, priacyEIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        policyText.setText(style);
        policyText.setHighlightColor(Color.TRANSPARENT);//设置点击后的颜色为透明
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan.onClick,
        // and the two phrases would not respond to taps.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());

        // Sets the color of the plain text; inside the two phrases, the spans' updateDrawState
        // overrides it.
        policyText.setTextColor(ContextCompat.getColor(context, ColorRes.color_text_normal));

    }

}
