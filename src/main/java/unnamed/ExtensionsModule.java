package unnamed;

import im.diyalog.runtime.DiyalogAppExtension;

import java.util.ArrayList;

/**
 * The app extensions registered with the messenger; a value is asked of each in turn.
 */
public class ExtensionsModule {

    private final ArrayList<DiyalogAppExtension> extensions = new ArrayList<>();

    public synchronized void register(DiyalogAppExtension extension) {
        if (!extensions.contains(extension)) {
            extensions.add(extension);
        }
    }

    /**
     * The first value an extension gives for the key, or null.
     */
    public String getValue(String key) {
        ArrayList<DiyalogAppExtension> copy;
        synchronized (this) {
            copy = new ArrayList<>(extensions);
        }
        for (DiyalogAppExtension extension : copy) {
            String value = extension.getValue(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
