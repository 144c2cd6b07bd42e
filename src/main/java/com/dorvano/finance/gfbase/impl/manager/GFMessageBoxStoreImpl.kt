/*
 * Persists message box responses in the Room database through GFRoomManager, keyed by their codes,
 * and maps them to domain MessageBox objects on read. Alongside the data it tracks a version
 * string in secure storage, which falls back to "0.0.0" when none is stored. updateMessageBoxes
 * writes the rows before recording the new version, and clearAll wipes the rows before resetting
 * that version.
 */
package com.dorvano.finance.gfbase.impl.manager

import com.dorvano.finance.gfbase.data.model.DatabaseInfoHolder
import com.dorvano.finance.gfbase.data.model.MessageBoxMappingResponseContainer
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.manager.GFRoomManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import dagger.Reusable
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Reusable
internal class GFMessageBoxStoreImpl @Inject constructor(
    private val roomManager: GFRoomManager,
    storageManager: GFStorageManager
) : GFMessageBoxStore {

    private companion object {

        const val MESSAGE_BOX_STORE_VERSION_KEY = "messageBoxStoreVersion"
        const val DEFAULT_MESSAGE_BOX_STORE_VERSION = "0.0.0"
    }

    // Version kept in secure storage, cached in memory once read or written.
    private var _version by object : ReadWriteProperty<Any, String?> {
        // Holds the last value read or written; null means it is not cached, so the next read goes
        // back to secure storage.
        var cachedValue: String? = null
        override fun getValue(thisRef: Any, property: KProperty<*>): String? {
            var value = cachedValue
            // A null result from storage is not cached, so while no version exists every read
            // queries storage again.
            if (value == null) {
                value = storageManager.retrieve(
                    key = MESSAGE_BOX_STORE_VERSION_KEY,
                    clazz = String::class.java,
                    storageType = StorageType.SECURE
                )
                if (value != null) {
                    cachedValue = value
                }
            }
            return value
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            // Writing null also empties the cache, so the next read goes back to storage.
            cachedValue = value
            storageManager.store(
                key = MESSAGE_BOX_STORE_VERSION_KEY,
                value = value,
                clazz = String::class.java,
                storageType = StorageType.SECURE
            )
        }
    }

    override val version: String get() = _version ?: DEFAULT_MESSAGE_BOX_STORE_VERSION

    override suspend fun clearAll() {
        roomManager.clearAll()
        // Once the rows are gone, resetting the version makes version report the "0.0.0" default.
        _version = null
    }

    override suspend fun countEntries(databaseInfoHolder: DatabaseInfoHolder) =
        roomManager.getEntryCount(databaseInfoHolder)

    override suspend fun getMessageBox(key: String): MessageBox? {
        // Returns null when no row exists for the key; otherwise the stored response is mapped to
        // a MessageBox.
        return roomManager.getValue(key, MessageBoxResponse::class.java)
            ?.let(MessageBoxMapper::map)
    }

    override suspend fun updateMessageBoxes(
        newVersion: String?,
        messageBoxData: List<MessageBoxMappingResponseContainer>
    ) {
        // Both lists come from the same container list in the same order, so keys[i] pairs with
        // values[i].
        roomManager.setBulk(
            keys = messageBoxData.map { it.codes },
            values = messageBoxData.map { it.response },
            clazz = MessageBoxResponse::class.java
        )
        // This runs only after setBulk returns, so if the write throws, the previous version is
        // kept.
        _version = newVersion
    }
}
