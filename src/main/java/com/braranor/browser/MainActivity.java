/*
 * Shows a splash screen that asks for privacy consent on first use, then tries a cold-start splash
 * ad before handing off to BrowserActivity through launchBrowser. The ad resource's type picks one
 * of two paths. A native ad is placed in adContainer with a skip countdown. An app-open ad is
 * shown when the resource's delay elapses, and a delayed timeoutRunnable bounds the wait in both
 * cases. The flags adShowing, timedOut and adClicked are shared by the ad callbacks, the timeout
 * and onResume, so that the first path to finish launches the browser and late ad callbacks are
 * ignored.
 */
package com.braranor.browser;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.metabrowser.ads.api.bean.UmeAdsResource;
import com.tellalin.metabrowser.policy.PrivacyPolicyView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.braranor.sumebrowser.BrowserActivity;

import resources.R;

import com.tellalin.metabrowser.ads.admob.AdmobSplashColdAds;

import app.ads.AdListener;
import app.ads.AdLoader;

import ads.manager.AdsManager;

import app.analytics.AnalyticsUtils;

import app.core.ServiceLocator;

import analytics.Analytics;

import events.BusEvent;
import org.greenrobot.eventbus.EventBus;

import androidx.core.graphics.Insets;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends AppCompatActivity {
    public FrameLayout adContainer;

    public AdmobSplashColdAds appOpenAd;
    public LinearProgressIndicator progressBar;
    public AppCompatTextView skipButton;
    /**
     * Set by the native ad's click callback; onResume reads it to move on to the browser when the
     * user returns from the ad.
     */
    public boolean adClicked = false;
    /**
     * Once true, onTimeoutReached no longer abandons the splash, so a visible native ad keeps
     * running its own countdown.
     */
    public boolean adShowing = false;
    /**
     * Set only by onTimeoutReached; native ad load and failure callbacks check it because by then
     * the browser has already been launched.
     */
    public boolean timedOut = false;
    /**
     * Chosen in loadSplashAd from the resource type and read by timeoutRunnable to decide what the
     * timeout means.
     */
    public boolean appOpenMode = false;
    public CountDownTimer countdownTimer;
    public AdLoader nativeAdLoader;

    /**
     * Posted with the resource's delay: in app-open mode the delay is the wait before showing the
     * preloaded ad, otherwise it is a deadline after which the splash gives up unless a native ad
     * is already showing.
     */
    public Runnable timeoutRunnable =
            () -> {
                if (appOpenMode) {
                    showAppOpenAd();
                } else {
                    onTimeoutReached();
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View root = findViewById(R.id.splashRoot);
        // Pads the root by the system bar insets so splash content is not drawn under the status
        // or navigation bars; the insets are returned unchanged so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
                root,
                new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        Insets padding =
                                insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        v.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                        return insets;
                    }
                });

        skipButton = findViewById(R.id.ad_skip);
        adContainer = findViewById(R.id.ad_Root);
        progressBar = findViewById(R.id.progress_linear);
        skipButton.setOnClickListener(
                v -> {
                    launchBrowser();
                });
        Analytics.logEvent("MainActivity_Open");

        // A stored agreement skips the dialog; otherwise the ad flow only starts after consent,
        // and agreeing in the dialog goes straight to the browser without an ad.
        if (ServiceLocator.getInstance().getSettings().isAgreeUseApp()) {
            loadSplashAd();
        } else {
            showPrivacyDialog();
        }
        EventBus.getDefault().register(this);
        AnalyticsUtils.logDebug("MainActivity onCreate");
    }

    @Subscribe
    public void onEvent(BusEvent event) {
        // Any other event code is ignored.
        if (event.getCode() == 1029) {
            launchBrowser();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the native ad and removes the pending countdown and timeout so none of them
        // fires after the activity is gone.
        releaseNativeAd();
        cancelCountdown();
        cancelTimeout();
        AnalyticsUtils.logDebug("MainActivity onDestroy");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from an ad's click target, when no countdown or timeout may be left to
        // move on.
        if (adClicked) {
            launchBrowser();
        }
    }

    public final void loadSplashAd() {
        AdsManager manager = AdsManager.getInstance();
        // When no ad may be shown, the splash ends at once without posting a timeout.
        if (!manager.canShowAd("splash_cold")) {
            Analytics.logEvent("splash_ads_invalid");
            launchBrowser();
            return;
        }
        UmeAdsResource resource = manager.getResource("splash_cold");
        String adsType = resource.getType();
        // A type other than these two loads nothing and leaves appOpenMode false, so the posted
        // timeout ends up in onTimeoutReached and launches the browser.
        if ("native".equals(adsType)) {
            appOpenMode = false;
            loadNativeAd(resource);
        } else if ("app_open".equals(adsType)) {
            appOpenMode = true;
            loadAppOpenAd(resource);
        }

        ThreadUtils.postToMainDelayed(timeoutRunnable, resource.getDelayTime());
    }

    public final void loadAppOpenAd(UmeAdsResource resource) {
        // The progress bar stays visible until showAppOpenAd hides it when the timeout fires.
        progressBar.setVisibility(View.VISIBLE);

        // Reuses an app-open ad the manager already holds; otherwise builds one from the id of the
        // first source, so the resource must list at least one source.
        appOpenAd = AdsManager.getInstance().getColdSplashAd();
        if (appOpenAd == null) {
            String id = resource.getSource().get(0).getId();
            appOpenAd = new AdmobSplashColdAds(getApplication(), id);
        }

        appOpenAd.load();
    }

    public final void loadNativeAd(UmeAdsResource resource) {
        nativeAdLoader =
                new AdLoader(
                        this,
                        resource.getType(),
                        4,
                        resource,
                        new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // The timeout already launched the browser, so a late ad is not
                                // shown.
                                if (timedOut) return;

                                View v = nativeAdLoader.getAdView();
                                if (v == null) {
                                    launchBrowser();
                                    return;
                                }

                                adShowing = true;
                                adContainer.removeAllViews();

                                FrameLayout.LayoutParams lp =
                                        new FrameLayout.LayoutParams(-1, -1);
                                lp.gravity = Gravity.CENTER_VERTICAL;
                                adContainer.addView(v, lp);
                                // Sets adShowing before adding the view so a timeout firing during
                                // this callback no longer abandons the ad; the ad then gets a 5000
                                // ms countdown, shown as 5 seconds.
                                AdsManager.getInstance().setRequestLimit(4);
                                startCountdown(5000, false);
                            }

                            @Override
                            public void onAdFailed(int code) {
                                adShowing = false;
                                // After a timeout the browser is already on its way, so a failure
                                // must not start it again.
                                if (!timedOut) {
                                    launchBrowser();
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                adClicked = true;
                            }

                            @Override
                            public void onAdDismissed() {
                            }
                        });
        nativeAdLoader.loadNextItem();
    }

    public final void startCountdown(int timeout, boolean fromActivity) {
        // Only values strictly between 1000 and 10000 ms are kept; for example 1000 or 12000
        // become 3000, while 5000 stays 5000.
        if (timeout <= 1000 || timeout >= 10000) {
            timeout = 3000;
        }

        fadeInSkipButton();
        skipButton.setVisibility(View.VISIBLE);
        // Shows the full count before the first tick, e.g. 5000 / 1000 = 5.
        updateSkipText(timeout / 1000);
        countdownTimer = new CountDownTimer(timeout, 1000) {
            @Override
            public void onFinish() {
                launchBrowser();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up so the label never shows 0 before finishing; a tick
                // at 4990 ms gives 4 + 1 = 5, and one at 3990 ms gives 4.
                final long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
                updateSkipText((int) seconds);
            }
        };

        countdownTimer.start();
    }

    public final void cancelCountdown() {
        // Nulling the field makes a second call a no-op, since both launchBrowser and onDestroy
        // call this.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back and home key presses so the splash cannot be left by them; other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public final void showAppOpenAd() {
        progressBar.setVisibility(View.GONE);

        if (appOpenAd != null) {
            // Hands launchBrowser to the ad as its callback, so moving on is left to the ad
            // object; with no ad the browser starts directly.
            appOpenAd.show(this, this::launchBrowser);
        } else {
            launchBrowser();
        }
    }

    public final void cancelTimeout() {
        // Removes the pending post and nulls the field so later calls do nothing; after this the
        // runnable cannot be posted again.
        if (timeoutRunnable != null) {
            ThreadUtils.removeFromMain(timeoutRunnable);
            timeoutRunnable = null;
        }
    }

    public final void showPrivacyDialog() {
        // The dialog cannot be dismissed by back, outside touches or button presses on its own;
        // each button handles dismissal itself.
        MaterialDialog dialog =
                new MaterialDialog.Builder(this)
                        .positiveText(R.string.agree)
                        .negativeText(R.string.cancel)
                        .customView(new PrivacyPolicyView(this), true)
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .autoDismiss(false)
                        .build();

        View positive = dialog.getActionButton(DialogAction.POSITIVE);
        View negative = dialog.getActionButton(DialogAction.NEGATIVE);
        positive.setOnClickListener(
                v -> {
                    // Consent is saved before launching so the next start goes to loadSplashAd
                    // instead of this dialog.
                    ServiceLocator.getInstance().getSettings().setAgreeUseApp(true);
                    Analytics.onPrivacyAgreed();
                    launchBrowser();
                    dialog.dismiss();
                });

        negative.setOnClickListener(
                v -> {
                    dialog.dismiss();
                    // Finishing is delayed 100 ms after dismissing, and exitApp adds another 200
                    // ms before System.exit(0) ends the process.
                    ThreadUtils.postToMainDelayed(
                            () -> {
                                finish();
                                exitApp();
                            },
                            100);
                });

        dialog.show();

        Analytics.logEvent("privacy_show");
    }

    public final void exitApp() {
        ThreadUtils.postToMainDelayed(() -> System.exit(0), 200);
    }

    public final void launchBrowser() {
        cancelCountdown();
        cancelTimeout();
        // Reuses the launching intent so its extras and data reach BrowserActivity, only
        // retargeting the component.
        Intent preLoadingIntent = getIntent();
        if (preLoadingIntent == null) {
            preLoadingIntent = new Intent(this, BrowserActivity.class);
        } else {
            preLoadingIntent.setClass(this, BrowserActivity.class);
        }
        // Copies the incoming link extra under the key url; with no link extra the url extra is
        // set to null.
        preLoadingIntent.putExtra("url",
                preLoadingIntent.getStringExtra("link"));

        startActivity(preLoadingIntent);
        finish();
        // Called after finish so the splash closes without a transition animation.
        overridePendingTransition(0, 0);
    }

    public final void fadeInSkipButton() {
        skipButton.setAlpha(0f);
        // Animates alpha from 0 to 1 over 200 ms; the button is made visible right after this
        // starts.
        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        va.setDuration(200);
        va.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (float) animation.getAnimatedValue();
                        skipButton.setAlpha(val);
                    }
                });
        va.start();
    }

    public final void updateSkipText(int second) {
        // Formats the seconds into the skip label string resource using the default locale.
        String skipStr = String.format(Locale.getDefault(), getString(R.string.splash_ad_skip), second);
        skipButton.setText(skipStr);
    }

    public final void onTimeoutReached() {
        // A native ad already on screen keeps control; otherwise timedOut makes late ad callbacks
        // do nothing.
        if (!adShowing) {
            timedOut = true;
            launchBrowser();
        }
    }

    public final void releaseNativeAd() {
        // Nulling the loader makes repeated calls safe.
        if (nativeAdLoader != null) {
            nativeAdLoader.destroyAd();
            nativeAdLoader = null;
        }
    }
}
