/*
 * Loads saved Octopus.Settings2 from the ois.lpr file in the XorFileStore on the scheduled
 * executor as soon as it is constructed, and writes new settings back only when their JSON hash
 * changes. The background read parses the bytes as JSON into result, sets result to null on any
 * failure, and then releases doneLatch. Callers should call await before getResult to see the
 * loaded value. saveResult compares a hash of the new JSON with the hash kept in PreferenceStore.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.Octopus;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class OisLoader {

    public final PreferenceStore settings;
    public final XorFileStore storage;
    /**
     * Counted down once, in the finally block, so await returns whether the load succeeds or
     * fails.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    public Octopus.Settings2 result;

    public OisLoader(PreferenceStore settings, XorFileStore storage) {
        this.settings = settings;
        this.storage = storage;

        ExecutorHolder.getScheduledExecutor()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            byte[] data = storage.readFile("ois.lpr");
                            result = new Octopus.Settings2();
                            result.fromJson(new JSONObject(new String(data)));
                        } catch (Exception ex) {
                            result = null;
                        } finally {
                            doneLatch.countDown();
                        }
                    }
                });
    }

    public static OisLoader create(PreferenceStore settings, XorFileStore storage) {
        return new OisLoader(settings,storage);
    }

    public void await() throws InterruptedException {
        doneLatch.await();
    }

    /**
     * Synchronized, so two saves on the same loader run one after the other. A null argument is
     * ignored.
     */
    public synchronized void saveResult(Octopus.Settings2 ois) {
        if (ois == null) {
            return;
        }

        Integer storedHash = settings.getStoredHash();
        String jsonString = ois.toJson();
        int newHash = StringUtils.hash(jsonString);

        // same hash, skip to save
        if (newHash == storedHash) {
            return;
        }

        Log2.logInfo("#OIS01#");

        // result is replaced before the write, so getResult returns the new settings even if the
        // write fails.
        this.result = ois;

        byte[] data = jsonString.getBytes();

        try {
            storage.writeFile("ois.lpr", data);
            // The hash is stored only after a successful write. A failed write keeps the old hash,
            // so the next save with the same settings tries to write again.
            settings.setStoredHash(newHash);
        } catch (Exception e) {
            Log2.logSevere("#OIS02#",e);
        }
    }

    public Octopus.Settings2 getResult() {
        return result;
    }
}
