package listener;

/**
 * Told once a splash ad has finished: closed, failed to show, or there was no ad to show.
 */
public interface AdShowCallback {
    void onFinish();
}
