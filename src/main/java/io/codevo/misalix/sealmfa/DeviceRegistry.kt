/*
 * Registers and removes device owners over a secure store and a session key provider. getByKey
 * holds a pending owner in memory, and getOrCreate then attaches the certificate chain, saves and
 * locks that owner in storage and clears the pending slot. Lookups read the stored owner list.
 * Deleting the last owner falls through to reset, which wipes the session, the stored state and
 * related holders.
 */
package io.codevo.misalix.sealmfa

class DeviceRegistry(
    val keyStore: KeyProvisioner,
    val storage: SecureStorage,
    val session: KeyProvider,
    val cleaner: SealConfig2
) : TokenStore {

    /**
     * Set by getByKey and cleared by a successful getOrCreate or by flush, so at most one
     * registration is pending at a time.
     */
    var pendingDevice: PendingDeviceOwner? = null

    override fun getCurrent(): PendingDeviceOwner? {
        return pendingDevice
    }

    override fun getByKey(ownerId: String): PendingDeviceOwner {
        val owner = PendingDeviceOwner(ownerId)
        // Replaces any owner already pending, so an earlier pending owner is dropped without being
        // stored.
        this@DeviceRegistry.pendingDevice = owner
        return owner
    }

    override fun getOrCreate(certificateChain: String): Credential {
        // A missing pending owner throws inside the try, so it is logged and rethrown like any
        // other failure. pendingDevice stays set on failure, because it is cleared only after
        // storing succeeds.
        val credential = try {
            val deviceOwner =
                pendingDevice ?: throw IllegalStateException(ErrorMessages.NO_PENDING_OWNER.message())

                deviceOwner.setCertificateChain(certificateChain)
                storage.setOwner(deviceOwner)
                storage.lock()

                OwnerPreferences(deviceOwner, storage).also {
                    pendingDevice = null
                }
        } catch (e: Throwable) {
            CryptoLog.logError("\$AMS1\$", e)
            SealDefaultLogger.logErrorMessage("${ErrorMessages.REGISTRATION_FAILED.message()} ${pendingDevice?.getOwnerIdValue()}", e)
            throw e
        }
        CryptoLog.logInfo("\$AMS0\$")
        return credential
    }

    /**
     * Each owner's name is mapped to an alias and then to a key id through the session, and that
     * id is compared to key.
     */
    override fun find(key: String): Credential? = storage.getOwners().find { storedOwner ->
        val derivedKey = session.aliasFor(storedOwner.getOwnerName())
        session.keyIdFor(derivedKey) == key
    }

    override fun delete(key: String) {
        try {
            CryptoLog.logInfo("\$AMS5\$ $key")
            val owners: List<Credential> = storage.getOwners()

            // Removing the only remaining owner wipes the whole registration instead
            if (owners.isNotEmpty() && (owners.size != 1 || owners[0].getOwnerName() != key)) {
                // Reached only when another owner would remain. For example, owners [a, b] with
                // key a deletes just a, while [a] with key a, or an empty list, goes to reset.
                storage.deleteKey(key)
                session.removeKey(key)
            } else {
                reset()
            }
            CryptoLog.logInfo("\$AMS6\$ $key")
        } catch (e: Throwable) {
            CryptoLog.logError("\$AMS7\$ $key", e)
        }
    }

    override fun flush() {
        pendingDevice = null
    }

    override fun reset() {
        // Any throwable is logged and swallowed, so steps after a failing one are skipped and the
        // caller is not told.
        try {
            CryptoLog.logInfo("\$AMS2\$")
            session.clear()
            storage.remove(PreferenceKeys.StateKey.DEVICE_INFO.key)
            storage.remove(PreferenceKeys.StateKey.AGREED_ENCRYPTION_PREFERENCE.key)
            storage.remove(PreferenceKeys.StateKey.PUSH_TOKEN.key)
            storage.remove(PreferenceKeys.StateKey.ACTIVATION.key)
            storage.remove(PreferenceKeys.StateKey.MTLS_KEYSTORE.key)
            storage.open()
            DeviceStateHolder.getInstance().reset()
            keyStore.restart()
            cleaner.clear()
            CryptoLog.logInfo("\$AMS3\$")
        } catch (e: Throwable) {
            CryptoLog.logError("\$AMS4\$", e)
        }
    }

    override fun contains(key: String): Boolean {
        return storage.exists(key)
    }

    override fun isAvailable(): Boolean {
        return session.getCurrentKey() != null
    }

    override fun getFirst(): Credential? {
        return storage.getCurrent()
    }

    override fun findByName(key: String): Credential? {
        return storage.getOwners().find { it.getOwnerName() == key }
    }

    override fun getAll(): List<Credential> {
        return storage.getOwners()
    }
}
