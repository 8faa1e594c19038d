/*
 * Callbacks the host gets when a novel tile or the AI chat tile is tapped.
 */
package com.tellalin.metabrowser.homeview.topsite;

public interface OnWebsiteClickListener {
    void onNovelClick(String url);
    void onAiChatClick();
}
