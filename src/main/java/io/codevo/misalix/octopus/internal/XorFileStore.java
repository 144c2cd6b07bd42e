/*
 * Stores small files in a subdirectory of the app's data directory, named after the DataSource2,
 * and XORs every file name and file body with the source's key bytes; names are also
 * Base64-encoded. On top of readFile and writeFile it keeps a JSON list of package names, a JSON
 * table of package times, and one file of ApkHashCache digest per package version. The record
 * helpers swallow errors, with reads falling back to empty results.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.json.JSONArray;

public class XorFileStore {
    public final Context context;
    /**
     * Repeating key for xorEncode and xorDecode. It must hold at least one byte, since each data
     * index is taken modulo its length.
     */
    public final byte[] keyBytes;
    public final String directoryName;

    public XorFileStore(Context context, DataSource2 itemSet) {
        this.context = context;
        this.keyBytes = itemSet.getBytes2();
        // This assignment must follow the one for keyBytes, because encodeName XORs with the key.
        this.directoryName = encodeName(itemSet.getName());
    }

    public static XorFileStore create(Context context, DataSource2 itemSet) {
        return new XorFileStore(context, itemSet);
    }

    /**
     * get the absolute path for file
     * @param fileName
     * @return
     */
    public final String resolvePath(String fileName) {
        String fileNameEnc = encodeName(fileName);

        // For a plain name "x", the result is dataDir + "/" + encoded directory name + "/" +
        // encodeName("x"); readFile, writeFile and fileExists pass plain names through here.
        return getDirectoryPath() + "/" + fileNameEnc;
    }

    public Map<String, Date> readPackageTimes() {
        Map<String, Date> packageTimes = new HashMap<>();

        try {
            // The file named by Settings.keys8 is the one saveTimes writes, so both methods share
            // the format [[package, millis], ...].
            String key = (String)Settings.keys8.decrypt();
            byte[] bytes = readFile(key);
            String data = new String(bytes);

            // A missing file makes readFile return null and the String constructor throw, and a
            // malformed row stops the loop; in both cases the catch keeps the rows read so far.
            JSONArray array = new JSONArray(new String(bytes));

            for (int i = 0; i < array.length(); i++) {
                JSONArray line = array.getJSONArray(i);

                String pkg = line.getString(0);
                Date time = new Date(line.getLong(1));

                packageTimes.put(pkg, time);
            }
        } catch (Exception ignored) {
        }

        return packageTimes;
    }

    public String decodeText(String enc) {
        // Reverses encodeName by decoding Base64 with the same flags and then applying the same
        // XOR.
        final byte[] val = Base64.decode(enc, 11);
        final byte[] data = xorDecode(val);

        return new String(data);
    }

    /**
     * Check availability of directory, create if not available
     */
    @SneakyThrows
    public final void ensureDirectory() {
        String dirPath = getDirectoryPath();
        File dir = new File(dirPath);

        if (dir.isDirectory()) {
            return;
        }

        // Delete a regular file that may occupy the directory path
        dir.delete();

        // mkdir creates only the last path level, under dataDir. Its failure becomes an
        // IOException, which @SneakyThrows lets escape without a throws clause.
        if (!dir.mkdir()) {
            throw new IOException("CCDIR");
        }
    }

    /**
     * Write byte[] to file.
     * @param fileName
     * @param data
     * @throws IOException
     */
    public void writeFile(String fileName, byte[] data) throws IOException {
        ensureDirectory();

        String filePath = resolvePath(fileName);
        File file;
        FileOutputStream fs = null;

        file = new File(filePath);

        // If the file is absent and cannot be created, the method returns without writing or
        // throwing.
        if ((!file.exists()) && (!file.createNewFile())) {
            return;
        }

        // Content is XORed with the key before writing, and readFile reverses this with xorDecode.
        byte[] encodedData = xorEncode(data);

        try {
            // FileOutputStream truncates an existing file, so each write replaces the earlier
            // content; closeQuietly in finally also closes the stream when write throws.
            fs = new FileOutputStream(file);
            fs.write(encodedData);
            fs.close();
        } finally {
            IoUtils.closeQuietly(fs);
        }
    }

    /**
     * Cache the package names with hash string
     * @param names
     */
    public void cachePackages(List<String> names) {
        for (String pkg : names) {
            cachePackage(pkg);
        }
    }

    public void saveTimes(Map<String, Date> allTimes) {
        try {
            JSONArray array = new JSONArray();

            for (Map.Entry<String, Date> e : allTimes.entrySet()) {
                String pkg = e.getKey();
                // Dates are stored as epoch milliseconds, which readPackageTimes turns back into
                // Date; a null Date throws here and the catch drops the whole save.
                long timeStamp = e.getValue().getTime();
                JSONArray elem = new JSONArray().put(pkg).put(timeStamp);

                array.put(elem);
            }

            String key = (String)Settings.keys8.decrypt();
            writeFile(key, array.toString().getBytes());
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as xorEncode, because XOR with the same key byte undoes itself. Byte i uses keyBytes[i
     * % keyBytes.length], so with a 3-byte key, data index 4 uses key index 1.
     */
    public byte[] xorDecode(byte[] data) {
        if (data == null) {
            return null;
        }

        byte[] out = new byte[data.length];

        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (keyBytes[i % keyBytes.length] ^ data[i]);
        }

        return out;
    }

    /**
     * reads byte[] from file with given path
     * @param filePath
     * @return byte, return null if not exists
     * @throws IOException
     */
    public byte[] readFile(String filePath) throws IOException {
        ensureDirectory();

        filePath = resolvePath(filePath);
        File file = new File(filePath);

        // An absent file gives null instead of an exception; readPackageNames and readPackageTimes
        // then fail when building a String and fall back to their empty results.
        if (!file.exists()) {
            return null;
        }

        byte[] data = new byte[(int) file.length()];
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);
            fis.read(data, 0, data.length);
        } finally {
            IoUtils.closeQuietly(fis);
        }

        return xorDecode(data);
    }

    public final void cachePackage(String packageName) {
        try {
            // Any failure is swallowed so that one bad package does not stop cachePackages,
            // whether it is a package that is not installed or a failed write.
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            // one cache file per package version
            String fileName = info.lastUpdateTime + info.packageName;

            // With lastUpdateTime 42 and package com.example.app, the file name is
            // "42com.example.app". An update changes lastUpdateTime, so a new digest file is
            // written next to the old one.
            if (fileExists(fileName)) {
                return;
            }

            final String hash = ApkHashCache.getCachedDigest(info);

            // The digest is written as UTF-8 bytes and then XORed by writeFile.
            writeFile(fileName, hash.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable ex) {
        }
    }

    /**
     * get the path of the storage directory
     * @return string
     */
    public final String getDirectoryPath() {
        // Recomputed from ApplicationInfo.dataDir on each call rather than cached.
        ApplicationInfo app_info = context.getApplicationInfo();
        String dataDir = app_info.dataDir;

        return dataDir + "/" + directoryName;
    }

    /**
     * Unlike readFile and writeFile, this does not call ensureDirectory, so it returns false when
     * the directory is missing.
     */
    public final boolean fileExists(String fileName) {
        String filePath = resolvePath(fileName);
        File file = new File(filePath);

        return file.exists();
    }

    public String encodeName(String name) {
        final byte[] nb = name.getBytes();
        final byte[] data = xorEncode(nb);

        // Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING of android.util.Base64, so the result
        // has no '/', '+', '=' or line breaks and works as a single path segment.
        return Base64.encodeToString(data, 11);
    }

    public List<String> readPackageNames() {
        List<String> out;

        try {
            // The package list lives in the file named by Settings.keys7, which savePackageNames
            // also writes; a missing or malformed file yields the immutable
            // Collections.emptyList().
            String key = (String)Settings.keys7.decrypt();
            byte[] bytes = readFile(key);

            out = JsonUtils2.toStringList(new JSONArray(new String(bytes)));
        } catch (Exception e) {
            out = Collections.emptyList();
        }

        return out;
    }

    public void savePackageNames(List<String> packageNames) {
        try {
            // The JSON array keeps the list order, and the write replaces any earlier list;
            // failures are ignored.
            JSONArray jsonArray = new JSONArray(packageNames);

            String filePath = (String)Settings.keys7.decrypt();
            writeFile(filePath, jsonArray.toString().getBytes());
        } catch (Exception e) {
        }
    }

    public byte[] xorEncode(byte[] data) {
        if (data == null) {
            return null;
        }

        byte[] out = new byte[data.length];

        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (keyBytes[i % keyBytes.length] ^ data[i]);
        }

        return out;
    }

    /**
     * Supplies the XOR key through getBytes2 and the plain directory name through getName;
     * XorFileStore reads both once, in its constructor.
     */
    public interface DataSource2 {
        byte[] getBytes2();

        String getName();
    }
}
