/*
 * Uploads a single file as a multipart POST to url + path, with each upload running on a serial
 * executor taken from ExecutorHolder. upload wraps the file in an UploadTask and queues it, so the
 * call returns at once and files are sent one after another in submission order. Each task reads
 * path and config only when it runs, so withPath must be set before queued tasks start. Errors are
 * printed rather than passed back, and no result reaches the caller.
 */
package io.codevo.misalix.octopus.internal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class MultipartUploader {

    public final String url;
    public final KeyStoreManager config;
    public final ExecutorService executor;
    /**
     * Shared by every task this instance queues and read at run time, so changing it after upload
     * affects uploads that have not yet started.
     */
    public String path;

    public MultipartUploader(String url, KeyStoreManager config) {
        this.url = url;
        this.config = config;
        this.executor = ExecutorHolder.getNamedSerialExecutor();
    }

    public static MultipartUploader create(String url, KeyStoreManager config) {
        return new MultipartUploader(url, config);
    }

    public MultipartUploader withPath(String relativePath) {
        this.path = relativePath;
        return this;
    }

    public void upload(String filePath, String deviceId, String fileName) {
        File file = new File(filePath);
        UploadTask task = new UploadTask(file, deviceId, fileName);
        executor.execute(task);
    }

    public class UploadTask implements Runnable {
        public final File file;
        public final String fieldName;
        public final String sanitizedName;

        /**
         * The second argument is stored as fieldName and later sent as a request header value.
         * Dots in fileName become underscores, so "log.v2.txt" becomes "log_v2_txt".
         */
        public UploadTask(File file, String registrationToken, String fileName) {
            this.file = file;
            this.fieldName = registrationToken;
            this.sanitizedName = fileName.replaceAll("\\.", "_");
        }

        /**
         * A failing close is only printed, so one bad stream does not stop the rest of the cleanup
         * in run's finally block.
         */
        public final void closeQuietly(Closeable closeable) {
            try {
                closeable.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            DataOutputStream outputStream = null;
            FileInputStream fileInputStream = null;
            // The same boundary is appended to the header value built from keyH and used for the
            // body delimiters, so both must change together.
            String boundary = "*****";
            String lineEnd = "\r\n";
            String twoHyphens = "--";
            int bytesRead, bufferSize;
            byte[] buffer;
            int maxBufferSize = 1024;
            try {
                URL serverUrl = new URL(url + path);
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(serverUrl.openConnection());
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                // Enable POST method
                connection.setRequestMethod(HttpRequest.HttpMethod.POST.getValue());
                connection.setRequestProperty((String) UploadRequestKeys.keyB.decrypt(), (String) UploadRequestKeys.keyD.decrypt());
                connection.setRequestProperty((String) UploadRequestKeys.keyE.decrypt(), (String) UploadRequestKeys.keyF.decrypt());
                connection.setRequestProperty((String) UploadRequestKeys.keyG.decrypt(), (String) UploadRequestKeys.keyH.decrypt() + boundary);
                connection.setRequestProperty((String) UploadRequestKeys.keyA.decrypt(), fieldName);
                connection.setRequestProperty((String) UploadRequestKeys.keyC.decrypt(), config.getKeyHash());
                outputStream = new DataOutputStream(connection.getOutputStream());
                // The body is the opening delimiter, a part header from keyI followed by
                // sanitizedName, "_", the file name and a closing quote, then a blank line. For
                // example, sanitizedName "log_txt" and file "a.bin" give "log_txt_a.bin".
                outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                outputStream.writeBytes((String) UploadRequestKeys.keyI.decrypt() + sanitizedName + "_" + file.getName() + "\"" + lineEnd);
                outputStream.writeBytes(lineEnd);
                // create a buffer of maximum size
                bufferSize = maxBufferSize;
                buffer = new byte[bufferSize];
                fileInputStream = new FileInputStream(file);
                // read file and write it into form...
                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.writeBytes(lineEnd);
                outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
                outputStream.flush();
                // Reading the response code forces the request to complete. The value itself is
                // discarded.
                connection.getResponseCode();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // close all safely
                if (outputStream != null) {
                    closeQuietly(outputStream);
                }
                if (fileInputStream != null) {
                    closeQuietly(fileInputStream);
                }
                if (connection != null) {
                    // The connection is released only after both streams are closed.
                    connection.disconnect();
                }
            }
        }
    }
}
