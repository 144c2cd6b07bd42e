/*
 * Presents one owner's stored data as a Credential. The profile handle is opened from
 * SecureStorage once, at construction, and kept for the object's lifetime. Every method except
 * getOwnerName forwards to that handle, so reads, writes, removals and apply, commit and
 * discardChanges all act on the same profile. Mutating methods hand back the handle's
 * DeviceOwnerExtras result unchanged. Only getOwnerName answers locally, from the name given at
 * construction. The secondary constructor opens the profile by a pending owner's ownerId.
 */
package io.codevo.misalix.sealmfa

import java.util.Date

class OwnerPreferences(private val ownerName: String, secureStorage: SecureStorage) :
    Credential {

    /**
     * Opened eagerly, so any failure in openProfile surfaces from the constructor.
     */
    private val store: SecureStorage.ProfileHandle = secureStorage.openProfile(ownerName)

    override fun getOwnerName(): String = ownerName

    /**
     * Read from the stored profile and nullable, unlike getOwnerName, which returns the
     * constructor argument.
     */
    override fun getOwnerId(): String? = store.getOwnerId()

    override fun getOwnerType(): DeviceOwner.OwnerType? = store.getOwnerType()

    override fun putString(key: String, value: String): DeviceOwner.DeviceOwnerExtras =
        store.putString(key, value)

    override fun getString(key: String): String? = store.getString(key)

    override fun putInt(key: String, value: Int): DeviceOwner.DeviceOwnerExtras =
        store.putInt(key, value)

    override fun getInt(key: String): Int? = store.getInt(key)

    override fun putLong(key: String, value: Long): DeviceOwner.DeviceOwnerExtras =
        store.putLong(key, value)

    override fun getLong(key: String): Long? = store.getLong(key)

    override fun putDouble(key: String, value: Double): DeviceOwner.DeviceOwnerExtras =
        store.putDouble(key, value)

    override fun getDouble(key: String): Double? = store.getDouble(key)

    override fun putBoolean(key: String, value: Boolean): DeviceOwner.DeviceOwnerExtras =
        store.putBoolean(key, value)

    override fun getBoolean(key: String): Boolean? = store.getBoolean(key)

    override fun putDate(key: String, date: Date): DeviceOwner.DeviceOwnerExtras =
        store.putDate(key, date)

    override fun getDate(key: String): Date? = store.getDate(key)

    override fun putBytes(key: String, bytes: ByteArray): DeviceOwner.DeviceOwnerExtras =
        store.putBytes(key, bytes)

    override fun getBytesByKey(key: String): ByteArray? = store.getBytesByKey(key)

    override fun remove(key: String): DeviceOwner.DeviceOwnerExtras = store.remove(key)

    /**
     * Returns the handle's own success flag.
     */
    override fun apply(): Boolean = store.apply()

    override fun commit() = store.commit()

    override fun putByteArray(bytes: ByteArray): DeviceOwner.DeviceOwnerExtras =
        store.putByteArray(bytes)

    override fun getBytes(): ByteArray? = store.getBytes()

    override fun putNull(key: String): DeviceOwner.DeviceOwnerExtras = store.putNull(key)

    override fun setOwnerType(type: DeviceOwner.OwnerType): DeviceOwner.DeviceOwnerExtras =
        store.setOwnerType(type)

    override fun clearOwnerData(): DeviceOwner.DeviceOwnerExtras = store.clearOwnerData()

    override fun getOwnerUuid(): String = store.getOwnerUuid()

    override fun discardChanges(): DeviceOwner.DeviceOwnerExtras = store.discardChanges()

    override fun reset(): DeviceOwner.DeviceOwnerExtras = store.reset()

    override fun markAllRemoved(): DeviceOwner.DeviceOwnerExtras = store.markAllRemoved()

    override fun clearAll(): DeviceOwner.DeviceOwnerExtras = store.clearAll()

    /**
     * The pending owner's ownerId becomes the profile name, so getOwnerName on this instance
     * returns that id.
     */
    constructor(pendingOwner: PendingDeviceOwner, secureStorage: SecureStorage) :
        this(pendingOwner.ownerId, secureStorage)
}
