/*
 * Deletes the FV, SL and SLX folders under the app's files directory, along with everything inside
 * them. Any exception ends the cleanup quietly and leaves the later folders in place.
 */
package io.codevo.misalix.logvault;

import android.content.Context;

import java.io.File;

final class LogFileCleaner {
    public static void deleteOldLogs(Context context) {
        try {
            File temp = new File(context.getFilesDir(), "FV");

            if (temp.exists()) {
                deleteRecursively(temp);
            }

            temp = new File(context.getFilesDir(), "SL");

            if (temp.exists()) {
                deleteRecursively(temp);
            }

            temp = new File(context.getFilesDir(), "SLX");

            if (temp.exists()) {
                deleteRecursively(temp);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Children are deleted first because File.delete removes a directory only when it is empty;
     * the delete results are not checked.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();

            for (File item : files) {
                deleteRecursively(item);
            }
        }

        file.delete();
    }
}
