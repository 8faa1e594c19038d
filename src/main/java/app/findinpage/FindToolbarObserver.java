/*
 * Callbacks for the find-in-page toolbar being shown or hidden.
 */
package app.findinpage;

public abstract class FindToolbarObserver {

    public abstract void onToolbarShown();

    public abstract void onToolbarHidden();
}
