/*
 * Contract for a displayable ad: show it, destroy it, and expose its rendered View.
 */
package ad.factory;

import android.view.View;

public interface AdDisplay {

    /** 展示广告 */
    void show();

    /** 销毁 */
    void destroy();

    /** 获取渲染View */
    View getView();
}
