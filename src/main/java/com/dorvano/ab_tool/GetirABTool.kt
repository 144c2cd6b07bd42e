package com.dorvano.ab_tool

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.dorvano.ab_tool.di.DIObject
import com.dorvano.ab_tool.di.Dependencies
import com.dorvano.ab_tool.internal.GetirABToolInternal
import com.dorvano.ab_tool.internal.data.model.Segment
import com.dorvano.ab_tool.util.ErrorCallback
import com.dorvano.ab_tool.util.GetirABToolDeviceIdMode
import com.dorvano.ab_tool.util.GetirABToolError
import com.dorvano.ab_tool.util.GetirABToolResult
import com.dorvano.ab_tool.util.ResultCallback
import com.dorvano.ab_tool.util.coerceToType
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking

/**
 * UNCHECKED_CAST covers the generic cast of the dependency map entry below, whose type argument
 * cannot be checked at runtime.
 */
@Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
object GetirABTool {

    /** Check if the SDK is ready to use or not. */
    @PublishedApi
    internal var isActivated: Boolean = false
        get() = lock.read { field }

    /** Check if debug mode is active or not. */
    var isDebugActive: Boolean = false

    /**
     * The lookup runs on first access, not when the object is loaded.
     */
    @PublishedApi
    internal val getirABToolInternal: GetirABToolInternal by lazy(LazyThreadSafetyMode.NONE) {
        (Dependencies.map[GetirABToolInternal::class.java] as DIObject<GetirABToolInternal>).provide()
    }

    /**
     * Pairs with the isActivated getter: activate holds the write lock while setting up and
     * flagging, and readers take the read lock.
     */
    private val lock = ReentrantReadWriteLock()

