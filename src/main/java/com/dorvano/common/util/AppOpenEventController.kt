package com.dorvano.common.util

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.domain.executor.impl.ThreadExecutor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.domain.worker.impl.DeviceIdBackgroundWorker
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.RootedDeviceHelper
import com.zaltario.extensions.ignoreException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Controls application open event emission.
 *
 * Events requested before [markReady] is called are stored and fired once [markReady] is called.
 */
@Singleton
class AppOpenEventController @Inject constructor(
    private val mConfigurationRepository: ConfigurationRepository,
    private val mClientRepository: ClientRepository,
    private val mAddressRepository: AddressRepository,
    private val mEnvironmentRepository: EnvironmentRepository,
    private val mAnalyticsHelper: AnalyticsHelper,
    private val rootedDeviceHelper: RootedDeviceHelper,
    mMainThread: MainThread,
) {

    // ============================================================
    // State
    // ============================================================

    /**
     * Tracks whether [markReady] has been called.
     */
    private var isReady = false

    /**
     * Stores a pending event request if [sendAppOpenedEvent] was called before [markReady].
     * Contains the isFromBackground flag to ensure the correct value is used when processing.
     */
    private var pendingEventRequest: PendingEventRequest? = null

    /**
     * Holds a pending application open event request with its parameters.
     *
     * @property isFromBackground Whether the app was opened from background
     * @property hasDeviceId Cached at request time - if true, deviceId was already available
     */
    data class PendingEventRequest(
        val isFromBackground: Boolean,
        val hasDeviceId: Boolean,
    )

    /** Cached device ID - populated once obtained in-memory. */
    private var _deviceId: String = ""

    /** Fetches the device ID in the background. */
    private val deviceIdBackgroundWorker = DeviceIdBackgroundWorker(
        executor = ThreadExecutor.getInstance(),
        mainThread = mMainThread,
        environmentRepository = mEnvironmentRepository
    )

    // ===================================================================================
    // Internal Implementation
    // ===================================================================================

    /**
     * Builds the base analytics params for the application open event.
     * Missing coordinates fall back to -100.0 / -200.0, missing ids to an empty string.
     */
    private fun buildBaseParams(isFromBackground: Boolean): HashMap<BaseParams, Any?> {
        // Params are read when this runs, so a request deferred until markReady reports the
        // location, address and configuration from that moment rather than from request time.
        val client = mClientRepository.client
        val clientLocation = mClientRepository.clientLocation
        val destinationAddress = mAddressRepository.getDestinationAddress()

        // The fallbacks lie outside the valid latitude (±90) and longitude (±180) ranges, so they
        // cannot be taken for a real position.
        return hashMapOf<BaseParams, Any?>(
            CoreParams.ClientId to client.id.orEmpty(),
            CoreParams.Latitude to (clientLocation?.latitude ?: -100.0),
            CoreParams.Longitude to (clientLocation?.longitude ?: -200.0),
            CoreParams.AvailableServices to mConfigurationRepository.getActiveServiceTypes(),
            CoreParams.ServiceAvailabilityFlag to mConfigurationRepository.isSearchEnabled(),
            CoreParams.OpeningService to mConfigurationRepository.getCurrentActiveService(),
            CoreParams.FromBackground to isFromBackground,
            CoreParams.AppVersion to mEnvironmentRepository.applicationVersion,
            CoreParams.FirstSelectedAddress to destinationAddress?.id.orEmpty(),
            CoreParams.HashedGsm to client.hashedGsm.orEmpty(),
            CoreParams.HashedEmail to client.hashedEmail.orEmpty(),
        )
    }

    /**
     * Fetches deviceId and sends events. Used when deviceId is not available.
     *
     * Uses [DeviceIdBackgroundWorker] directly to fetch deviceId on-demand.
     */
    private fun fetchDeviceIdAndSendEvents(baseParams: HashMap<BaseParams, Any?>) {
        // Only errors thrown while starting the fetch are ignored here. In that case no event is
        // sent for this request.
        try {
            deviceIdBackgroundWorker.fetchDeviceId(object : DeviceIdBackgroundWorker.DeviceIdCallback {
                override fun onComplete(deviceId: String) {
                    // The ID is cached so later calls send straight away without fetching again.
                    _deviceId = deviceId
                    sendEventsWithDeviceId(baseParams = baseParams, deviceId = deviceId)
                }
            })
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Sends analytics events with the given deviceId included in baseParams.
     */
    private fun sendEventsWithDeviceId(baseParams: HashMap<BaseParams, Any?>, deviceId: String) {
        // This adds to the caller's map in place. DeviceId is added here rather than in
        // buildBaseParams because it may only arrive later through the callback.
        baseParams[CoreParams.DeviceId] = deviceId

        // RootedDevice goes out with the same params before ApplicationOpen, and a single flush
        // follows both events.
        if (rootedDeviceHelper.isDeviceRooted()) {
            mAnalyticsHelper.sendEventWithParams(CoreEvents.RootedDevice, baseParams)
        }

        mAnalyticsHelper.sendEventWithParams(CoreEvents.ApplicationOpen, baseParams)
        mAnalyticsHelper.flush()
    }

    // ===================================================================================
    // Public API
    // ===================================================================================

    /**
     * Signals that events may be sent.
     *
     * If a pending event request exists, it will be fired immediately
     * using the stored isFromBackground value.
     */
    fun markReady() {
        // Once set, this flag is never cleared, so every later sendAppOpenedEvent call sends
        // immediately.
        isReady = true

        // Process pending event request, if any
        pendingEventRequest?.let { pending ->
            val baseParams = buildBaseParams(pending.isFromBackground)
            // Only the flag and the device-ID availability are kept from request time. Everything
            // else is rebuilt now.
            if (pending.hasDeviceId) {
                // DeviceId was cached at request time - use cached value
                sendEventsWithDeviceId(baseParams = baseParams, deviceId = _deviceId)
            } else {
                // DeviceId wasn't available at request time - fetch independently
                fetchDeviceIdAndSendEvents(baseParams)
            }
            // Clearing the request stops a repeated markReady call from sending the event again.
            pendingEventRequest = null
        }
    }

    /**
     * Sends the application open analytics event with deviceId.
     *
     * @param isFromBackground Whether the app was opened from background.
     */
    fun sendAppOpenedEvent(isFromBackground: Boolean) {
        // If not ready yet, store the request to be processed when markReady() is called
        if (!isReady) {
            // Cache whether deviceId is available at request time
            pendingEventRequest = PendingEventRequest(isFromBackground, _deviceId.isNotEmpty())
            // Only the last request made before markReady is kept. A second call replaces the
            // earlier one.
            return
        }

        val baseParams = buildBaseParams(isFromBackground)

        // An empty ID means none has been obtained yet. Each call made while it is empty starts
        // its own fetch.
        if (_deviceId.isEmpty()) {
            fetchDeviceIdAndSendEvents(baseParams)
        } else {
            sendEventsWithDeviceId(baseParams = baseParams, deviceId = _deviceId)
        }
    }
}
