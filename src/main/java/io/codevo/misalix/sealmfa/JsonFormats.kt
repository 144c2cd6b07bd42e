/*
 * Holds one shared Json setup that skips unknown keys, omits null fields and pretty-prints output.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.json.Json

internal object JsonFormats {
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        prettyPrint = true
    }

    fun getJson(): Json {
        return json
    }
}
