package com.braranor.sumebrowser;

import com.tellalin.browser.core.androidwebview.AWebView;

import org.robolectric.annotation.Implements;

/**
 * RecordingWebView named for the app's own page class too, so that a test class switching to it
 * gives pages made after the switch this shadow (Robolectric keeps a subclass's earlier shadow).
 */
@Implements(AWebView.class)
public class RecordingAWebView extends RecordingWebView {
}
