/*
 * Detects changes to two entries inside the installed APK by comparing their zip CRC values with
 * values cached in private shared preferences. Each run reads the installed version code first. If
 * the preferences hold that same version, both stored CRCs are compared with fresh reads, and any
 * mismatch is reported as a failing result that lists the stored and current values. With no
 * stored version, or a different one, the current CRCs and version are saved and the run reports
 * success. The stored version key therefore decides whether the cache is compared or rebuilt.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChecksumCheck extends SignalTask {

    public final Context context;

    public ApkChecksumCheck(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<JsonListResult> cb) {
        final SharedPreferences prefs = context.getSharedPreferences((String) ApkChecksumCheckKeys.prefsName.decrypt(), Context.MODE_PRIVATE);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long v = PackageUtil.getVersionCode(packageInfo);
            String pversion = (String) ApkChecksumKeys.packageVersionKey.decrypt();
            boolean needCacheChecksums = true;
            // The contains check comes first, so the -1 default below is read only when a version
            // was saved earlier.
            if (prefs.contains(pversion)) {
                long storedVersion = prefs.getLong(pversion, -1);
                if (storedVersion == v) {
                    // same version: compare the stored checksums, never overwrite them
                    needCacheChecksums = false;
                    // Gathers one entry for each mismatching CRC so that both entries can be
                    // reported together in a single result.
                    List<KeyValuePair> filesNotOk = new ArrayList<>();
                    long storedValueA = prefs.getLong((String) ApkChecksumKeys.apkCrcKey.decrypt(), -1);
                    long valueA = readApkCrc();
                    // A stored value of zero or less is skipped, because saveChecksums writes only
                    // positive CRCs and the read default is -1. For example, stored 1234 and
                    // current 5678 give a pair of the diff key, "1234" and "5678".
                    if (storedValueA > 0 && storedValueA != valueA) {
                        KeyValuePair kvp = new KeyValuePair((String) ApkChecksumKeys.apkDiffKey.decrypt(), String.valueOf(storedValueA), String.valueOf(valueA));
                        filesNotOk.add(kvp);
                    }
                    long storedValueB = prefs.getLong((String) ApkChecksumKeys.secondCrcKey.decrypt(), -1);
                    long valueB = readSecondCrc();
                    if (storedValueB > 0 && storedValueB != valueB) {
                        KeyValuePair kvp = new KeyValuePair((String) ApkChecksumKeys.secondDiffKey.decrypt(), String.valueOf(storedValueB), String.valueOf(valueB));
                        filesNotOk.add(kvp);
                    }
                    if (!filesNotOk.isEmpty()) {
                        JsonListResult result = new JsonListResult(false, filesNotOk);
                        cb.onResult(result);
                        return;
                    }
                }
            }

            // True on the first run or after a version change; false when the same version
            // matched, so matching CRCs are never rewritten.
            if (needCacheChecksums) {
                saveChecksums(v, prefs);
            }

        } catch (PackageManager.NameNotFoundException e) {
            // no-op
        }
        // Reached when nothing mismatched or when the package lookup failed; both cases report
        // success.
        cb.onResult(success());
    }

    /**
     * Only positive CRCs are written, so a failed read (-1) leaves any earlier stored value in
     * place. The version is always written, and commit writes synchronously.
     */
    public final void saveChecksums(long currentVersion, SharedPreferences prefs) {
        long valueA = readApkCrc();
        long valueB = readSecondCrc();
        SharedPreferences.Editor editor = prefs.edit();
        if (valueB > 0) {
            editor.putLong((String) ApkChecksumKeys.secondCrcKey.decrypt(), valueB);
        }
        if (valueA > 0) {
            editor.putLong((String) ApkChecksumKeys.apkCrcKey.decrypt(), valueA);
        }
        editor.putLong((String) ApkChecksumKeys.packageVersionKey.decrypt(), currentVersion);
        editor.commit();
    }

    /**
     * Opens the APK at the package code path as a zip and returns the recorded CRC-32 of one named
     * entry, or -1 if an IOException occurs. The finally block closes the zip whether or not the
     * read succeeded.
     */
    public final long readApkCrc() {
        String apk = context.getPackageCodePath();
        String entryName = (String) ApkChecksumKeys.apkEntryName.decrypt();
        long checksum = -1;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apk);
            ZipEntry entry = zipFile.getEntry(entryName);
            checksum = entry.getCrc();
        } catch (IOException e) {
            // no-op
        } finally {
            try {
                if (zipFile != null) zipFile.close();
            } catch (Exception e2) {
                // no-op
            }
        }
        return checksum;
    }

    /**
     * Works like readApkCrc but reads a second entry name, whose value is stored under its own
     * key.
     */
    public final long readSecondCrc() {
        String apk = context.getPackageCodePath();
        String entryName = (String) ApkChecksumKeys.secondEntryName.decrypt();
        long checksum = -1;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apk);
            ZipEntry entry = zipFile.getEntry(entryName);
            checksum = entry.getCrc();
        } catch (IOException e) {
            // no-op
        } finally {
            try {
                if (zipFile != null) zipFile.close();
            } catch (Exception e2) {
                // no-op
            }
        }
        return checksum;
    }

    @Override
    public String getId() {
        return (String) ApkChecksumCheckKeys.id.decrypt();
    }
}
