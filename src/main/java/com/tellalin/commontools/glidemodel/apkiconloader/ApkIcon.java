/*
 * Wraps an APK file path as a Glide model, so equal paths share cache entries.
 */
package com.tellalin.commontools.glidemodel.apkiconloader;

import androidx.annotation.Keep;

@Keep
public class ApkIcon {

    final String filePath;

    public ApkIcon(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null path makes an instance equal only to itself, which matches the identity hash that
        // hashCode falls back to.
        return (o instanceof ApkIcon && this.filePath != null && this.filePath.equals(((ApkIcon) o).filePath));
    }

    @Override
    public int hashCode() {
        return filePath != null ? filePath.hashCode() : super.hashCode();
    }

    @Override
    public String toString() {
        return "" + filePath;
    }
}
