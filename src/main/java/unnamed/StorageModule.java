package unnamed;

import java.util.HashMap;

/**
 * Texts the messenger keeps on this device by id: drafts and settings. clearUserData drops the
 * drafts, clearAll drops both.
 */
public class StorageModule {

    private final HashMap<Long, String> drafts = new HashMap<>();
    private final HashMap<Long, String> settings = new HashMap<>();

    public synchronized void saveDraft(long id, String text) {
        drafts.put(id, text);
    }

    public synchronized void saveSetting(long id, String value) {
        settings.put(id, value);
    }

    public synchronized void clearUserData() {
        drafts.clear();
    }

    public synchronized void clearAll() {
        drafts.clear();
        settings.clear();
    }
}
