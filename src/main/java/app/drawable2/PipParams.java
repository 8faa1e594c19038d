/*
 * Static helper that returns a fresh PictureInPictureParams builder on each call.
 */
package app.drawable2;

import android.app.PictureInPictureParams;

public abstract class PipParams {
    public static PictureInPictureParams.Builder createBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
