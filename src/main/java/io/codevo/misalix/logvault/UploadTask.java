/*
 * Uploads a snapshot of log files. upload copies the filtered files from the source directory into
 * a fresh IN_TRANSFER_ subdirectory on the caller's thread, then schedules the send on a shared
 * single-thread executor. The send streams the copies, sorted by name, in one multipart POST
 * through EncryptedNetworkOutputStream, then deletes the snapshot. Because the copies are separate
 * files, the publisher can keep writing and rotating during the upload. The listener is called on
 * the executor with true when the request completes without an exception, and with false
 * otherwise.
 */
package io.codevo.misalix.logvault;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

final class UploadTask implements LogUploader {

    /**
     * Shared by all instances, so uploads and listener callbacks run one at a time in submit
     * order.
     */
    public static final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    public final File sourceDir;
    public final File transferDir;
    public final URL url;
    public final FilenameFilter fileFilter;
    public final String logId;
    public final String bundleIdentifier;
    public final Supplier sslFactorySupplier;

    public UploadTask(File sourceDir, URL url, FilenameFilter fileFilter, String logId, String bundleIdentifier,
               Supplier sslFactorySupplier, UUID taskId) {
        this.sourceDir = sourceDir;
        // The IN_TRANSFER prefix is excluded by FileLogPublisher's name filter, so snapshots are
        // never listed as log files.
        this.transferDir = new File(sourceDir, "IN_TRANSFER_" + taskId);
        this.url = url;
        this.fileFilter = fileFilter;
        this.logId = logId;
        this.bundleIdentifier = bundleIdentifier;
        this.sslFactorySupplier = sslFactorySupplier;
    }

