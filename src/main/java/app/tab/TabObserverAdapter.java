/*
 * Gives every TabObserver callback an empty body, so a subclass overrides only the events it
 * needs. Being abstract, it is meant to be extended and not used directly; callbacks it does not
 * override are ignored.
 */
package app.tab;

public abstract class TabObserverAdapter implements TabObserver {

    @Override
    public void onTabIndexChanged(Tab tab, int index) {

    }

    @Override
    public void onTabCreated(Tab tab) {

    }

    @Override
    public void onTabClosing(Tab tab) {

    }

    @Override
    public void onTabWillChange(Tab tab) {

    }

    @Override
    public void onTabUpdated(Tab tab) {

    }

    @Override
    public void onProgressChanged(Tab tab, int progress) {

    }

    @Override
    public void onTabReady(Tab tab) {

    }

    @Override
    public void onTabSelected(Tab tab) {

    }

    @Override
    public void onTabDestroyed(Tab tab) {

    }

    @Override
    public void onClosingChanged(Tab tab, boolean closing) {

    }

    @Override
    public void onUrlChanged(Tab tab, String url) {

    }

    @Override
    public void onTabDeselected(Tab tab) {

    }
}
