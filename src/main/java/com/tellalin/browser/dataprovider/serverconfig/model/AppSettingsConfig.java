/*
 * Holds the server's app settings as a small tree. AppSettingsConfig wraps one SettingModel of
 * feature switches, which may nest one AiChatConfig. isValid overrides the BaseConfig check and
 * only tests that result was set. It does not look inside, so callers still see false or null for
 * anything the JSON left out. The nested classes are static and marked @Keep, so reflection-based
 * mapping can build them after shrinking.
 */
package com.tellalin.browser.dataprovider.serverconfig.model;

import androidx.annotation.Keep;

/**
 * @Description: 调用接口返回结果
 */
@Keep
public class AppSettingsConfig extends BaseConfig {

    private SettingModel result;

    public SettingModel getResult() {
        return result;
    }

    @Override
    public boolean isValid() {
        // True for any non-null result, even one whose fields all kept their defaults:
        // {"result":{}} passes, while a body with no result key fails.
        return result != null ? true : false;
    }

    public void setResult(SettingModel result) {
        this.result = result;
    }

    @Keep
    public static class SettingModel {

        // AI Chat
        private boolean aichat; // AI 开关
        /**
         * Can be null while aichat is true, so reading the AI Chat toggles needs a null check
         * first.
         */
        private AiChatConfig aichatConfig; // AI Chat 配置
        private String aichatIconUrl; // AI图标
        private String channel; // 渠道号
        /**
         * Primitive switches like this read false when their key is absent, so a missing entry and
         * an explicit false look the same.
         */
        private boolean clipboard; // 剪切板
        private boolean searchEngine; // 是否推送搜索引擎配置
        private boolean showAdWithDebug; // 是否显示监测弹窗广告
        private boolean showAdWithMonkey; // 是否显示monkey弹窗广告
        private String version; // 版本号
        private boolean videosniffer; // 视频嗅探器开关

        public AiChatConfig getAichatConfig() {
            return aichatConfig;
        }

        public String getAichatIconUrl() {
            return aichatIconUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Top-level AI Chat switch; nothing in this class makes aichatConfig or aichatIconUrl
         * depend on it.
         */
        public boolean isAichat() {
            return aichat;
        }

        public boolean isClipboard() {
            return clipboard;
        }

        public boolean isSearchEngine() {
            return searchEngine;
        }

        public boolean isShowAdWithDebug() {
            return showAdWithDebug;
        }

        public boolean isShowAdWithMonkey() {
            return showAdWithMonkey;
        }

        public boolean isVideosniffer() {
            return videosniffer;
        }

        public void setAichat(boolean aichat) {
            this.aichat = aichat;
        }

        public void setAichatConfig(AiChatConfig aichatConfig) {
            this.aichatConfig = aichatConfig;
        }

        public void setAichatIconUrl(String aichatIconUrl) {
            this.aichatIconUrl = aichatIconUrl;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setClipboard(boolean clipboard) {
            this.clipboard = clipboard;
        }

        public void setSearchEngine(boolean searchEngine) {
            this.searchEngine = searchEngine;
        }

        public void setShowAdWithDebug(boolean showAdWithDebug) {
            this.showAdWithDebug = showAdWithDebug;
        }

        public void setShowAdWithMonkey(boolean showAdWithMonkey) {
            this.showAdWithMonkey = showAdWithMonkey;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVideosniffer(boolean videosniffer) {
            this.videosniffer = videosniffer;
        }


        /**
         * Sub-switches for separate AI Chat surfaces: home banner, address bar and suggestion
         * view; each one is false when its key is missing.
         */
        @Keep
        public static class AiChatConfig {

            private boolean aichatBannerToggle; // ai chat 首页banner
            /**
             * Unlike the toggles beside it, this string has no default and stays null when absent.
             */
            private String aichatSearchIconUrl; // ai chat ai搜索引擎图标
            private boolean aichatSearchToggle; // ai chat 地址栏
            private boolean aichatSuggestionToggle; // ai chat suggestion view

            public String getAichatSearchIconUrl() {
                return aichatSearchIconUrl;
            }

            public boolean isAichatBannerToggle() {
                return aichatBannerToggle;
            }

            public boolean isAichatSearchToggle() {
                return aichatSearchToggle;
            }

            public boolean isAichatSuggestionToggle() {
                return aichatSuggestionToggle;
            }

            public void setAichatBannerToggle(boolean aichatBannerToggle) {
                this.aichatBannerToggle = aichatBannerToggle;
            }

            public void setAichatSearchIconUrl(String aichatSearchIconUrl) {
                this.aichatSearchIconUrl = aichatSearchIconUrl;
            }

            public void setAichatSearchToggle(boolean aichatSearchToggle) {
                this.aichatSearchToggle = aichatSearchToggle;
            }

            public void setAichatSuggestionToggle(boolean aichatSuggestionToggle) {
                this.aichatSuggestionToggle = aichatSuggestionToggle;
            }
        }

    }
}