    public static void notifyListenerAsync(final UploadCompleteListener listener, final boolean result) {
        if (listener == null) return;
        // Because this runs on the same single thread as the upload, a callback submitted during
        // an upload runs after that upload task returns.
        uploadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                notifyListener(listener, result);
            }
        });
    }

    /**
     * Listener exceptions are swallowed so they cannot disturb the executor thread.
     */
    public static void notifyListener(UploadCompleteListener listener, boolean result) {
        try {
            listener.onComplete(result);
        }
        catch (Exception e) {

        }
    }

    @Override
    public final void upload(UploadCompleteListener listener) throws IOException {
        try {
            // Starts from an empty snapshot directory.
            clearTransferDir();

            transferDir.mkdir();

            copyFilesToTransfer();

            uploadInBackground(logId, bundleIdentifier, listener);
        }
        catch (Exception e) {
            // A failure while copying or scheduling is still reported to the listener
            // asynchronously.
            notifyListenerAsync(listener, false);
        }
    }

    /**
     * Deletes one level of files and then the directory, which is enough because the copy step
     * only copies regular files.
     */
    public final void clearTransferDir() {
        if (transferDir.exists()) {
            String[] fileNames = transferDir.list();
            for (String fileName : fileNames) {
                File logFile = new File(transferDir, fileName);
                logFile.delete();
            }
            transferDir.delete();
        }
    }

    public final void copyFilesToTransfer() throws IOException {
        if (sourceDir.exists()) {
            // The filter passed by the publisher decides which names are copied.
            String[] fileNames = sourceDir.list(fileFilter);
            for (String fileName : fileNames) {
                File source = new File(sourceDir, fileName);

                // Directories, including other transfer snapshots, are skipped.
                if (!source.isFile())
                    continue;

                File destination = new File(transferDir, fileName);

                FileChannel src = null;
                FileChannel dest = null;
                try {
                    src = new FileInputStream(source).getChannel();
                    dest = new FileOutputStream(destination).getChannel();
                    // Copies the file's whole current length, fixing the snapshot's contents at
                    // this moment.
                    src.transferTo(0, src.size(), dest);
                }
                finally {
                    if (src != null) {
                        src.close();
                    }
                    if (dest != null) {
                        dest.close();
                    }
                }
            }
        }
    }

    public final void uploadInBackground(final String logId, final String bundleIdentifier, final UploadCompleteListener listener) {
        uploadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                uploadAndNotify(logId, bundleIdentifier, false, listener);
            }
        });
    }

    public final void performUpload(String logId, String bundleIdentifier, boolean summaryOnly) throws IOException {

        // Fixed multipart boundary, also written as the closing "--LOGSESSION--" terminator below.
        String boundary = "LOGSESSION";

        String lineEnd = "\r\n";
        String twoHyphens = "--";

        HttpURLConnection uc = null;
        EncryptedNetworkOutputStream out = null;
        BufferedWriter bufWriter = null;
        OutputStream os = null;

        try {
            // Wraps the connection for Firebase Performance Monitoring before it is configured.
            uc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            uc.setRequestMethod("POST");
            uc.setDoOutput(true);
            uc.setRequestProperty("Connection", "Keep-Alive");
            uc.setRequestProperty("Content-Type",
                    "multipart/form-data; boundary=" + boundary);

            uc.setRequestProperty("X-Device-LogId", logId);
            if (bundleIdentifier != null) {
                uc.setRequestProperty("X-Device-BundleIdentifier", bundleIdentifier);
            }

            uc.setConnectTimeout(60000);
            // The custom socket factory applies only to HTTPS connections and only when the
            // supplier returns one; otherwise the default is used.
            if (sslFactorySupplier != null && uc instanceof HttpsURLConnection) {
                SSLSocketFactory sslFactory = (SSLSocketFactory) sslFactorySupplier.get();
                if (sslFactory != null) {
                    HttpsURLConnection ucs = (HttpsURLConnection) uc;
                    ucs.setSSLSocketFactory(sslFactory);
                }
            }

            os = uc.getOutputStream();
            // File content goes through the encrypting wrapper, while the framing text goes
            // through bufWriter straight to the raw stream.
            out = new EncryptedNetworkOutputStream(os);
            bufWriter = new BufferedWriter(new OutputStreamWriter(os));
            bufWriter.write(lineEnd);

            if (transferDir.exists()) {
                String[] fileNames = transferDir.list();
                // Name order is creation-timestamp order, so logs are sent oldest first.
                Arrays.sort(fileNames);
                for (String fileName : fileNames) {

                    fileName.equalsIgnoreCase(null);
                    File logFile = new File(transferDir, fileName);
                    if (!logFile.isFile())
                        continue;


                    // A CRLF is written before each file's content.
                    out.write((lineEnd).getBytes());

                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(logFile);
                        byte[] buf = new byte[8192];
                        int length = fis.read(buf);
                        while (length != -1) {
                            out.write(buf, 0, length);
                            length = fis.read(buf);
                        }
                        // Flushes after each file so its encrypted bytes reach the connection
                        // before the next file starts.
                        out.flush();
                    } finally {
                        if (fis != null) {
                            fis.close();
                        }
                    }
                }
            }
            bufWriter.write(twoHyphens);
            bufWriter.write(boundary);
            bufWriter.write(twoHyphens);
            bufWriter.flush();

            // Forces the request to be sent and the response read; the status is not inspected, so
            // only an exception counts as failure.
            uc.getResponseCode();
        }
        finally {
            // Resources are closed in reverse order of creation, even when the upload throws.
            if (bufWriter != null) {
                bufWriter.close();
            }
            if (out != null) {
                out.close();
            }
            if (os != null) {
                os.close();
            }
        }
    }

    public final void uploadAndNotify(String logId, String bundleIdentifier, boolean summaryOnly, UploadCompleteListener listener) {
        try {
            // Runs on the upload executor.
            performUpload(logId, bundleIdentifier, summaryOnly);
            notifyListenerAsync(listener, true);
        }
        catch (Exception e) {
            notifyListenerAsync(listener, false);
        }
        finally {

            // The snapshot is deleted on success and failure alike; the source log files are
            // untouched.
            clearTransferDir();
        }
    }
}
