package im.diyalog.runtime.mvvm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Entities of type T by id, each with one view model of type V made on first use and kept, so
 * that every caller binds to the same V.
 */
public class MVVMCollection<T, V> {

    public interface Creator<T, V> {
        V create(T entity);
    }

    private final String name;
    private final Creator<T, V> creator;
    private final HashMap<Long, T> entities = new HashMap<>();
    private final HashMap<Long, V> values = new HashMap<>();

    public MVVMCollection(String name, Creator<T, V> creator) {
        this.name = name;
        this.creator = creator;
    }

    public String getName() {
        return name;
    }

    public synchronized void put(long id, T entity) {
        entities.put(id, entity);
        values.remove(id);
    }

    public synchronized void remove(long id) {
        entities.remove(id);
        values.remove(id);
    }

    public synchronized T getEntity(long id) {
        return entities.get(id);
    }

    /**
     * The view model of the entity with this id, or null when there is no such entity.
     */
    public synchronized V get(long id) {
        V v = values.get(id);
        if (v == null) {
            T entity = entities.get(id);
            if (entity == null) {
                return null;
            }
            v = creator.create(entity);
            values.put(id, v);
        }
        return v;
    }

    public V getValue(long id) {
        return get(id);
    }

    public synchronized ArrayList<T> getAll() {
        return new ArrayList<>(entities.values());
    }

    public synchronized int size() {
        return entities.size();
    }

    public synchronized void clear() {
        entities.clear();
        values.clear();
    }
}
