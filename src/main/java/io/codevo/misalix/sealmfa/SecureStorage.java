/*
 * Declares a keyed store of strings, booleans, ints and byte arrays, plus Credential profiles.
 * Reads return boxed Nullable values, so a missing entry stays distinct from false or 0.
 * openProfile yields a ProfileHandle that can take an owner and be committed.
 */
package io.codevo.misalix.sealmfa;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SecureStorage {
    @Nullable
    String readString();
    @Nullable
    String getText(@NotNull String key);
    @Nullable
    Boolean getBoolean2(@NotNull String key);

    @Nullable
    byte[] readBytes();

    @Nullable
    Integer getInt2(@NotNull String key);
    @Nullable
    Credential getCurrent();
    @Nullable
    Credential getByName(@NotNull String key);

    @NotNull
    List<Credential> getAll();

    /**
     * A handle is both a Credential and a source of DeviceOwner extras. withOwner is declared
     * Nullable, so chaining on its result needs a null check.
     */
    interface ProfileHandle extends Credential, DeviceOwner.DeviceOwnerExtras {
        @Nullable
        ProfileHandle withOwner(@NotNull InstalledPackages owner);

        void commit2();
    }

    @Nullable
    byte[] getEncrypted(@NotNull String key, @NotNull String value, boolean flag);

    @Nullable
    String getText(@NotNull String key, boolean flag);

    @Nullable
    Boolean getBoolean2(@NotNull String key, boolean defaultValue);

    boolean exists(@NotNull String key);
    boolean contains(@NotNull String key);

    @Nullable
    byte[] getBytes(@NotNull String key, boolean flag);

    @Nullable
    Integer getInt2(@NotNull String key, boolean defaultValue);
    /**
     * The name may be null, yet the returned handle is declared NotNull.
     */
    @NotNull
    ProfileHandle openProfile(@Nullable String str);

    void evict(@NotNull String name);
    void putString(@NotNull String key, @NotNull String value);
    void putEncrypted(@NotNull String key, @NotNull byte[] bytes, boolean flag);

    void putBytes(@NotNull String key, @NotNull byte[] value, @NotNull String str, boolean flag);
    void setHandler(@NotNull Hook hook);
    void remove(@NotNull String key);
    void putBoolean(@NotNull String key, boolean z);

    void open();
    void setOwner(@NotNull PendingDeviceOwner owner);
    void setKey(@NotNull byte[] bArr);
    void lock();
    void touch(@NotNull String name);
    void sync(@NotNull String str);
    void clear();
    void deleteKey(@NotNull String key);
    void putInt(@NotNull String key, int value);
}
