// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// only the members the app calls, written from the callers.
package navigator;

/**
 * A tab title in a CommonNavigator strip. Told when its tab becomes (de)selected and, while the
 * pager scrolls, how far the pager has entered or left its page.
 */
public interface TabTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** @param leavePercent 0 while fully on this page, 1 when the pager has fully left it */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** @param enterPercent 0 while off this page, 1 when the pager has fully entered it */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
