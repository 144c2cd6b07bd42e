package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

import java.util.HashMap;

/**
 * Chat folders by number: the ids of the chats selected in each and a flag per folder.
 */
public class FoldersModule {

    /**
     * One observed value of a folder.
     */
    public static class Entry<T> {
        private final ValueModel<T> value;

        public Entry(String name, T defaultValue) {
            this.value = new ValueModel<>(name, defaultValue);
        }

        public ValueModel<T> value() {
            return value;
        }
    }

    private final HashMap<Integer, Entry<int[]>> folders = new HashMap<>();
    private final HashMap<Integer, Entry<Boolean>> flags = new HashMap<>();

    public synchronized Entry<int[]> getFolder(int folder) {
        Entry<int[]> entry = folders.get(folder);
        if (entry == null) {
            entry = new Entry<>("folder." + folder, new int[0]);
            folders.put(folder, entry);
        }
        return entry;
    }

    public synchronized Entry<Boolean> getFolderFlag(int folder) {
        Entry<Boolean> entry = flags.get(folder);
        if (entry == null) {
            entry = new Entry<>("folder." + folder + ".flag", false);
            flags.put(folder, entry);
        }
        return entry;
    }

    /**
     * Takes the peer's id out of every folder.
     */
    public synchronized void clearFolder(Peer peer) {
        for (Entry<int[]> entry : folders.values()) {
            int[] ids = entry.value().get();
            int kept = 0;
            int[] left = new int[ids.length];
            for (int id : ids) {
                if (id != peer.getPeerId()) {
                    left[kept++] = id;
                }
            }
            if (kept != ids.length) {
                entry.value().change(java.util.Arrays.copyOf(left, kept));
            }
        }
    }
}
