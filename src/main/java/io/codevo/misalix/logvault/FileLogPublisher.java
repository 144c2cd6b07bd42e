/*
 * Appends log strings to encrypted files in a per-log-id directory under the app's files
 * directory. After about 100 KiB it rotates to a new file and deletes the oldest files to stay
 * under a count derived from the size budget. File names are base-36 millisecond creation
 * timestamps, and the code sorts names to find the newest and oldest files. publish keeps the
 * current file and stream in fields between calls. createUploader gives an UploadTask this
 * directory and a date filter built on this publisher, and clear deletes the whole directory.
 */
package io.codevo.misalix.logvault;

import android.content.Context;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

final class FileLogPublisher implements LogPublisher {
    /**
     * Holds both the live log files and any IN_TRANSFER_ snapshot directories that UploadTask
     * creates inside it.
     */
    public final File logDir;
    public final byte[] encryptionKey;
    /**
     * Number of files kept once rotation starts, which bounds the total stored size to roughly
     * maxFileCount × 100 KiB.
     */
    public final int maxFileCount;
    public final LogVersionStore preferences;
    /**
     * Opened lazily for currentFile and reused across publish calls; its bytesWritten count
     * triggers rotation.
     */
    public EncryptedFileOutputStream currentStream;
    /**
     * Null until the first publish chooses a file to resume or creates one.
     */
    public File currentFile;

    public FileLogPublisher(Context context, String logId, byte[] encryptionKey, long maxLogSizeBytes) {
        this.logDir = logDirectory(context, logId);
        this.encryptionKey = encryptionKey;
        if (maxLogSizeBytes > 0) {
            // Converts the byte budget into whole 100 KiB files, rounding up: 1,000,000 / 102400 =
            // 9.77, so 10 files.
            this.maxFileCount = (int) Math.ceil((double) maxLogSizeBytes / 102400);
        }
        else {
            // A zero or negative budget falls back to 10 files.
            this.maxFileCount = 10;
        }
        this.preferences = new LogVersionStore(context);
    }

    public static File logDirectory(Context context, String logId) {
        String dirName = "default";
        // A null id maps to "LV/default" and any id gets a leading underscore, so the id "default"
        // becomes "LV/_default" and cannot collide with the null case.
        if (logId != null) dirName = "_" + logId;
        return new File(context.getFilesDir(), "LV/" + dirName);
    }

    /**
     * Deletes children before the directory itself, because File.delete does not remove a
     * non-empty directory.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (String child : fileOrDirectory.list())
                deleteRecursively(new File(fileOrDirectory, child));

        fileOrDirectory.delete();
    }

    @Override
    public final void publish(Object rawLog) throws Exception {
        // A non-String argument throws ClassCastException to the caller.
        String log = (String) rawLog;
        // Runs the one-time data-version check before any file is touched.
        preferences.migrateIfNeeded();
        // Null or whitespace-only entries are dropped without creating a file.
        if (log == null || log.trim().isEmpty()) {
            return;
        }
        if (currentFile == null) {
            if (!logDir.exists()) {
                logDir.mkdirs();
            }

            String[] fileNames = logDir.list();
            if (fileNames != null) {
                if (fileNames.length == 0) {
                    currentFile = new File(logDir, Long.toString(System.currentTimeMillis(), 36));
                    currentFile.createNewFile();
                } else {
                    // Reverse name order puts the newest timestamp first, so a restart resumes the
                    // latest file.
                    Arrays.sort(fileNames, Collections.reverseOrder());
                    currentFile = new File(logDir, fileNames[0]);
                }
            }
        }

        if (currentStream == null) {
            currentStream = new EncryptedFileOutputStream(currentFile, encryptionKey);
        }

        // Rotate to a new file once the current one reaches 100 KiB, dropping the oldest files.
        if (currentStream.bytesWritten >= 102400L) {
            // The full file is closed before the old files are pruned and a new one is created.
            currentStream.close();

            String[] fileNames = logDir.list();
            // Example: maxFileCount 10 and 12 files deletes indices 0 to 2, leaving 9 files plus
            // the new one, which makes 10.
            if (fileNames.length >= maxFileCount) {
                Arrays.sort(fileNames);
                for (int i = 0; i <= fileNames.length - maxFileCount; i++) {
                    new File(logDir, fileNames[i]).delete();
                }
            }

            currentFile = new File(logDir, Long.toString(System.currentTimeMillis(), 36));
            currentFile.createNewFile();
            currentStream = new EncryptedFileOutputStream(currentFile, encryptionKey);
        }

        // Each entry is terminated with CRLF so it ends on its own line.
        if (!log.endsWith("\r\n")) {
            log += "\r\n";
        }
        currentStream.write(log.getBytes());
    }

    @Override
    public final LogUploader createUploader(URL url, String logId, String bundleIdentifier, Date dateFrom, Date dateTo, Supplier sslFactorySupplier, UUID taskId) {
        // The filter receives this publisher and the date range; the uploader applies it to file
        // names when taking its snapshot.
        UploadTask task = new UploadTask(logDir, url, new DateRangeFileFilter(this, dateFrom, dateTo), logId, bundleIdentifier, sslFactorySupplier, taskId);
        return task;
    }

    @Override
    public final void clear() {
        // Also removes any transfer snapshots, because they live inside logDir.
        deleteRecursively(logDir);
    }

    public final HashMap<String, Void> listFilesBetween(Date dateFrom, Date dateTo) {
        HashMap<String, Void> empty = new HashMap<>();
        HashMap<String, Void> result = new HashMap<>();

        // Transfer directory names are not base-36 numbers and would make Long.parseLong below
        // throw, so they are filtered out.
        String[] listedFiles = logDir.list((dir, name) -> isNotTransferFile(dir, name));
        if (listedFiles.length == 0) {
            return empty;
        }

        Arrays.sort(listedFiles);

        Integer fromIndex = null;
        Integer toIndex = null;

        // A null bound leaves that side of the range open.
        long fromFilter = (dateFrom == null) ? 0 : dateFrom.getTime();
        long toFilter = (dateTo == null) ? Long.MAX_VALUE : dateTo.getTime();
        int index = listedFiles.length - 1;

        // File names are base-36 creation timestamps; find the newest files started before each bound.
        while ((fromIndex == null || toIndex == null) && index != -1) {
            long currentFileDate = Long.parseLong(listedFiles[index], 36);

            // Example with start times 100, 200 and 300 and a range of 250 to 280: 300 matches
            // neither bound, then 200 sets both indices, so only that file is returned because it
            // may hold entries written up to 300.
            if (fromIndex == null && currentFileDate <= fromFilter) {
                fromIndex = index;
            }
            if (toIndex == null && currentFileDate <= toFilter) {
                toIndex = index;
            }
            index--;
        }

        // Every file started after dateTo, so no file can hold entries in the range.
        if (toIndex == null) {
            return empty;
        }

        if (fromIndex == null) {
            // Every file started after dateFrom, so the range begins at the oldest file.
            fromIndex = 0;
        }

        for (int i = fromIndex; i <= toIndex; i++) {
            result.put(listedFiles[i], null);
        }

        return result;
    }

    /**
     * Has the FilenameFilter shape so it can be passed as a method reference to File.list.
     */
    public static boolean isNotTransferFile(File dir, String file) {
        return !file.startsWith("IN_TRANSFER");
    }
}
