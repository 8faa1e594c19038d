// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// only the members the app calls, written from the callers.
package navigator;

import androidx.viewpager.widget.ViewPager;

import com.tellalin.commonview.tablayout.MagicIndicator;

/** Ties a MagicIndicator to a ViewPager, so the tab strip follows the pages. */
public final class IndicatorBinder {

    private IndicatorBinder() {
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
