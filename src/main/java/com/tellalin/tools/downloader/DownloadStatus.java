/*
 * Integer status codes stored on download rows, with range checks used by the manager and the
 * service, and a mapping of each status to a single-bit flag. isFinished accepts 200–299, 400–599
 * and 193–199. That includes PAUSED and CANCELED but not PENDING (190) or RUNNING (192).
 */
package com.tellalin.tools.downloader;

public abstract class DownloadStatus {

    //等待状态
    public static final int PENDING = 190;
    //正在下载
    public static final int RUNNING = 192;
    //暂停
    public static final int PAUSED = 194;
    //已取消
    public static final int CANCELED = 196;
    //下载完成
    public static final int COMPLETED = 200;


    public abstract static class StatusChecker {

        public static boolean isSuccess(int status) {
            return 200 <= status && status < 300;
        }

        public static boolean isError(int status) {
            return 400 <= status && status < 600;
        }

        public static boolean isClientError(int status) {
            return 400 <= status && status < 500;
        }

        public static boolean isPending(int status) {
            return status == DownloadStatus.PENDING;
        }

        public static boolean isFinished(int status) {
            return isSuccess(status) || isError(status) || status >= 193 && status <= 199;
        }

        public static boolean isPaused(int status) {
            return status == DownloadStatus.PAUSED;
        }

    }

    /**
     * Each result is a distinct power of two, so the results can be combined as bits. Any code not
     * listed maps to 16, so for example 404 gives 16.
     */
    public static int toNetworkFlag(int status) {
        switch (status){
            case DownloadStatus.PENDING:
                return 1;
            case DownloadStatus.RUNNING:
                return 2;
            case DownloadStatus.PAUSED:
                return 32;
            case DownloadStatus.COMPLETED:
                return 8;
            case 193:
            case 195:
            case CANCELED:
                return 4;
            default:
                return 16;
        }
    }

}