    /**
     * Activate the SDK.
     * @param context The application context.
     * @param isDebugActive Indicates whether debug mode is active.
     * @param callback The optional callback that will be invoked when the 'activate' method has an error.
     */
    @JvmStatic
    @JvmOverloads
    fun activate(
        context: Context,
        isDebugActive: Boolean = true,
        callback: ErrorCallback? = null
    ) {
        // These argument checks run before the activation check, so a bad context or a missing
        // INTERNET permission is reported even when the SDK is already active.
        if (context.applicationContext !is Application) {
            callback?.onResult(
                GetirABToolError(
                    message = "Application context must be provided."
                )
            )
            return
        }
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            callback?.onResult(
                GetirABToolError(
                    message = "INTERNET permission must be granted."
                )
            )
            return
        }
        // A repeat call keeps the first setup, and its isDebugActive argument is not applied.
        if (isActivated) {
            callback?.onResult(
                GetirABToolError(
                    message = "AB Tool was already activated."
                )
            )
            return
        }
        // Dependencies are initialized before the flag is set, under the same write lock, so a
        // caller whose locked read of isActivated returns true finds them already initialized.
        lock.writeLock().withLock {
            // initialize Dependencies
            Dependencies.init(context.applicationContext)
            // set flags
            GetirABTool.isActivated = true
            GetirABTool.isDebugActive = isDebugActive
        }
    }

    /**
     * Start new A/B tests.
     * @param userId (Optional) Set to a single user identifier. A unique identifier that identifies the all devices of your users.
     * @param segment (Optional) Set to a segment identifier.
     * @param deviceIdMode (Optional) Device id mode. `MD5_MAC_ADDRESS` is used by default.
     * @param deviceId (Optional) Set to a device identifier.
     * @param callback The optional callback that will be called with the result of the start function.
     */
    @JvmStatic
    @JvmOverloads
    fun start(
        userId: String? = null,
        segment: Segment? = null,
        deviceIdMode: GetirABToolDeviceIdMode = GetirABToolDeviceIdMode.MD5_MAC_ADDRESS,
        deviceId: String? = null,
        callback: ResultCallback<Map<String, Any>>? = null
    ) {
        getirABToolInternal.start(
            userId = userId,
            segment = segment,
            deviceIdMode = deviceIdMode,
            forwardedDeviceId = deviceId,
            callback = callback
        )
    }

    /**
     * Track an event.
     * @param event The event type.
     * @param value A numeric value associated with this event.
     * @param currencyCode Three-letter standard currency code.
     *                     Example currency code: 'USD'
     *                     Example currency code: 'TRY'
     *                     Example currency code: 'EUR'
     *                     Example currency code: 'GBP'
     * @param info Custom details that may be associated with your user's action.
     * @param params (Optional) Custom parameters to be included within the event.
     * @param callback (Optional) The optional callback that will be invoked when the [track] method has an error.
     */
    @JvmStatic
    @JvmOverloads
    fun track(
        event: String,
        value: Double? = null,
        currencyCode: String? = null,
        info: String? = null,
        params: Map<String, Any> = mapOf(),
        callback: ErrorCallback? = null
    ) {
        // An empty event is rejected before the activation check, so it gets this message even
        // while the SDK is inactive.
        if (event.isEmpty()) {
            callback?.onResult(
                GetirABToolError(
                    message = "'event' must be provided."
                )
            )
            return
        }
        if (!isActivated) {
            callback?.onResult(
                GetirABToolError(
                    message = "Getir AB Tool SDK is not activated. Call the 'activate' function to activate the SDK."
                )
            )
            return
        }
        getirABToolInternal.track(
            event = event,
            value = value,
            currencyCode = currencyCode,
            info = info,
            params = params,
            callback = callback
        )
    }

    /**
     * Set single user identifier for user devices.
     * @param userId A unique identifier that identifies the all devices of your users.
     * @param deviceIdMode (Optional) Device id mode. `MD5_MAC_ADDRESS` is used by default.
     * @param deviceId (Optional) Set to a device identifier.
     * @param callback The optional callback that will be called with the result of the setUserId function.
     */
    @JvmStatic
    fun setUserId(
        userId: String,
        deviceIdMode: GetirABToolDeviceIdMode = GetirABToolDeviceIdMode.MD5_MAC_ADDRESS,
        deviceId: String? = null,
        callback: ResultCallback<Map<String, Any>>? = null
    ) {
        // Without @JvmOverloads, Java callers see only the four-argument form. Errors are wrapped
        // in GetirABToolResult.Error because this callback is a ResultCallback, not an
        // ErrorCallback as in track.
        if (userId.isEmpty()) {
            callback?.onResult(
                GetirABToolResult.Error(
                    GetirABToolError(
                        message = "'userId' must not be empty."
                    )
                )
            )
            return
        }
        if (!isActivated) {
            callback?.onResult(
                GetirABToolResult.Error(
                    GetirABToolError(
                        message = "Getir AB Tool SDK is not activated. Call the 'activate' function to activate the SDK."
                    )
                )
            )
            return
        }
        getirABToolInternal.setUserId(
            userId = userId,
            deviceIdMode = deviceIdMode,
            forwardedDeviceId = deviceId,
            callback = callback
        )
    }

    /**
     * Set user attributes. You can define your own attributes.
     * @param userAttributes Set your user attributes to "userAttributes" param as a Map.
     * You can assign your own parameters.
     * @param deviceIdMode (Optional) Device id mode. `MD5_MAC_ADDRESS` is used by default.
     * @param deviceId (Optional) Set to a device identifier.
     * @param callback The optional callback that will be called with the result of the setUserAttributes function.
     */
    @JvmStatic
    fun setUserAttributes(
        userAttributes: Map<String, Any>,
        deviceIdMode: GetirABToolDeviceIdMode = GetirABToolDeviceIdMode.MD5_MAC_ADDRESS,
        deviceId: String? = null,
        callback: ResultCallback<Map<String, Any>>? = null
    ) {
        // An empty map is rejected before the activation check.
        if (userAttributes.isEmpty()) {
            callback?.onResult(
                GetirABToolResult.Error(
                    GetirABToolError(
                        message = "'userAttributes' must not be empty."
                    )
                )
            )
            return
        }
        if (!isActivated) {
            callback?.onResult(
                GetirABToolResult.Error(
                    GetirABToolError(
                        message = "Getir AB Tool SDK is not activated. Call the 'activate' function to activate the SDK."
                    )
                )
            )
            return
        }
        getirABToolInternal.setUserAttributes(
            userAttributes = userAttributes,
            deviceIdMode = deviceIdMode,
            forwardedDeviceId = deviceId,
            callback = callback
        )
    }

    /**
     * Returns the values stored in the local store as key/value map.
     * Values are returned as Map<String, Any> type in asynchronous way.
     * You can observe as Flow object.
     * @param callback The optional callback that will be invoked when the 'getVariablesAsync' method has an error.
     * @return Flow of value maps, or an empty flow if the SDK is not activated.
     */
    @JvmStatic
    fun getVariablesAsync(
        callback: ErrorCallback? = null
    ): Flow<Map<String, Any>> {
        if (!isActivated) {
            callback?.onResult(
                GetirABToolError(
                    message = "Getir AB Tool SDK is not activated. Call the 'activate' function to activate the SDK."
                )
            )
            // Collectors of this empty flow complete at once without receiving a value.
            return flowOf()
        }
        return getirABToolInternal.getVariables()
    }

    /**
     * Return the values stored in the local store as key/value map.
     * It returns the same values as the getVariablesAsync method, but not as Flow.
     * @param callback The optional callback that will be invoked when the 'getVariables' method has an error.
     * @return Map of values, or an empty map if the SDK is not activated.
     */
    @JvmStatic
    fun getVariables(
        callback: ErrorCallback? = null
    ): Map<String, Any> = runBlocking {
        // runBlocking without a dispatcher runs on the caller's thread, so this check and its
        // callback run there, and the thread waits for the first emission.
        if (!isActivated) {
            callback?.onResult(
                GetirABToolError(
                    message = "Getir AB Tool SDK is not activated. Call the 'activate' function to activate the SDK."
                )
            )
            return@runBlocking emptyMap()
        }
        // Only the first emitted map is returned, and later changes to the store are not seen.
        getirABToolInternal.getVariables().first()
    }

    /**
     * Retrieves the value associated with the specified [key] and casts it to the type of [targetClass].
     * This method is a suspending function that can be called from a coroutine.
     *
     * @param key The key of the value to retrieve.
     * @param targetClass The class the value is converted to.
     * @param callback The optional callback that will be invoked when the 'getVariableAsync' method has an error.
     * @return The value associated with the key, cast to the type [T], or null if the key is not found or the type is incompatible.
     */
    @JvmStatic
    suspend fun <T : Any> getVariableAsync(
        key: String,
        targetClass: KClass<T>,
        callback: ErrorCallback? = null
    ): T? {
        if (!isActivated) {
            callback?.onResult(
                GetirABToolError(
                    message = "Getir AB Tool SDK is not activated. Call the 'activate' function to activate the SDK."
                )
            )
            return null
        }
        // Suspends until the flow emits once, and only that snapshot is consulted. This call sits
        // outside the try, so its failures reach the caller, not the callback.
        val variables = getirABToolInternal.getVariables().first()
        return try {
            // A missing key also gives null because coerceToType is skipped, so it reaches the
            // callback with the same type-mismatch message as an incompatible value.
            val variable = variables[key]?.coerceToType(targetClass)
            if (variable == null) {
                callback?.onResult(
                    GetirABToolError(
                        message = "Type mismatch for key: $key"
                    )
                )
            }
            variable
        } catch (e: Exception) {
            // An exception thrown by coerceToType goes to the callback and the caller gets null.
            callback?.onResult(
                GetirABToolError(
                    exception = e
                )
            )
            null
        }
    }

    /**
     * Retrieves the value associated with the specified [key] and casts it to the type of [targetClass].
     * This method is a blocking function that stops the current thread until the coroutine is complete.
     *
     * @note This method should be used only in non-coroutine, non-async contexts where suspending functions cannot be called directly.
     * @param key The key of the value to retrieve.
     * @param targetClass The class the value is converted to.
     * @param callback The optional callback that will be invoked when the 'getVariable' method has an error.
     * @return The value associated with the key, cast to the type [T], or null if the key is not found or the type is incompatible.
     */
    @JvmStatic
    fun <T : Any> getVariable(
        key: String,
        targetClass: KClass<T>,
        callback: ErrorCallback? = null
    ): T? = runBlocking(Dispatchers.IO) {
        // The body runs on Dispatchers.IO while the calling thread blocks, so every callback here
        // is invoked on an IO thread, not the caller's.
        if (!isActivated) {
            callback?.onResult(
                GetirABToolError(
                    message = "Getir AB Tool SDK is not activated. Call the 'activate' function to activate the SDK."
                )
            )
            return@runBlocking null
        }
        val variables = getirABToolInternal.getVariables().first()
        try {
            // As in getVariableAsync, a missing key and an incompatible value both end in the
            // type-mismatch callback.
            val variable = variables[key]?.coerceToType(targetClass)
            if (variable == null) {
                callback?.onResult(
                    GetirABToolError(
                        message = "Type mismatch for key: $key"
                    )
                )
            }
            variable
        } catch (e: Exception) {
            callback?.onResult(
                GetirABToolError(
                    exception = e
                )
            )
            null
        }
    }

}
