package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Listeners of tracked work, kept per subscription id.
 */
public class ProgressTracker {
    public final HashMap<Long, ArrayList<ProgressListener>> listeners = new HashMap<Long, ArrayList<ProgressListener>>();

    public synchronized void addListener(long id, ProgressListener listener) {
        ArrayList<ProgressListener> list = listeners.get(id);
        if (list == null) {
            list = new ArrayList<ProgressListener>();
            listeners.put(id, list);
        }
        list.add(listener);
    }

    public synchronized void removeListener(long id, ProgressListener listener) {
        ArrayList<ProgressListener> list = listeners.get(id);
        if (list != null) {
            list.remove(listener);
            if (list.isEmpty()) {
                listeners.remove(id);
            }
        }
    }
}
