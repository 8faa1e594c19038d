package com.braranor.sumebrowser;

import android.os.Message;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView shadow plus what it does not record: the find query and steps, the find
 * listener the page registers, and stopLoading calls. requestFocusNodeHref answers as the engine does,
 * by sending the message (here with no node data, so the page falls back to the hit result).
 * setFrame stores the frame as the engine does through PrivateAccess, so the page gets a size.
 * robolectric.properties installs it for every test: Robolectric keeps the shadow a WebView
 * subclass got under an earlier test class's shadows, so one set for all keeps them alike.
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    public String findQuery;
    public WebView.FindListener findListener;
    public int stopCount;
    /** The directions findNext was called with, in order. */
    public final List<Boolean> findNextCalls = new ArrayList<>();
    @RealObject
    private WebView page;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return page.new PrivateAccess().super_setFrame(left, top, right, bottom);
    }

    @Implementation
    protected void findAllAsync(String find) {
        findQuery = find;
    }

    @Implementation
    protected void findNext(boolean forward) {
        findNextCalls.add(forward);
    }

    @Implementation
    protected void setFindListener(WebView.FindListener listener) {
        findListener = listener;
    }

    @Implementation
    protected void stopLoading() {
        stopCount++;
    }

    @Implementation
    protected void requestFocusNodeHref(Message hrefMsg) {
        if (hrefMsg != null && hrefMsg.getTarget() != null) {
            hrefMsg.sendToTarget();
        }
    }
}
