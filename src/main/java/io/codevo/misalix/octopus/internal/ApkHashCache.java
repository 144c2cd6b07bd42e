/*
 * Computes and memoizes a digest of an installed package's APK file, keyed by the package's last
 * update time joined to its package name. getCachedDigest hashes the file on the first request for
 * a key. getDigestWithProvider first tries to read the stored value from an XorFileStore and
 * hashes only when that read throws. Both share the static cache map, which is never cleared, so
 * each key is resolved at most once per process.
 */
package io.codevo.misalix.octopus.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class ApkHashCache {

    /**
     * Key example: lastUpdateTime 1700 and package "a.b" give "1700a.b", so an app update produces
     * a new key and the old entry stays in the map.
     */
    public static final Map<String, String> cache = new HashMap<>();

    public static RandomAccessFile openRandomAccessFile(String apkPath) {
        try {
            return new RandomAccessFile(apkPath, "r");
        } catch (Throwable t) {

        }
        return null;
    }

    public static Long getApkLength(ApplicationInfo info) {

        File file = new File(info.sourceDir);
        if (!file.exists()) return null;
        return file.length();

    }

    public static String getCachedDigest(PackageInfo packageInfo) {

        String key = packageInfo.lastUpdateTime + packageInfo.packageName;
        if (cache.containsKey(key))
            return cache.get(key);

        // A null digest, from a missing file or a failed hash, is stored too, so later calls
        // return null without hashing again.
        cache.put(
                key,
                computeApkDigest(packageInfo.applicationInfo)
        );
        return cache.get(key);
    }

    public static String getDigestWithProvider(PackageInfo packageInfo, XorFileStore provider) {
        if (provider == null) {
            return getCachedDigest(packageInfo);
        }

        String key = packageInfo.lastUpdateTime + packageInfo.packageName;

        if (cache.containsKey(key))
            return cache.get(key);

        try {

            // The provider's bytes are taken as UTF-8 digest text as they are; the value goes into
            // the cache but is not written back to the provider.
            byte[] asBytes = provider.readFile(key);
            cache.put(key, new String(asBytes, StandardCharsets.UTF_8));

        } catch (Throwable t) {

            cache.put(
                    key,
                    computeApkDigest(packageInfo.applicationInfo)
            );
        }

        return cache.get(key);
    }

    public static String computeApkDigest(ApplicationInfo info) {
        String result = null;
        FileInputStream input = null;
        MessageDigest digest;

        File apkFile = new File(info.sourceDir);
        // A missing file returns null before any digest object or stream is created, so there is
        // nothing to close.
        if (!apkFile.exists()) return null;

        try {
            digest = MessageDigest.getInstance(CryptoStrings.digestAlgorithm.decode());
            input = new FileInputStream(apkFile);
            byte[] buffer = new byte[64 * 1024];
            int r = -1;

            while ((r = input.read(buffer)) != -1) {
                digest.update(buffer, 0, r);
            }

            result = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
        } catch (Throwable ignore) {

        }

        IoUtils.closeQuietly(input);
        return result;
    }

}
