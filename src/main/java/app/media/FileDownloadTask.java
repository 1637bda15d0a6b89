/*
 * Downloads a URL to a file on an AsyncTask, writing it in 1 KB chunks and reporting percent
 * progress and the outcome to a DownloadCallback. The constructor starts the task itself. The
 * callback is read only in onProgressUpdate and onPostExecute, which run on the main thread, so
 * assigning it right after construction on that thread is early enough. doInBackground returns a
 * string beginning with "done" or "failed", and onPostExecute maps it to onComplete or onFailed.
 */
package app.media;

import android.os.AsyncTask;
import android.os.Build;

import download.DownloadCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;

public final class FileDownloadTask extends AsyncTask {
    /**
     * Holds the server-reported content length, which is -1 when the server gives none.
     */
    public int totalBytes;
    public final String url;
    public final File destination;
    public DownloadCallback callback;

    public FileDownloadTask(File destination, String url) {
        this.url = url;
        this.destination = destination;
        String[] params = new String[0];
        this.execute(params);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Object result;
        String message;
        OutputStream output = null;
        InputStream input = null;
        try {
            URL source = new URL(url);
            URLConnection connection = source.openConnection();
            connection.connect();
            this.totalBytes = connection.getContentLength();
            // The data is read from a fresh stream opened on the URL, not from the connection used
            // for the length.
            input = new BufferedInputStream(source.openStream());
            // From API 26 the NIO Files stream is used, with FileOutputStream on older versions;
            // both create or truncate the destination.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Path destinationPath = Paths.get(destination.getAbsolutePath());
                output = Files.newOutputStream(destinationPath);
            } else {
                output = new FileOutputStream(destination.getAbsolutePath());
            }

            byte[] data = new byte[1024];

            long count = 0;
            while (true) {
                int read = input.read(data);
                if (read == -1) {
                    output.flush();
                    output.close();
                    input.close();
                    result = "done";
                    break;
                }

                count += read;
                String[] progress = new String[1];
                // Percent of bytes received; for example, 512 bytes of 2048 gives 51200 / 2048 =
                // 25.
                progress[0] = "" + (int) (count * 100 / totalBytes);
                // Progress is published before each chunk is written.
                this.publishProgress(progress);
                output.write(data, 0, read);
            }
        } catch (Exception ex) {
            // The streams that were opened are closed, and the part file is removed.
            try {
                if (input != null) input.close();
                if (output != null) output.close();
            } catch (Exception ignored) { }
            // Any exception, including one while writing, removes the partly written file.
            destination.delete();
            message = ex.getMessage();
            result = "failed : " + message;
            return result;
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object value) {
        String status = (String) value;
        super.onPostExecute(status);
        // Only a result starting with "done" counts as success; every other value calls onFailed.
        if (status.startsWith("done")) {
            DownloadCallback callback = this.callback;
            if (callback != null) {
                File file = destination;
                file.getName();
                file.getAbsolutePath();
                callback.onComplete();
            }
        } else {
            DownloadCallback callback = this.callback;
            if (callback != null) {
                callback.onFailed();
            }
        }

    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        // Indexed by the base-1024 exponent; for example, 3,000,000 bytes gives log ratio ≈ 2.15 →
        // 2 → "MB", formatted as 3,000,000 / 1,048,576 ≈ "2.9".
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        String[] progress = (String[]) values;
        DownloadCallback callback = this.callback;
        if (callback != null) {
            long total = this.totalBytes;
            double size;
            // A zero or unknown (-1) length skips the size formatting.
            if (total > 0L) {
                size = total;
                int exponent = (int) (Math.log10(size) / Math.log10(1024));
                (new DecimalFormat("#,##0.#")).format(size / Math.pow(1024, exponent));
                String unit = units[exponent];
            }

            // This is the percent string built in doInBackground.
            Integer.parseInt(progress[0]);
            callback.onProgress();
        }

    }

}
