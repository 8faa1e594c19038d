package com.tellalin.tools.downloader.task;

/**
 * Thrown by a download task to stop it with a final status (the DownloadStatus codes: 193 paused,
 * 194 waiting to retry, 195 waiting for network, 4xx/5xx and the 48x/49x task errors).
 */
public class StopRequestException extends Exception {

    private final int finalStatus;

    public StopRequestException(int finalStatus, String message) {
        super(message);
        this.finalStatus = finalStatus;
    }

    public StopRequestException(int finalStatus, Throwable cause) {
        super(cause);
        this.finalStatus = finalStatus;
    }

    public int getFinalStatus() {
        return finalStatus;
    }

    /**
     * An HTTP error code (400–599) becomes the status itself; any other unexpected code is 494
     * ("unhandled HTTP code").
     */
    public static void throwUnhandledHttpError(int code, String message) throws StopRequestException {
        final String error = "Unhandled HTTP response: " + code + " " + message;
        if (code >= 400 && code < 600) {
            throw new StopRequestException(code, error);
        } else {
            throw new StopRequestException(494, error);
        }
    }
}
