/*
 * Keeps preference values in one shared JSON object that is loaded on first use and converted item
 * by item when read. Each key maps to an item object holding a mode field and a value field. Every
 * getter goes through readValue. A FILTERED item, or any item while the hook is active, comes back
 * through restoreValue. A RAW item is run through the hook once under the write lock, stored back
 * as FILTERED, and returned typed. Every put hands off to the abstract writeValue, and commit
 * clears the loaded flag so the next access runs initialize again.
 */
package io.codevo.misalix.sealmfa;

import android.util.Base64;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public abstract class AbstractJsonStorage implements SealPreferences, StorageLifecycle {
    /**
     * Read lock covers plain lookups; write lock covers initialize and the one-time conversion of
     * a RAW item, so two threads never convert the same item at once.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Map from key to item object; readValue replaces a key's item in place once it has been
     * converted.
     */
    public AtomicReference<JSONObject> data = new AtomicReference<>(new JSONObject());
    /**
     * Set by initialize and cleared by commit; ensureLoaded reads it both without and with the
     * write lock held.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public ASN1Item commitMode = ASN1Item.IMMEDIATE;

    /**
     * Field name, inside each item, of the StorageMode name; the text is produced by the wrapped
     * object's toString each time it is asked for.
     */
    public static final LazyString typeKey = new LazyString(new Object() {
        public int state;

        @Override
        @NotNull
        public String toString() {
            state = 621425396;
            byte[] bytes = {(byte) 237345651, (byte) 805391732, (byte) 158561, (byte) 97140, (byte) 4854885};
            return new String(bytes);
        }
    });
    /**
     * Field name, inside each item, of the stored value, produced the same way as typeKey.
     */
    public static final LazyString valueKey = new LazyString(new Object() {
        public int state;

        @Override
        @NotNull
        public String toString() {
            state = 2128837013;
            byte[] bytes = {(byte) 31247222, (byte) 133740897, (byte) 51820, (byte) 90007157, (byte) 532209253};
            return new String(bytes);
        }
    });

    /**
     * RAW items still need hook.apply before use; FILTERED items already hold their final
     * serialized form and are only decoded by restoreValue.
     */
    public enum StorageMode {
        RAW,
        FILTERED,
    }


    @Override
    public void putLong(String key, long value, Hook hook) {
        writeValue(key, value, hook);
    }

    /**
     * Stored as the IEEE 754 bit pattern, e.g. 1.0 becomes the long 0x3FF0000000000000;
     * restoreValue turns it back with longBitsToDouble.
     */
    @Override
    public void putDouble(String key, double value, Hook hook) {
        writeValue(key, Double.doubleToLongBits(value), hook);
    }

    @Override
    @Nullable
    public JSONObject getJsonObject(String key, Hook hook) {
        return getJsonObjectOrDefault(key, hook, true);
    }

    @Override
    @Nullable
    public String getString(String key, Hook hook, boolean lock) {
        // Any Throwable, including a ClassCastException from the cast, is logged and reported as
        // null.
        try {
            return (String) readValue(key, String.class, hook, lock);
        } catch (Throwable throwable) {
            SealDefaultLogger.INSTANCE.logException(throwable);
            CryptoLog.logError("$BDS3$", throwable);
            return null;
        }
    }

    @Override
    @Nullable
    public JSONObject getJsonObjectOrDefault(String key, Hook hook, boolean lock) {
        try {
            return (JSONObject) readValue(key, JSONObject.class, hook, lock);
        } catch (Throwable throwable) {
            SealDefaultLogger.INSTANCE.logException(throwable);
            CryptoLog.logError("$BDS2$", throwable);
            return null;
        }
    }

    /**
     * Double-checked: the outer check skips the write lock once loaded, and the inner check stops
     * a second initialize by a thread that waited on the lock while another thread loaded.
     */
    public void ensureLoaded() {
        if (!initialized.get()) {
            try {
                lock.writeLock().lock();
                if (!initialized.get()) {
                    initialize();
                }
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    /**
     * Reverses the serialized form kept in FILTERED items: byte[] from Base64 text, Double from
     * long bits, Date from epoch milliseconds; other types are returned as stored. A stored value
     * of the wrong Java type throws ClassCastException here, which the callers turn into null.
     */
    public final Object restoreValue(Object serialized, String targetTypeName) {
        if (byte[].class.getName().equals(targetTypeName)) {
            return Base64.decode((String) serialized, Base64.NO_WRAP);
        }

        if (Double.class.getName().equals(targetTypeName)) {
            return Double.longBitsToDouble((Long) serialized);
        }

        if (Date.class.getName().equals(targetTypeName)) {
            return new Date((Long) serialized);
        }

        return serialized;
    }

    public Object readValue(String key, Class<?> targetType, Hook hook, boolean lock) {
        try {
            CryptoLog.logInfo("$BDS10$ - " + key + " - " + targetType.getCanonicalName());
            ensureLoaded();
            String targetTypeName = targetType.getName();

            // fast path
            final Object rawValue;
            final StorageMode mode;
            try {
                // With lock false the lookup runs without taking the read lock.
                if (lock) this.lock.readLock().lock();
                if (data.get().has(key)) {
                    final JSONObject item = data.get().getJSONObject(key);
                    mode = StorageMode.valueOf(item.getString(typeKey.toString()));
                    rawValue = item.get(valueKey.toString());
                    CryptoLog.logInfo("$BDS11$ - " + key + " - " + mode.name());
                } else {
                    CryptoLog.logInfo("$BDS13$ - " + key);
                    // Missing key gives null; the finally block still releases the read lock.
                    return null;
                }
            } finally {
                if (lock) this.lock.readLock().unlock();
            }

            // RAW items read while the hook is active are decoded as they stand, without calling
            // the hook and without being rewritten.
            if (mode == StorageMode.FILTERED || hook.isActive()) {
                return restoreValue(rawValue, targetTypeName);
            }

            // The read lock cannot be upgraded, so the item is read again under the write lock;
            // another thread may have converted it in between. If the key no longer holds an
            // object, getJSONObject throws and the outer catch returns null.
            try {
                this.lock.writeLock().lock();
                final JSONObject item = data.get().getJSONObject(key);
                final StorageMode lockedMode = StorageMode.valueOf(item.getString(typeKey.toString()));
                if (lockedMode == StorageMode.FILTERED) {
                    return restoreValue(item.get(valueKey.toString()), targetTypeName);
                }

                // A byte[] result is turned into text with the default charset unless the caller
                // asked for byte[].
                Object obj = hook.apply(rawValue);
                if (obj instanceof byte[] && !byte[].class.getName().equals(targetTypeName)) {
                    obj = new String((byte[]) obj);
                }

                // serialized is what gets stored and obj is what gets returned; they differ only
                // for Date and byte[].
                final Object serialized;
                if (JSONObject.class.getName().equals(targetTypeName)) {
                    if (obj instanceof String) {
                        obj = new JSONObject((String) obj);
                    }
                    serialized = obj;
                } else if (Boolean.class.getName().equals(targetTypeName)) {
                    if (obj instanceof String) {
                        obj = Boolean.valueOf((String) obj);
                    }
                    serialized = obj;
                } else if (Integer.class.getName().equals(targetTypeName)) {
                    if (obj instanceof String) {
                        obj = Integer.valueOf((String) obj);
                    }
                    serialized = obj;
                } else if (Long.class.getName().equals(targetTypeName)) {
                    if (obj instanceof String) {
                        obj = Long.valueOf((String) obj);
                    }
                    serialized = obj;
                } else if (Double.class.getName().equals(targetTypeName)) {
                    if (obj instanceof String) {
                        obj = Double.valueOf((String) obj);
                    } else if (obj instanceof Long) {
                        obj = Double.longBitsToDouble((Long) obj);
                    }
                    serialized = obj;
                } else if (Date.class.getName().equals(targetTypeName)) {
                    if (obj instanceof String) {
                        obj = Long.valueOf((String) obj);
                    }
                    serialized = obj;
                    if (obj instanceof Long) {
                        obj = new Date((Long) obj);
                    }
                } else if (byte[].class.getName().equals(targetTypeName)) {
                    if (obj instanceof byte[]) {
                        serialized = Base64.encodeToString((byte[]) obj, Base64.NO_WRAP);
                    } else {
                        serialized = obj;
                        if (obj instanceof String) {
                            obj = Base64.decode((String) obj, Base64.NO_WRAP);
                        }
                    }
                } else {
                    serialized = obj;
                }

                // Only a value of the requested type is written back, marked FILTERED, so later
                // reads skip the hook. Any other type throws, and the outer catch turns that into
                // null.
                if (obj != null) {
                    if (targetType.isAssignableFrom(obj.getClass())) {
                        JSONObject hashMap = new JSONObject();
                        hashMap.put(typeKey.toString(), StorageMode.FILTERED);
                        hashMap.put(valueKey.toString(), serialized);
                        this.data.get().put(key, hashMap);
                        CryptoLog.logInfo("$BDS12$ - " + key);
                        return obj;
                    }

                    ObfuscatedString typeMismatch = SanityCheckResponse.typeMismatch;
                    throw new IllegalStateException(targetType.getCanonicalName() +
                            (String) BitScrambler.decodeSerialized(typeMismatch.payload, typeMismatch.key) +
                            obj.getClass().getCanonicalName());
                }

                // A null hook result is not stored, so the item stays RAW and the next read calls
                // the hook again.
                CryptoLog.logInfo("$BDS14$" + key);
                return null;
            } finally {
                this.lock.writeLock().unlock();
            }
        } catch (Exception e) {
            CryptoLog.logError("$BDS1$ - " + key, e);
            ObfuscatedString readFailure = SanityCheckResponse.readFailure;
            SealDefaultLogger.INSTANCE.logErrorMessage((String) BitScrambler.decodeSerialized(readFailure.payload, readFailure.key) + key + " - " + targetType.getCanonicalName(), e);
            try {
                this.lock.writeLock().unlock();
            } catch (Throwable ignored) {
            }
            try {
                this.lock.readLock().unlock();
            } catch (Throwable ignored) {
            }
            return null;
        }
    }

    /**
     * Target of every put method; the form it stores is up to the subclass.
     */
    public abstract void writeValue(String str, Object obj, Hook hook);

    @Override
    public boolean isInitialized() {
        return initialized.get();
    }

    /**
     * Called by ensureLoaded while it holds the write lock.
     */
    @Override
    public void initialize() {
        initialized.set(true);
    }

    @Override
    public boolean contains(String key) {
        // Loads first, then checks presence without taking the read lock.
        ensureLoaded();
        return data.get().has(key);
    }

    @Override
    @Nullable
    public Boolean getBoolean(String key, Hook hook, boolean lock) {
        try {
            return (Boolean) readValue(key, Boolean.class, hook, lock);
        } catch (Throwable throwable) {
            SealDefaultLogger.INSTANCE.logException(throwable);
            CryptoLog.logError("$BDS4$", throwable);
            return null;
        }
    }

    @Override
    public void commit() {
        // Only clears the loaded flag, so the next ensureLoaded calls initialize again.
        initialized.set(false);
    }

    @Override
    @Nullable
    public Date getDate(String key, Hook hook, boolean lock) {
        try {
            return (Date) readValue(key, Date.class, hook, lock);
        } catch (Throwable throwable) {
            SealDefaultLogger.INSTANCE.logException(throwable);
            CryptoLog.logError("$BDS8$", throwable);
            return null;
        }
    }

    @Override
    @Nullable
    public Date getDateOrNull(String key, Hook hook) {
        // Each OrNull variant, like this one, is the lock-taking form of the matching getter.
        return getDate(key, hook, true);
    }

    @Override
    @Nullable
    public String getStringOrNull(String key, Hook hook) {
        return getString(key, hook, true);
    }

    @Override
    public void putString(String key, String value, Hook hook) {
        writeValue(key, value, hook);
    }

    @Override
    @Nullable
    public Boolean getBooleanOrNull(String key, Hook hook) {
        return getBoolean(key, hook, true);
    }

    @Override
    @Nullable
    public byte[] getBytes(String key, Hook hook) {
        return getBytesOrNull(key, hook, true);
    }

    @Override
    @Nullable
    public Long getLong(String key, Hook hook, boolean lock) {
        try {
            return (Long) readValue(key, Long.class, hook, lock);
        } catch (Throwable throwable) {
            SealDefaultLogger.INSTANCE.logException(throwable);
            CryptoLog.logError("$BDS7$", throwable);
            return null;
        }
    }

    @Override
    public void putJsonObject(String key, JSONObject value, Hook hook) {
        writeValue(key, value, hook);
    }

    @Override
    @Nullable
    public Double getDouble(String key, Hook hook, boolean lock) {
        try {
            return (Double) readValue(key, Double.class, hook, lock);
        } catch (Throwable throwable) {
            SealDefaultLogger.INSTANCE.logException(throwable);
            CryptoLog.logError("$BDS6$", throwable);
            return null;
        }
    }

    @Override
    @Nullable
    public byte[] getBytesOrNull(String key, Hook hook, boolean lock) {
        try {
            return (byte[]) readValue(key, byte[].class, hook, lock);
        } catch (Throwable throwable) {
            SealDefaultLogger.INSTANCE.logException(throwable);
            CryptoLog.logError("$BDS9$", throwable);
            return null;
        }
    }

    @Override
    public void putBoolean(String key, boolean value, Hook hook) {
        writeValue(key, value, hook);
    }

    @Override
    @Nullable
    public Double getDoubleOrNull(String key, Hook hook) {
        return getDouble(key, hook, true);
    }

    @Override
    public void putDate(String key, Date value, Hook hook) {
        writeValue(key, value, hook);
    }

    @Override
    public void putBytes(String key, byte[] value, Hook hook) {
        writeValue(key, value, hook);
    }

    @Override
    @Nullable
    public Integer getIntegerOrNull(String key, Hook hook) {
        return getInteger(key, hook, true);
    }

    @Override
    @Nullable
    public Integer getInteger(String key, Hook hook, boolean lock) {
        try {
            return (Integer) readValue(key, Integer.class, hook, lock);
        } catch (Throwable throwable) {
            SealDefaultLogger.INSTANCE.logException(throwable);
            CryptoLog.logError("$BDS5$", throwable);
            return null;
        }
    }

    @Override
    public void putInteger(String key, int value, Hook hook) {
        writeValue(key, value, hook);
    }

    @Override
    @Nullable
    public Long getLongOrNull(String key, Hook hook) {
        return getLong(key, hook, true);
    }
}
