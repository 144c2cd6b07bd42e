/*
 * Declares a store of Credential entries looked up by string, with a current PendingDeviceOwner
 * and whole-store reset and flush. getCurrent, find, getFirst and findByName are annotated
 * Nullable, while getOrCreate and getByKey are declared NotNull.
 */
package io.codevo.misalix.sealmfa;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyBlob {

    boolean isAvailable();
    @Nullable
    PendingDeviceOwner getCurrent();
    @NotNull
    Credential getOrCreate(@NotNull String str);

    void reset();
    void flush();

    @NotNull
    PendingDeviceOwner getByKey(@NotNull String str);

    @Nullable
    Credential find(@NotNull String str);

    void delete(@NotNull String str);
    boolean contains(@NotNull String str);

    @NotNull
    List<Credential> getAll();

    @Nullable
    Credential getFirst();

    @Nullable
    Credential findByName(@NotNull String str);
}
