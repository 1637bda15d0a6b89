/*
 * Three-outcome callback contract for a file download; onProgress carries no amount.
 */
package download;

/** What FileDownloadTask reports: the file is complete, the download failed, or it moved on. */
public interface DownloadCallback {
    void onComplete();

    void onFailed();

    void onProgress();
}
