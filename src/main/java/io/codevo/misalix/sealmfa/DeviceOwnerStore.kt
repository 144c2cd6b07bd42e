/*
 * Keeps one device user's owner records and secrets in encrypted preference and file storage, with
 * each write passing either the key injected through setHandler or a locally created
 * ChainedHandler. Owner records live in one activation JSON object holding a users map keyed by
 * owner id, each entry with a certificate chain and a free-form owner data object; the store
 * reads, edits and rewrites that whole object. openProfile hands out an OwnerExtrasImpl that loads
 * the object once, edits its owner's part in memory and writes it back on save, or an
 * EmptyOwnerExtras whose calls do nothing. setHandler must run before any call that touches
 * activation data, certificate files or system-keyed files. Many failures are logged and turned
 * into null, false, an empty list or an unchanged handle rather than thrown.
 */
package io.codevo.misalix.sealmfa

import android.content.Context
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.UUID
import org.json.JSONObject

/**
 * Cihaz sahibine ait tüm verileri şifreli depolama birimlerinde saklayan sınıf.
 */
internal class DeviceOwnerStore(
    private val context: Context,
    private val userAlias: String,
    private val storage: SealPreferences
) : SecureStorage {

    /**
     * Set only through setHandler. Reading it before that throws
     * UninitializedPropertyAccessException. The try-wrapped activation methods log that and return
     * their fallback. getEncrypted, getBytes, putEncrypted and putBytes with system set to true
     * let it escape to the caller.
     */
    private lateinit var encryptionKey: Hook
    /**
     * Made from a decrypted prefix plus userAlias, so each alias gets its own folder under the
     * app's files directory. Certificate files are created beneath it, and open() deletes it as a
     * whole.
     */
    private val storageDirName = StoreStrings.storageDirPrefix.decrypt() + userAlias
    /**
     * Key object for non-system values: plain preferences, the MTLS keystore string, the push
     * token hash and the key bytes from setKey all go through it.
     */
    private val defaultKey: ChainedHandler = ChainedHandler()

    init {
        CryptoLog.logInfo("\$PS00\$")
    }

    override fun getInt(key: String, defaultValue: Boolean): Int? {
        return storage.getInteger(key, defaultKey, defaultValue)
    }

    override fun setHandler(handler: Hook) {
        encryptionKey = handler
    }

    /**
     * Writes the bytes into a per-alias file storage under the shared bytes entry name, using
     * defaultKey because system is false. readBytes reads the same entry back, and clear() wipes
     * that whole file storage.
     */
    override fun setKey(key: ByteArray) {
        CryptoLog.logInfo("\$PS16\$")
        val keyPrefName = StoreStrings.keyPrefPrefix.decrypt() + userAlias
        putEncrypted(keyPrefName, key, false)
    }

    /**
     * Linear scan over listOwners. Returns the first owner whose name equals the argument, or
     * null. It also returns null when activation data can't be read, because listOwners then
     * yields an empty list.
     */
    override fun getByName(name: String): Credential? {
        return listOwners().firstOrNull { it.getOwnerName() == name }
    }

    /**
     * Only edits an existing activation object: if none is stored it returns false without
     * creating one. The id is not checked against the users map. Any string is stored, and
     * getDefaultOwner falls back to another owner when it matches nobody.
     */
    override fun setDefaultOwner(id: String): Boolean {
        return try {
            val activationKey = PreferenceKeys.StateKey.ACTIVATION.key
            val activation = storage.getJsonObject(activationKey, encryptionKey) ?: return false
            activation.put(PreferenceKeys.StateKey.DEFAULT_OWNER_ID.key, id)
            storage.putJsonObject(activationKey, activation, encryptionKey)
            true
        } catch (e: Throwable) {
            // Failures, including an unset encryptionKey, are logged twice: once by code and once
            // with the id formatted into a decoded message. The result is false.
            CryptoLog.logError("\$PS2\$", e)
            val message = StoreStrings.setDefaultOwnerErrorFormat
            SealDefaultLogger.logErrorMessage(
                String.format(StringDecoder.decodeSerialized(message.value, message.mode) as String, id),
                e
            )
            false
        }
    }

    /**
     * Reads the owner list before the activation object, so both come from the same stored data.
     * With one owner it also persists that owner as the default.
     */
    override fun getDefaultOwner(): Credential? {
        return try {
            val owners = listOwners()
            val activationKey = PreferenceKeys.StateKey.ACTIVATION.key
            val activation = storage.getJsonObject(activationKey, encryptionKey) ?: return null
            val defaultOwnerKey = PreferenceKeys.StateKey.DEFAULT_OWNER_ID.key
            // In org.json, isNull is true both for a JSON null and for a missing key, so a missing
            // entry gives null here without calling getString.
            val defaultOwnerId = if (!activation.isNull(defaultOwnerKey)) activation.getString(defaultOwnerKey) else null

            // Example: owners [a] with stored default b rewrites the default to a and returns a.
            // Owners [a, c] with default c returns c. With default x it returns whichever of a and
            // c the users map iterates first.
            when {
                owners.isEmpty() -> null
                owners.size == 1 -> {
                    val owner = owners[0]
                    // A single owner always becomes the default one
                    if (owner.getOwnerName() != defaultOwnerId) {
                        activation.put(defaultOwnerKey, owner.getOwnerName())
                        storage.putJsonObject(activationKey, activation, encryptionKey)
                    }
                    owner
                }
                else -> owners.firstOrNull { it.getOwnerName() == defaultOwnerId } ?: owners.first()
            }
        } catch (e: Throwable) {
            // Any failure, such as an unset encryptionKey or a malformed activation object, is
            // logged and reported as no default owner.
            CryptoLog.logError("\$PS48\$", e)
            val message = StoreStrings.defaultOwnerErrorMessage
            SealDefaultLogger.logErrorMessage(StringDecoder.decodeSerialized(message.value, message.mode) as String, e)
            null
        }
    }

    /**
     * Stores the keystore string under MTLS_KEYSTORE with defaultKey, replacing any earlier value.
     * readString is the read side and returns null when nothing was stored.
     */
    override fun sync(mtlsKeystore: String) {
        CryptoLog.logInfo("\$PS13\$")
        storage.putString(
            PreferenceKeys.StateKey.MTLS_KEYSTORE.key,
            mtlsKeystore,
            defaultKey
        )
    }

    /**
     * Clears the shared StorageCache singleton as a whole rather than anything scoped to
     * userAlias.
     */
    override fun lock() {
        StorageCache.getInstance().clearAll()
    }

    override fun remove(key: String) {
        storage.remove(key)
    }

    override fun getIntValue(key: String): Int? {
        return storage.getIntegerOrNull(key, defaultKey)
    }

    override fun readString(): String? {
        CryptoLog.logInfo("\$PS14\$")
        return storage.getStringOrNull(PreferenceKeys.StateKey.MTLS_KEYSTORE.key, defaultKey)
    }

    override fun contains(key: String): Boolean {
        return storage.contains(key)
    }

    override fun getBoolean(key: String): Boolean? {
        return storage.getBooleanOrNull(key, defaultKey)
    }

    /**
     * Opens the file storage named prefName on each call and returns null when StorageFactory
     * can't create it. system true selects encryptionKey, false selects defaultKey. The writer and
     * reader use the same key object only when they pass the same flag.
     */
    override fun getEncrypted(prefName: String, key: String, system: Boolean): ByteArray? {
        CryptoLog.logInfo("\$PS9\$ - $prefName - $key - $system")
        val storage = StorageFactory.create(StorageLocation.FILE, prefName) ?: return null
        val withKey = if (system) encryptionKey else defaultKey
        return storage.getBytes(key, withKey)
    }

    override fun putInt(key: String, value: Int) {
        storage.putInteger(key, value, defaultKey)
    }

    /**
     * Reads the fixed bytes entry name that putEncrypted writes, so this is the read side of
     * putEncrypted. getEncrypted instead takes an explicit entry key, as putBytes does.
     */
    override fun getBytes(prefName: String, system: Boolean): ByteArray? {
        CryptoLog.logInfo("\$PS8\$ $prefName - $system")
        val storage = StorageFactory.create(StorageLocation.FILE, prefName) ?: return null
        val withKey = if (system) encryptionKey else defaultKey
        val value = StoreStrings.bytesEntryKey.decrypt()
        return storage.getBytes(value, withKey)
    }

    /**
     * Only a digest of the token is stored. The token's UTF-8 bytes are hashed with
     * DigestAlgorithm.Primary, and the hash is Base64 URL-safe encoded. It is then written under
     * PUSH_TOKEN, replacing the previous hash, and only the hash appears in the log line.
     */
    override fun evict(tokenBase64Url: String) {
        val keyData = tokenBase64Url.toByteArray(StandardCharsets.UTF_8)
        val keyHash = Base64Codec.encodeUrlSafe(DigestAlgorithm.Primary.digest(keyData))
        CryptoLog.logInfo("\$PS15\$ $keyHash")
        storage.putString(PreferenceKeys.StateKey.PUSH_TOKEN.key, keyHash, defaultKey)
    }

    override fun putEncrypted(prefName: String, value: ByteArray, system: Boolean) {
        CryptoLog.logInfo("\$PS10\$ - $prefName - $system")
        val storage = StorageFactory.create(StorageLocation.FILE, prefName) ?: return
        val withKey = if (system) encryptionKey else defaultKey
        val keyName = StoreStrings.bytesEntryKey.decrypt()
        storage.putBytes(keyName, value, withKey)
    }

    /**
     * Uses system false, so it reads with defaultKey exactly as setKey wrote.
     */
    override fun readBytes(): ByteArray? {
        CryptoLog.logInfo("\$PS17\$")
        val keyPrefName = StoreStrings.keyPrefPrefix.decrypt() + userAlias
        return getBytes(keyPrefName, false)
    }

    /**
     * Clears the entire per-alias key file storage, not just the bytes entry inside it.
     */
    override fun clear() {
        CryptoLog.logInfo("\$PS18\$")
        val keyPrefName = StoreStrings.keyPrefPrefix.decrypt() + userAlias
        touch(keyPrefName)
    }

    /**
     * Works in two stages. First the owner's certificate file is cleared through a fresh profile
     * handle. Then the id is dropped from the users map and the activation object is written back.
     */
    override fun deleteKey(id: String) {
        try {
            CryptoLog.logInfo("\$PS6\$ $id")
            try {
                getByName(id)?.let { owner ->
                    openProfile(owner.getOwnerName()).clearCertificate()
                }
            } catch (e: Throwable) {
                // The owner is removed from the activation data even if its files could not be cleared
            }

            val activationKey = PreferenceKeys.StateKey.ACTIVATION.key
            // With no activation data there is nothing to remove. If the users entry is absent,
            // org.json's getJSONObject throws and the outer catch logs it. The stored default
            // owner id is left as it is.
            val activation = storage.getJsonObject(activationKey, encryptionKey) ?: return
            val users = activation.getJSONObject(PreferenceKeys.StateKey.USERS.key) ?: return
            users.remove(id)
            activation.put(PreferenceKeys.StateKey.USERS.key, users)
            storage.putJsonObject(activationKey, activation, encryptionKey)
        } catch (e: Throwable) {
            CryptoLog.logError("\$PS7\$ $id", e)
        }
    }

    override fun getText(path: String, listen: Boolean): String? {
        return storage.getString(path, defaultKey, listen)
    }

    /**
     * Clears every entry of the named file storage. Returns silently if StorageFactory yields
     * null.
     */
    override fun touch(name: String) {
        CryptoLog.logInfo("\$PS12\$ - $name")
        val storage = StorageFactory.create(StorageLocation.FILE, name) ?: return
        storage.clear()
    }

    /**
     * Like putEncrypted, but the caller chooses the entry name. getEncrypted with the same
     * prefName, key and flag reads it back.
     */
    override fun putBytes(prefName: String, data: ByteArray, key: String, system: Boolean) {
        CryptoLog.logInfo("\$PS11\$ - $prefName - $key - $system")
        val storage = StorageFactory.create(StorageLocation.FILE, prefName) ?: return
        val withKey = if (system) encryptionKey else defaultKey
        storage.putBytes(key, data, withKey)
    }

    /**
     * Deletes this alias's storage directory and everything beneath it, including every
     * certificate file written by profile handles. Errors are logged, not thrown.
     */
    override fun open() {
        try {
            CryptoLog.logInfo("\$PS4\$")
            File(context.filesDir, storageDirName).deleteRecursively()
        } catch (e: Throwable) {
            CryptoLog.logError("\$PS5\$", e)
        }
    }

    /**
     * Returns a live handle only when owner is non-null and an activation object exists. Otherwise
     * it logs, with the owner formatted into the decrypted profile error message, and returns an
     * EmptyOwnerExtras. Membership in the users map is not checked, so an unknown id gets an empty
     * owner entry that saveOwner would add.
     */
    override fun openProfile(owner: String?): SecureStorage.ProfileHandle {
        return try {
            CryptoLog.logInfo("\$PS19\$ $owner")
            requireNotNull(owner)

            if (!storage.contains(PreferenceKeys.StateKey.ACTIVATION.key)) {
                throw IllegalStateException(StoreStrings.profileErrorMessage.decrypt())
            }

            OwnerExtrasImpl(owner)
        } catch (e: Throwable) {
            val message = StoreStrings.profileErrorMessage.decrypt()
            SealDefaultLogger.logErrorMessage(String.format(message, owner), e)
            CryptoLog.logError("\$PS20\$ $owner", e)
            EmptyOwnerExtras()
        }
    }

    override fun getStringOrNull(key: String): String? {
        return storage.getStringOrNull(key, defaultKey)
    }

    override fun getBool(key: String, defaultValue: Boolean): Boolean? {
        return storage.getBoolean(key, defaultKey, defaultValue)
    }

    override fun putBoolean(name: String, value: Boolean) {
        storage.putBoolean(name, value, defaultKey)
    }

    override fun putString(key: String, value: String) {
        storage.putString(key, value, defaultKey)
    }

    /**
     * Loads the activation object or starts a new one. It then puts a fresh entry for
     * owner.ownerId holding the certificate chain and an empty owner data object. JSONObject.put
     * replaces an existing entry with the same id, so re-adding an owner discards its stored owner
     * data; its certificate file is not deleted. The new owner also becomes the default.
     */
    override fun setOwner(owner: PendingDeviceOwner) {
        try {
            val activation = storage.getJsonObject(PreferenceKeys.StateKey.ACTIVATION.key, encryptionKey) ?: JSONObject()
            val ownerData = JSONObject()
            // A missing or non-object users entry makes getJSONObject throw. The catch then starts
            // an empty map, so the first owner can be added.
            val users = try {
                activation.getJSONObject(PreferenceKeys.StateKey.USERS.key) ?: JSONObject()
            } catch (e: Throwable) {
                JSONObject()
            }

            ownerData.put(PreferenceKeys.StateKey.CERTIFICATE_CHAIN.key, owner.certificateChain)
            ownerData.put(PreferenceKeys.StateKey.OWNER_DATA.key, JSONObject())
            users.put(owner.ownerId, ownerData)
            activation.put(PreferenceKeys.StateKey.USERS.key, users)
            activation.put(PreferenceKeys.StateKey.DEFAULT_OWNER_ID.key, owner.ownerId)
            storage.putJsonObject(PreferenceKeys.StateKey.ACTIVATION.key, activation, encryptionKey)
        } catch (e: Throwable) {
            CryptoLog.logError("\$PS1\$", e)
            val message = StoreStrings.setOwnerErrorMessage
            SealDefaultLogger.logErrorMessage(StringDecoder.decodeSerialized(message.value, message.mode) as String, e)
        }
    }

    /**
     * Builds one OwnerPreferences per key of the users map, in the map's iteration order, each
     * given this store. Any failure, such as a missing users entry or an unset encryptionKey,
     * yields an empty list.
     */
    override fun listOwners(): List<Credential> {
        return try {
            val owners = ArrayList<Credential>()
            val activation = storage.getJsonObject(PreferenceKeys.StateKey.ACTIVATION.key, encryptionKey) ?: return emptyList()
            val users = activation.getJSONObject(PreferenceKeys.StateKey.USERS.key)
            val keys = users.keys()

            while (keys.hasNext()) {
                val key = keys.next()
                owners.add(OwnerPreferences(key, this))
            }

            owners
        } catch (e: Throwable) {
            CryptoLog.logError("\$PS3\$", e)
            emptyList()
        }
    }

    /**
     * Belirli bir cihaz sahibine ait kişisel verileri işleyen sınıf.
     */
    inner class OwnerExtrasImpl(private val ownerId: String) : SecureStorage.ProfileHandle {

        /**
         * The four lazy values form a chain: activation, users, owner, owner data. Each is read at
         * most once per handle, so a handle works on an in-memory snapshot. Every put or remove
         * edits these cached objects until saveOwner writes them back. If activation is missing,
         * this initializer throws; Kotlin's lazy then retries on the next access, so saveOwner
         * fails the same way.
         */
        private val activationLazy: Lazy<JSONObject> = lazy {
            storage.getJsonObject(PreferenceKeys.StateKey.ACTIVATION.key, encryptionKey) ?: run {
                CryptoLog.logInfo("\$PS21\$")
                val msg = StoreStrings.activationMissingFormat
                throw IllegalStateException(String.format(StringDecoder.decodeSerialized(msg.value, msg.mode) as String, ownerId).toString())
            }
        }

        /**
         * If the activation lookup or the users entry fails, a detached empty map is used.
         * saveOwner later attaches it to the activation object in place of the stored users entry.
         */
        private val usersLazy: Lazy<JSONObject> = lazy {
            try {
                activationJson.getJSONObject(PreferenceKeys.StateKey.USERS.key)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS40\$", e)
                JSONObject()
            }
        }

        /**
         * An id absent from the users map gives a new empty object, so saving this handle adds the
         * owner to the map.
         */
        private val ownerLazy: Lazy<JSONObject> = lazy {
            try {
                usersJson.getJSONObject(ownerId)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS41\$", e)
                JSONObject()
            }
        }

        /**
         * A missing owner data entry gives a new empty object, which saveOwner attaches to the
         * owner entry.
         */
        private val ownerDataLazy: Lazy<JSONObject> = lazy {
            try {
                ownerJson.getJSONObject(PreferenceKeys.StateKey.OWNER_DATA.key)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS42\$", e)
                JSONObject()
            }
        }

        /** Whether each change is saved at once or only when the extras are saved explicitly. */
        private var commitMode: InstalledPackages = InstalledPackages.ON_DEMAND

        val activationJson: JSONObject
            get() = activationLazy.value

        val usersJson: JSONObject
            get() = usersLazy.value

        val ownerJson: JSONObject
            get() = ownerLazy.value

        val ownerDataJson: JSONObject
            get() = ownerDataLazy.value

        /**
         * Changes the save mode for later calls and returns the same handle for chaining.
         * IMMEDIATE makes each put and remove call saveOwner; any other mode leaves saving to
         * apply, reset or commit.
         */
        override fun withOwner(mode: InstalledPackages): SecureStorage.ProfileHandle {
            commitMode = mode
            return this
        }

        /**
         * org.json's getBoolean also accepts the strings true and false. A missing key or another
         * type throws, and the catch turns it into null.
         */
        override fun getBooleanOf(key: String): Boolean? {
            return try {
                ownerDataJson.getBoolean(key)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS28\$", e)
                null
            }
        }

        /**
         * Stores the epoch milliseconds from Date.time, so a Date of 1000 ms is kept as the number
         * 1000. getCreationDate turns that number back into a Date.
         */
        override fun putDate(key: String, value: Date): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value.time)
        }

        override fun getLong(key: String): Long? {
            return try {
                ownerDataJson.getLong(key)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS31\$", e)
                null
            }
        }

        /**
         * Stores the given string as the value of the public key path entry, the one
         * getPublicKeyPath reads. beginBatch removes that entry.
         */
        override fun removeKey(key: String): DeviceOwner.DeviceOwnerExtras {
            val msg = StoreStrings.publicKeyPathKey
            return putValue(StringDecoder.decodeSerialized(msg.value, msg.mode) as String, key)
        }

        override fun getId(): String {
            return ownerId
        }

        /**
         * The value is placed in the cached owner data first. If the immediate save then throws,
         * the value stays in memory and a later apply can still persist it. Errors are logged and
         * the handle is returned so chains continue.
         */
        fun putValue(key: String, value: Any): SecureStorage.ProfileHandle {
            return try {
                ownerDataJson.put(key, value)
                if (commitMode == InstalledPackages.IMMEDIATE) saveOwner()
                this
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS37\$ - $key", e)
                SealDefaultLogger.logException(e)
                this
            }
        }

        /**
         * Reattaches the nested objects from the bottom up, so a newly created owner or owner data
         * object reaches the activation object. It then writes the whole snapshot. Anything
         * another caller stored in activation after this handle first read it is replaced,
         * including a changed default owner or other users.
         */
        fun saveOwner() {
            CryptoLog.logInfo("\$PS38\$ $ownerId")
            ownerJson.put(PreferenceKeys.StateKey.OWNER_DATA.key, ownerDataJson)
            usersJson.put(ownerId, ownerJson)
            activationJson.put(PreferenceKeys.StateKey.USERS.key, usersJson)

            // Only rewrites an existing activation entry. If the entry was removed in the
            // meantime, it throws instead of recreating it from the snapshot.
            if (storage.contains(PreferenceKeys.StateKey.ACTIVATION.key)) {
                storage.putJsonObject(PreferenceKeys.StateKey.ACTIVATION.key, activationJson, encryptionKey)
            } else {
                throw IllegalStateException(StoreStrings.activationMissingMessage.decrypt())
            }
        }

        override fun getString(key: String): String? {
            return try {
                ownerDataJson.getString(key)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS27\$", e)
                null
            }
        }

        /**
         * Reverses putBytes by Base64-decoding the stored string. A missing key or a bad encoding
         * gives null.
         */
        override fun getBytes(key: String): ByteArray? {
            return try {
                val encoded = ownerDataJson.getString(key)
                    ?: throw IllegalStateException(
                        String.format(
                            StringDecoder.decodeSerialized(StoreStrings.missingBytesFormat.value, StoreStrings.missingBytesFormat.mode) as String,
                            key,
                            ownerId
                        ).toString()
                    )
                Base64Codec.decodeBase64(encoded)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS33\$", e)
                null
            }
        }

        /**
         * Unlike the other getters, this throws when the chain entry is missing, wrapping the JSON
         * error in IllegalStateException.
         */
        override fun getCertificateChain(): String {
            return try {
                ownerJson.getString(PreferenceKeys.StateKey.CERTIFICATE_CHAIN.key)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS36\$ $ownerId", e)
                throw IllegalStateException(e)
            }
        }

        override fun getPublicKeyPath(): String? {
            val msg = StoreStrings.publicKeyPathKey
            return getString(StringDecoder.decodeSerialized(msg.value, msg.mode) as String)
        }

        override fun getDouble(key: String): Double? {
            return try {
                ownerDataJson.getDouble(key)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS30\$", e)
                null
            }
        }

        /**
         * Saves through reset, which logs and swallows its own failures, then calls lock(). Only
         * an exception from lock reaches this catch.
         */
        override fun commit() {
            try {
                reset()
                lock()
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS45\$ $ownerId", e)
                SealDefaultLogger.logException(e)
            }
        }

        override fun putDouble(key: String, value: Double): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value)
        }

        override fun putLong(key: String, value: Long): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value)
        }

        override fun putString(key: String, value: String): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value)
        }

        /**
         * Mirrors putValue. Removing an absent key leaves the data unchanged, and the handle is
         * returned even after a failed save.
         */
        override fun remove(key: String): DeviceOwner.DeviceOwnerExtras {
            try {
                ownerDataJson.remove(key)
                if (commitMode == InstalledPackages.IMMEDIATE) saveOwner()
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS34\$ $key", e)
                SealDefaultLogger.logException(e)
            }
            return this
        }

        override fun getInteger(key: String): Int? {
            return try {
                ownerDataJson.getInt(key)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS29\$", e)
                null
            }
        }

        override fun putInt(key: String, value: Int): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value)
        }

        /**
         * Saves like apply but hides the outcome: failures are logged and the handle is returned
         * either way.
         */
        override fun reset(): DeviceOwner.DeviceOwnerExtras {
            return try {
                saveOwner()
                this
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS44\$ $ownerId", e)
                SealDefaultLogger.logException(e)
                this
            }
        }

        /**
         * Example: a stored 1000 gives Date(1000). A missing or non-numeric entry makes getLong
         * return null, which is thrown with a formatted message, caught and returned as null.
         */
        override fun getCreationDate(key: String): Date? {
            return try {
                val timestamp = getLong(key) ?: throw IllegalStateException(
                    String.format(
                        StringDecoder.decodeSerialized(StoreStrings.missingDateFormat.value, StoreStrings.missingDateFormat.mode) as String,
                        key,
                        ownerId
                    ).toString()
                )
                Date(timestamp)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS32\$", e)
                null
            }
        }

        /**
         * Removes only the owner type entry, the one written by putOwnerType. All other owner data
         * stays.
         */
        override fun clear(): DeviceOwner.DeviceOwnerExtras {
            val msg = StoreStrings.ownerTypeKey
            return remove(StringDecoder.decodeSerialized(msg.value, msg.mode) as String)
        }

        override fun getSelf(): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun putBoolean(key: String, value: Boolean): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value)
        }

        /**
         * Reads the ordinal written by putOwnerType: 0 maps to INDIVIDUAL and 1 to CORPORATE. Any
         * other number is logged as a warning and thrown. The catch turns that, like a missing
         * entry, into null. Example: a stored 1 gives CORPORATE, and a stored 5 gives null.
         */
        override fun getOwnerType(): DeviceOwner.OwnerType? {
            return try {
                val typeKey = StoreStrings.ownerTypeKey
                when (val type = ownerDataJson.getInt(StringDecoder.decodeSerialized(typeKey.value, typeKey.mode) as String)) {
                    0 -> DeviceOwner.OwnerType.INDIVIDUAL
                    1 -> DeviceOwner.OwnerType.CORPORATE
                    else -> {
                        val msg = StoreStrings.unknownOwnerTypeFormat
                        val message = String.format(StringDecoder.decodeSerialized(msg.value, msg.mode) as String, type)
                        SealDefaultLogger.logWarning(message)
                        throw IllegalStateException(message)
                    }
                }
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS26\$", e)
                null
            }
        }

        /**
         * Clears the certificate file storage at the recorded path, then removes the path entry.
         * The entry is removed even when the path was missing or the storage couldn't be created.
         */
        override fun clearEntries(): DeviceOwner.DeviceOwnerExtras {
            val pathKey = StoreStrings.certificatePathKey
            try {
                val path = ownerDataJson.getString(StringDecoder.decodeSerialized(pathKey.value, pathKey.mode) as String)
                StorageFactory.create(StorageLocation.FILE_WITH_PARENT, storageDirName, path)?.clear()
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS47\$", e)
            }
            return remove(StringDecoder.decodeSerialized(pathKey.value, pathKey.mode) as String)
        }

        /**
         * Stores the enum ordinal, so reordering the OwnerType constants changes what already
         * stored numbers mean to getOwnerType.
         */
        override fun putOwnerType(type: DeviceOwner.OwnerType): DeviceOwner.DeviceOwnerExtras {
            val msg = StoreStrings.ownerTypeKey
            return putValue(StringDecoder.decodeSerialized(msg.value, msg.mode) as String, type.ordinal)
        }

        override fun putBytes(key: String, value: ByteArray): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, Base64Codec.encodeBase64(value))
        }

        /**
         * Reuses the recorded path, so a new certificate overwrites the old file; the first
         * certificate gets a random UUID path. The bytes are written with encryptionKey under the
         * certificate entry name, in a file inside storageDirName. The path is recorded only after
         * the write, and if the storage can't be created the method returns without recording
         * anything.
         */
        override fun putCertificate(certificate: ByteArray): DeviceOwner.DeviceOwnerExtras {
            return try {
                CryptoLog.logInfo("\$PS23\$ $ownerId")
                val path = try {
                    ownerDataJson.getString(StoreStrings.certificatePathKey.decrypt())
                } catch (e: Throwable) {
                    UUID.randomUUID().toString()
                }

                StorageFactory.create(StorageLocation.FILE_WITH_PARENT, storageDirName, path)?.putBytes(
                    StoreStrings.certificateEntryKey.decrypt(),
                    certificate,
                    encryptionKey
                ) ?: return this

                ownerDataJson.put(StoreStrings.certificatePathKey.decrypt(), path)
                if (commitMode == InstalledPackages.IMMEDIATE) saveOwner()
                this
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS43\$ $ownerId", e)
                SealDefaultLogger.logException(e)
                this
            }
        }

        /**
         * Read side of putCertificate: it follows the recorded path and reads the certificate
         * entry with encryptionKey. A missing path or any failure gives null.
         */
        override fun getOwnerBytes(): ByteArray? {
            return try {
                CryptoLog.logInfo("\$PS22\$ $ownerId")
                val path = ownerDataJson.getString(StoreStrings.certificatePathKey.decrypt())
                val storage = StorageFactory.create(StorageLocation.FILE_WITH_PARENT, storageDirName, path) ?: return null
                storage.getBytes(StoreStrings.certificateEntryKey.decrypt(), encryptionKey)
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS46\$ $ownerId", e)
                null
            }
        }

        /**
         * Returns whether saveOwner succeeded. This is the only save call on the handle that
         * reports failure to its caller.
         */
        override fun apply(): Boolean {
            return try {
                saveOwner()
                true
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS35\$ $ownerId", e)
                SealDefaultLogger.logException(e)
                false
            }
        }

        /**
         * Clears the certificate file storage, then removes the certificate entry name from owner
         * data through remove, which honours commitMode. The path entry is kept, so a later
         * putCertificate writes to the same path. Any failure, including no recorded path, is only
         * logged.
         */
        override fun clearCertificate() {
            try {
                CryptoLog.logInfo("\$PS24\$ $ownerId")
                val path = ownerDataJson.getString(StoreStrings.certificatePathKey.decrypt())
                val storage = StorageFactory.create(StorageLocation.FILE_WITH_PARENT, storageDirName, path)
                if (storage != null) {
                    storage.clear()
                    remove(StoreStrings.certificateEntryKey.decrypt())
                }
            } catch (e: Throwable) {
                CryptoLog.logError("\$PS25\$ $ownerId", e)
            }
        }

        /**
         * Removes the public key path entry that removeKey writes.
         */
        override fun beginBatch(): DeviceOwner.DeviceOwnerExtras {
            val msg = StoreStrings.publicKeyPathKey
            return remove(StringDecoder.decodeSerialized(msg.value, msg.mode) as String)
        }
    }

    /**
     * Returned by openProfile when no profile can be opened. Reads give null, and the id and
     * certificate chain are the literal [EMPTY]. Writes return the same handle without storing
     * anything, and apply reports false, so chained calls still run without null checks.
     */
    class EmptyOwnerExtras : SecureStorage.ProfileHandle {
        init {
            CryptoLog.logInfo("\$PS39\$")
        }

        override fun withOwner(mode: InstalledPackages): SecureStorage.ProfileHandle {
            return this
        }

        override fun getBooleanOf(key: String): Boolean? {
            return null
        }

        override fun putDate(key: String, value: Date): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun getLong(key: String): Long? {
            return null
        }

        override fun removeKey(key: String): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun getId(): String {
            return "[EMPTY]"
        }

        /**
         * Accepts the id and ignores it, like setOwnerType and setOwnerBytes below.
         */
        fun setId(id: String?) {
        }

        override fun getString(key: String): String? {
            return null
        }

        override fun getBytes(key: String): ByteArray? {
            return null
        }

        override fun getCertificateChain(): String {
            return "[EMPTY]"
        }

        override fun getPublicKeyPath(): String? {
            return null
        }

        override fun getDouble(key: String): Double? {
            return null
        }

        override fun commit() {
        }

        override fun putDouble(key: String, value: Double): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun putLong(key: String, value: Long): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun putString(key: String, value: String): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun remove(key: String): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun getInteger(key: String): Int? {
            return null
        }

        override fun putInt(key: String, value: Int): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun reset(): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun getCreationDate(key: String): Date? {
            return null
        }

        override fun clear(): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun getSelf(): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun putBoolean(key: String, value: Boolean): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun getOwnerType(): DeviceOwner.OwnerType? {
            return null
        }

        fun setOwnerType(type: DeviceOwner.OwnerType?) {
        }

        override fun clearEntries(): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun putOwnerType(type: DeviceOwner.OwnerType): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun putBytes(key: String, value: ByteArray): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun putCertificate(certificate: ByteArray): DeviceOwner.DeviceOwnerExtras {
            return this
        }

        override fun getOwnerBytes(): ByteArray? {
            return null
        }

        fun setOwnerBytes(bytes: ByteArray?) {
        }

        override fun apply(): Boolean {
            return false
        }

        override fun clearCertificate() {
        }

        override fun beginBatch(): DeviceOwner.DeviceOwnerExtras {
            return this
        }
    }
}
