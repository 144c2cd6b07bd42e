/*
 * Stores and reads MessageBoxResponse objects in a Room database, running each suspend call on the
 * injected IO dispatcher. The constructor builds the message-box database and keeps it in a map
 * keyed by database class. The other methods look it up there and return early, with -1 or null
 * where a value is expected, when it is absent. Writes turn a response into a JSON payload inside
 * a MessageBoxEntity, then add one mapping row per identifier that points at the entity's
 * generated id. Reads follow that chain backwards, from identifier to id to entity to the parsed
 * object.
 */
package com.dorvano.finance.gfbase.impl.manager

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorvano.finance.gfbase.data.model.DatabaseInfoHolder
import com.dorvano.finance.gfbase.data.model.DatabaseTables
import com.dorvano.finance.gfbase.data.model.DatabaseType
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.impl.data.room.MessageBoxDatabase
import com.dorvano.finance.gfbase.impl.data.room.MessageBoxEntity
import com.dorvano.finance.gfbase.impl.data.room.MessageBoxIdentifierMappingEntity
import com.dorvano.finance.gfbase.manager.GFRoomManager
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfcore.qualifiers.IO
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

@Reusable
internal class GFRoomManagerImpl @Inject constructor(
    @IO
    private val dispatcher: CoroutineDispatcher,
    @ApplicationContext
    private val applicationContext: Context,
    private val jsonParser: GFJsonParser
) : GFRoomManager {
    /**
     * Filled only by register. It is a plain mutable map with no lock, read by suspend calls that
     * run on the dispatcher's threads.
     */
    private val databases = mutableMapOf<Class<*>, RoomDatabase>()

    init {
        // Runs at construction, so the map already holds the message-box database before any
        // suspend method looks it up.
        register(MessageBoxDatabase::class.java)
    }

    /**
     * Clears every table of each registered database, on the dispatcher rather than the caller's
     * thread.
     */
    override suspend fun clearAll() = withContext(dispatcher) {
        databases.forEach { it.value.clearAllTables() }
    }

    override suspend fun getEntryCount(databaseInfoHolder: DatabaseInfoHolder): Int =
        withContext(dispatcher) {
            // -1 stands for an unhandled type or table, or a database that is not registered. A
            // real count is zero or more, so callers can tell the cases apart.
            return@withContext when (databaseInfoHolder.getType()) {
                DatabaseType.MessageBox -> {
                    val db = (databases[MessageBoxDatabase::class.java] as? MessageBoxDatabase)
                        ?: return@withContext -1
                    when (databaseInfoHolder.getTables()) {
                        DatabaseTables.Main -> db.messageBoxDao().countMessageBoxes()
                        DatabaseTables.IdMapping -> db.messageBoxDao().countMappings()
                        else -> -1
                    }
                }
                else -> -1
            }
        }

    override fun <T> register(responseClazz: Class<T>) {
        // Matches on Class equality and ignores any other class. Registering MessageBoxDatabase a
        // second time builds a new instance that replaces the earlier one in the map.
        when (responseClazz) {
            MessageBoxDatabase::class.java -> {
                val messageBoxDatabase =
                    Room.databaseBuilder(
                        applicationContext,
                        MessageBoxDatabase::class.java,
                        "message-box-database"
                    ).build()
                databases[MessageBoxDatabase::class.java] = messageBoxDatabase
            }
        }
    }

    override suspend fun <T> setValue(keys: List<String>, value: T, clazz: Class<T>) =
        withContext(dispatcher) {
            when (clazz) {
                MessageBoxResponse::class.java -> {
                    // If serialize returns null, the write is dropped without raising an error.
                    val payload = jsonParser.serialize(
                        obj = value as MessageBoxResponse,
                        clazz = MessageBoxResponse::class.java
                    ) ?: return@withContext

                    val db = (databases[MessageBoxDatabase::class.java] as? MessageBoxDatabase)
                        ?: return@withContext

                    val messageBoxEntity = MessageBoxEntity(data = payload)
                    // The row id returned here becomes entityId in each mapping below. A response
                    // stored with keys ["a", "b"] therefore gets two mapping rows that both point
                    // at it. With an empty keys list, the entity is stored but getValue can never
                    // reach it.
                    val entityId = db.messageBoxDao().insertMessageBox(messageBoxEntity)
                    keys.forEach { fp ->
                        val mapping = MessageBoxIdentifierMappingEntity(
                            identifier = fp,
                            entityId = entityId
                        )
                        db.messageBoxDao().insertMapping(mapping)
                    }
                }
            }
        }

    override suspend fun <T> setBulk(
        keys: List<List<String>>,
        values: List<T>,
        clazz: Class<T>
    ) = withContext(dispatcher) {
        when (clazz) {
            MessageBoxResponse::class.java -> {
                val db = (databases[MessageBoxDatabase::class.java] as? MessageBoxDatabase)
                    ?: return@withContext
                // A bulk write replaces the whole store, so the entity and mapping tables are
                // emptied before anything is inserted.
                db.clearAllTables()

                // Values whose serialization returns null are left out, so this list can be
                // shorter than values.
                val insertedMessageBoxEntities =
                    values.mapNotNull { mbe ->
                        val payload = jsonParser.serialize(
                            obj = mbe as MessageBoxResponse,
                            clazz = MessageBoxResponse::class.java
                        ) ?: return@mapNotNull null
                        val messageBoxEntity = MessageBoxEntity(data = payload)
                        return@mapNotNull messageBoxEntity
                    }
                val messageBoxIds = db.messageBoxDao().insertMessageBoxes(insertedMessageBoxEntities)

                val insertedMessageBoxIdentifierMappingEntities =
                    messageBoxIds.zip(keys).flatMap { (messageBoxId, identifier) ->
                        identifier.map { messageBoxIdentifierMapping ->
                            MessageBoxIdentifierMappingEntity(
                                identifier = messageBoxIdentifierMapping,
                                entityId = messageBoxId
                            )
                        }
                    }
                db.messageBoxDao().insertMappings(insertedMessageBoxIdentifierMappingEntities)
            }
        }
    }

    override suspend fun <T> getValue(key: String, clazz: Class<T>): T? = withContext(dispatcher) {
        return@withContext when (clazz) {
            MessageBoxResponse::class.java -> {
                val db = (databases[MessageBoxDatabase::class.java] as? MessageBoxDatabase)
                    ?: return@withContext null
                // Resolves the identifier to the entity id written by setValue or setBulk. A null
                // at any step of the chain makes the result null.
                val messageBoxId = db.messageBoxDao().findEntityIdByIdentifier(key)
                    ?: return@withContext null
                val messageBoxEntity = db.messageBoxDao().findMessageBoxById(messageBoxId)
                    ?: return@withContext null
                val payload = messageBoxEntity.data ?: return@withContext null
                val payloadModel =
                    jsonParser.deserialize(payload, clazz) ?: return@withContext null
                // An unchecked cast to T; deserialize was given clazz, so the parsed object is
                // expected to already be of that type.
                return@withContext payloadModel as T
            }
            else -> null
        }
    }
}
