/*
 * Persists the user id and activation variables in a Preferences DataStore, keeping variables and
 * segments as JSON strings. Each flow maps every DataStore emission and decodes on read, so a
 * malformed stored string makes that flow throw when collected. Setters write through edit, after
 * which the data flows emit the new snapshot.
 */
package com.dorvano.ab_tool.internal.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dorvano.ab_tool.internal.data.model.ActivationResultDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class LocalRepositoryImpl(
    private val dataStore: DataStore<Preferences>
) : LocalRepository {

    /**
     * Emits null until setUserId has stored a value.
     */
    override val userId: Flow<String?> = dataStore
        .data
        .map { settings ->
            settings[Companion.userId]
        }

    // A missing value falls back to an empty JSON array
    override val userSegments: Flow<List<Int>> = dataStore
        .data
        .map { settings ->
            return@map Json.decodeFromString<List<Int>>(settings[Companion.userSegments] ?: "[]")
        }

    // A missing value falls back to an empty JSON object
    override val variables: Flow<ActivationResultDto> = dataStore
        .data
        .map { settings ->
            return@map Json.decodeFromString<ActivationResultDto>(settings[Companion.variables] ?: "{}")
        }

    override suspend fun setUserId(userId: String) {
        dataStore.edit { settings ->
            settings[Companion.userId] = userId
        }
    }

    override suspend fun setVariables(variables: ActivationResultDto) {
        dataStore.edit { settings ->
            val jsonString = Json.encodeToString(variables)
            settings[Companion.variables] = jsonString
        }
    }

    companion object {
        /**
         * Each key names one Preferences entry; the segment and variables entries hold JSON text.
         */
        private val userId = stringPreferencesKey("USER_ID")
        private val variables = stringPreferencesKey("VARIABLES")
        private val userSegments = stringPreferencesKey("user_segments")
    }
}
