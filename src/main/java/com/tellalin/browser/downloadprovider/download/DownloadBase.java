/*
 * Empty abstract class that declares no members at all.
 */
package com.tellalin.browser.downloadprovider.download;

public abstract class DownloadBase {
}
