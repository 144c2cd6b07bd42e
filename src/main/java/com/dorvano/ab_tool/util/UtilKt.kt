/*
 * Holds the shared helpers of the A/B tool: a preferences store, an app-wide IO coroutine scope,
 * and an HTTP client factory that stamps every request with JSON content type and identifying
 * headers. The JSON helpers convert in both directions. toAnyValue, toMapValue and toListValue
 * call each other recursively to turn a JsonElement tree into plain Kotlin strings, booleans,
 * numbers, maps and lists. toJsonElement, toJsonObject and toJsonArray rebuild such a tree. Any
 * value that cannot be converted is logged and dropped rather than failing the whole structure.
 */
package com.dorvano.ab_tool.util

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.dorvano.ab_tool.GetirABTool
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.float
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this name, so every
 * Context reading this property shares the same file.
 */
internal val Context.provideDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "getirabtool_prefs"
)

/**
 * SupervisorJob keeps one failed child coroutine from cancelling the other work launched in this
 * scope.
 */
internal val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

internal fun Flow<*>.flowOnIO(): Flow<*> {
    return flowOn(Dispatchers.IO)
}

/**
 * The debug flag is read once, when the client is built, so changing it later does not change the
 * log level of an existing client.
 */
internal fun provideHttpClient(context: Context): HttpClient = HttpClient(CIO) {
    install(Logging) {
        level =
            if (GetirABTool.isDebugActive) LogLevel.ALL else LogLevel.NONE

        logger = object : Logger {
            override fun log(message: String) {
                Log.d("AB Tool Request Log", message)
            }
        }
    }

    install(ContentNegotiation) {
        // ignoreUnknownKeys lets responses carry fields the models lack, and encodeDefaults makes
        // properties left at their default values still appear in request bodies.
        json(json = Json {
            prettyPrint = true
            isLenient = true
            ignoreUnknownKeys = true
            encodeDefaults = true
        })
    }

    install(DefaultRequest) {
        contentType(ContentType.Application.Json)
        // If no API key is found, building the client throws, so no request can go out without the
        // clientKey header.
        header(
            key = "clientKey",
            value = DeviceUtil.getApiKey(context)
                ?: throw NullPointerException("You have to provide getirabtool_api_key inside getirabtool_values.xml under values/res folder")
        )
        header(
            key = "platform",
            value = "android"
        )
        header(
            key = "packageName",
            value = context.packageName
        )
    }
}

/**
 * A numeric target converts across Int, Float and Double, so 3 asked as Double gives 3.0 and 2.7
 * asked as Int truncates to 2. Other types pass only when already assignable, and anything else,
 * Long included, yields null.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Any.coerceToType(targetClass: KClass<T>): T? {
    val targetType = targetClass.java

    return when {
        // Handle Numbers conversions
        this is Int && Double::class.javaPrimitiveType!!.isAssignableFrom(targetType) -> {
            this.toDouble() as T
        }

        this is Int && Float::class.javaPrimitiveType!!.isAssignableFrom(targetType) -> {
            this.toFloat() as T
        }

        this is Double && Int::class.javaPrimitiveType!!.isAssignableFrom(targetType) -> {
            this.toInt() as T
        }

        this is Double && Float::class.javaPrimitiveType!!.isAssignableFrom(targetType) -> {
            this.toFloat() as T
        }

        this is Float && Int::class.javaPrimitiveType!!.isAssignableFrom(targetType) -> {
            this.toInt() as T
        }

        this is Float && Double::class.javaPrimitiveType!!.isAssignableFrom(targetType) -> {
            this.toDouble() as T
        }

        // Handle List and Map
        this is List<*> && List::class.java.isAssignableFrom(targetType) -> {
            this as T
        }

        this is Map<*, *> && Map::class.java.isAssignableFrom(targetType) -> {
            this as T
        }

        // Handle direct assignments
        this is Boolean && Boolean::class.javaPrimitiveType!!.isAssignableFrom(targetType) -> {
            this as T
        }

        this is Int && Int::class.javaPrimitiveType!!.isAssignableFrom(targetType) -> {
            this as T
        }

        this is Double && Double::class.javaPrimitiveType!!.isAssignableFrom(targetType) -> {
            this as T
        }

        this is Float && Float::class.javaPrimitiveType!!.isAssignableFrom(targetType) -> {
            this as T
        }

        this is String && String::class.java.isAssignableFrom(targetType) -> {
            this as T
        }

        else -> null
    }
}

internal fun execute(
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // Work is started on Dispatchers.IO inside appScope, and the returned Job lets the caller
    // cancel it.
    return appScope.launch(block = block, context = Dispatchers.IO)
}

internal fun Map<*, *>.toMapValue(): Map<String, Any> {
    val deserializedDetails = mutableMapOf<String, Any>()

    // Keys must be Strings and values JsonElements, or the casts throw ClassCastException; entries
    // whose value converts to null are omitted.
    this.entries.forEach { k ->
        val key = k.key as String
        val value = k.value as JsonElement

        value.toAnyValue()?.let {
            deserializedDetails[key] = it
        }
    }

    return deserializedDetails
}

internal fun JsonArray.toListValue(): List<Any> {
    val deserializedDetails = mutableListOf<Any>()

    this.forEach {
        val value: Any? = it.toAnyValue()
        value?.let { nonNullValue ->
            deserializedDetails.add(
                nonNullValue
            )
        }
    }

    return deserializedDetails
}

internal fun JsonElement.toAnyValue(): Any? {
    return when {
        // Strings are tested first so a quoted "true" or "5" stays a String; whole numbers are
        // tested as Int before Double, so 5 becomes Int, 5.5 becomes Double, and 3000000000 falls
        // through to Double.
        this is JsonPrimitive && isString -> { this.content }
        this is JsonPrimitive && booleanOrNull != null -> this.boolean
        this is JsonPrimitive && intOrNull != null -> this.int
        this is JsonPrimitive && doubleOrNull != null -> this.double
        this is JsonPrimitive && floatOrNull != null -> this.float
        this is JsonObject -> this.toMapValue()
        this is JsonArray -> this.toListValue()
        else -> {Log.e("AB Tool Type Cast Error", "Unsupported JSON element type ${this::class}");null }
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Any.toJsonElement(): JsonElement? {
    return when {
        this is String -> JsonPrimitive(this)
        this is Int -> JsonPrimitive(this)
        this is Double -> JsonPrimitive(this)
        this is Boolean -> JsonPrimitive(this)
        this is Long -> JsonPrimitive(this)
        // Nested maps are assumed to have String keys; a Float or other unsupported value is
        // logged here and left out of the enclosing object or array.
        this is Map<*, *> -> (this as Map<String, Any>).toJsonObject()
        this is List<*> -> this.toJsonArray()
        else -> {Log.e("AB Tool Type Cast Error", "Unsupported JSON element type ${this::class}");null }
    }
}

internal fun Map<String, Any>.toJsonObject(): JsonObject {
    val jsonMap = this.mapNotNull { (key, value) ->
        val jsonValue = value.toJsonElement()
        if (jsonValue != null) key to jsonValue else null
    }.toMap()
    return JsonObject(jsonMap)
}

internal fun List<*>.toJsonArray(): JsonArray {
    // Null items are skipped, as are items whose conversion fails, so the array can be shorter
    // than the list.
    val jsonList = this.mapNotNull { value ->
        value?.toJsonElement()
    }
    return JsonArray(jsonList)
}
