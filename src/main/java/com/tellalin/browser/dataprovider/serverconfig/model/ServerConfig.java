/*
 * Holds per-section version numbers sent by the server. isValid is true whenever result is
 * non-null. ConfigVersion exposes public long fields, and each is 0 when its key is missing, so a
 * 0 cannot be told apart from an absent entry.
 */
package com.tellalin.browser.dataprovider.serverconfig.model;

import androidx.annotation.Keep;

@Keep
public class ServerConfig extends BaseConfig {

    /**
     * Public, and also reachable through its getter and setter, so code can assign it directly.
     */
    public ConfigVersion result;

    public ConfigVersion getResult() {
        return result;
    }

    @Override
    public boolean isValid() {
        return result != null ? true : false;
    }

    public void setResult(ConfigVersion result) {
        this.result = result;
    }

    @Keep
    public static class ConfigVersion{
        public long appRecommend; // 弹窗文案配置版本
        public long appVersion; // 版本资料库版本
        public long searchEngines; // 搜索引擎版本
        public long appTopBanner;

        public long settings; // app设置版本号
        public long ads; // 广告地址版本号
        public long video; // 视频嗅探器版本号
        public long adblocker; // Adblock规则版本号
        public long topsites; // topsite版本号
        public long newsChannel; // NewsChannel版本号
    }
}
