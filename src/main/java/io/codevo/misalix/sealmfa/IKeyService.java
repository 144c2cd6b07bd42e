/*
 * Declares lookup and deletion of keys and device owners. The current owner, an owner found by key
 * id, and the key id itself may each be null.
 */
package io.codevo.misalix.sealmfa;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Internal
public interface IKeyService {

    boolean deleteKey(@NotNull String identifier);

    @Nullable
    DeviceOwner getCurrentOwner();

    @Nullable
    DeviceOwner findOwner(@NotNull String keyId);

    @NotNull
    List<DeviceOwner> listOwners();

    boolean deleteOwner(@NotNull DeviceOwner owner);

    @Nullable
    String getKeyId();

}
