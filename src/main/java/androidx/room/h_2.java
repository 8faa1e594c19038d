package androidx.room;

import app.database.OpenHelperDelegate;

/**
 * Gives access to the OpenHelperDelegate that the implementer holds.
 */
public interface h_2 {
    OpenHelperDelegate getDelegate();
}
