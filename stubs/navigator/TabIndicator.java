// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// only the members the app calls, written from the callers.
package navigator;

import java.util.List;

/** The mark drawn under the selected tab; follows the pager as it scrolls. */
public interface TabIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Gives the positions of all tab titles, after each layout of the strip. */
    void onPositionDataProvide(List<TabPosition> dataList);
}
