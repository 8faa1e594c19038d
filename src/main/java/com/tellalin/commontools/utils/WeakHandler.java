/*
 * A Handler base class that holds its owner only through a weak reference, so pending messages do
 * not keep the owner alive; subclasses must check getRef().get() for null.
 */
package com.tellalin.commontools.utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract class WeakHandler extends Handler {
    public WeakReference ref;

    public WeakHandler(Object obj) {
        this.ref = new WeakReference(obj);
    }

    public WeakReference getRef() {
        return this.ref;
    }
}
