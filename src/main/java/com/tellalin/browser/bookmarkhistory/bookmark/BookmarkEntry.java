/*
 * Holds one bookmark's id, title, URL and favicon, decoding the favicon bytes into a Bitmap at
 * construction; null bytes leave the favicon null.
 */
package com.tellalin.browser.bookmarkhistory.bookmark;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A bookmark entry.
 */
public class BookmarkEntry {
  public long id;
  public String title;
  public String url;
  public Bitmap favicon;

  public BookmarkEntry(long id, String title, String url, byte[] favicon) {
    this.id = id;
    this.title = title;
    this.url = url;
    if (favicon != null) {
      this.favicon = BitmapFactory.decodeByteArray(favicon, 0, favicon.length);
    }
  }
}
