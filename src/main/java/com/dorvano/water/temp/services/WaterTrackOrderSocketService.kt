/*
 * Keeps one Socket.IO connection open to follow a single order, delivers its live updates to a
 * bound client, and runs as a foreground service through the shutdown hook. The socket and its
 * options are held on applicationTemp, not on the service. onBind and onStartCommand first store
 * the order id from the intent and then register the event listeners and connect, because the
 * socket's query string is built from that id. Each server event goes through a listener made by
 * assignEmitter into a companion handler. The handler parses the JSON, updates the cached order,
 * calls dataUpdateListener, sends a socket log, and for some events emits an ack. onDestroy
 * disconnects, removes every registered event name and clears the shared socket.
 */
package com.dorvano.water.temp.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.util.helper.NotificationHelper
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.model.business.OrderTimelineStage
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.OrderQueue
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.notification.NotificationConstants
import com.dorvano.water.temp.R
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class WaterTrackOrderSocketService : Hilt_WaterTrackOrderSocketService() {

    companion object {
        /**
         * Builds the intent for both starting and binding; the "orderId" extra key must match the
         * one read in onBind and onStartCommand.
         */
        fun createIntent(context: Context, orderId: String): Intent {
            val intent = Intent(context, WaterTrackOrderSocketService::class.java)
                .putExtra("orderId", orderId)
            return intent
        }

        /**
         * Puts the service in the foreground with the silent active-order notification. From Q on,
         * the three-argument overload is used with 0 as the foreground service type; older
         * versions use the two-argument form.
         */
        private fun startForegroundService(service: WaterTrackOrderSocketService) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service.startForeground(
                    NotificationConstants.NotificationId.ORDER_SERVICE_NOTIFICATION_ID.id,
                    service.createSilentNotification().build(),
                    0
                )
            } else {
                service.startForeground(NotificationConstants.NotificationId.ORDER_SERVICE_NOTIFICATION_ID.id, service.createSilentNotification().build())
            }
        }

        /**
         * Handles "connect" by sending a "userConnect" handshake. It carries the stored token code
         * and the same version and senderType values that buildQueryString puts in the query, and
         * the payload that was sent is then logged.
         */
        private fun handleConnect(service: WaterTrackOrderSocketService, args: Array<out Any?>) {
            val initialMessage = JSONObject()
            initialMessage.put("version", "2.0.0")
            initialMessage.put("tokenCode", service.keyValueDataStore.getString("token_code"))
            initialMessage.put("senderType", "client")
            service.getOrCreateSocket().emit("userConnect", initialMessage)
            val json = initialMessage.toString()
            service.sendSocketLogs("connected", json)
        }

        /**
         * Handles "connected", whose message carries the whole order under "marketOrder". If that
         * key is missing or Gson can't parse it, orderBO stays null and is still stored, replacing
         * any earlier order. The listener then gets null, and the handlers that need an order
         * return early until a later "connected" event.
         */
        private fun handleConnected(service: WaterTrackOrderSocketService, args: Array<out Any?>) {
            val socketMessage = args[0] as? JSONObject ?: return
            var orderBO: BaseOrderBO? = null
            try {
                val orderObject = socketMessage.getJSONObject("marketOrder")
                orderBO = GetirApplicationTemp.getInstance().gson.fromJson(
                    orderObject.toString(),
                    BaseOrderBO::class.java
                )
            } catch (e: Exception) {
                service.logger.logWtfMessage("New connected event - exception on getir order.")
            }
            service.logger.logNullObjectWtf(service.serviceName, orderBO)
            service.order = orderBO
            service.dataUpdateListener?.onInitialOrderReceived(orderBO)
            val json = socketMessage.toString()
            service.sendSocketLogs("userConnect", json)
        }

        /**
         * Used for both "authError" and "disconnect". The listener always hears onConnectionLost
         * before onAuthenticationError, and the cached order is kept.
         */
        private fun handleAuthError(service: WaterTrackOrderSocketService, args: Array<out Any?>) {
            service.dataUpdateListener?.onConnectionLost()
            service.dataUpdateListener?.onAuthenticationError()
            service.logger.logNullObjectWtf(service.serviceName, args)
            service.sendSocketLogs("authError")
        }

        /**
         * Picks the title and text strings by the current language code. A missing
         * "deliveryDuration", "title", "text" or language key throws before any state changes. The
         * listener is told even when no order is cached, in which case the duration is not stored
         * anywhere.
         */
        private fun handleCourierDuration(service: WaterTrackOrderSocketService, args: Array<out Any?>) {
            val socketMessage = args[0] as? JSONObject ?: return
            val language = service.configurationRepository.getCurrentLanguage()
            val durationObject = socketMessage.getJSONObject("deliveryDuration")
            val duration = DeliveryDurationBO(
                durationObject.getJSONObject("title").getString(language),
                durationObject.getJSONObject("text").getString(language)
            )
            service.logger.logNullObjectWtf(service.serviceName, duration)
            service.order?.deliveryDuration = duration
            service.dataUpdateListener?.onDeliveryDurationUpdated(duration)
            val json = socketMessage.toString()
            service.sendSocketLogs("new-market-order-duration", json)
        }

        /**
         * Location updates are dropped unless an order with a courier is cached. For a queued
         * order, they are also dropped until its queue status is 200. Example: a queued order
         * whose orderQueue is null ignores every location until handleCourierAssigned creates the
         * queue and sets 200.
         */
        private fun handleCourierLocation(service: WaterTrackOrderSocketService, args: Array<out Any?>) {
            val order = service.order ?: return
            if (order.courier == null) return
            if (order.isOrderQueued && (order.orderQueue == null || order.orderQueue?.status != 200)) return
            val socketMessage = args[0] as? JSONObject ?: return
            // "lat" and "lon" are required; getDouble throws if either is missing or not numeric.
            val location = LatLon(socketMessage.getDouble("lat"), socketMessage.getDouble("lon"))
            service.logger.logNullObjectWtf(service.serviceName, location)
            order.courier?.setLatLon(location.latitude, location.longitude)
            service.dataUpdateListener?.onCourierLocationUpdated(location)
            val json = socketMessage.toString()
            service.sendSocketLogs("courier-new-location", json)
        }

        /**
         * Replaces the courier only when the message's orderId equals the cached order's id.
         * Messages for other orders are still logged but change nothing.
         */
        private fun handleCourierChanged(service: WaterTrackOrderSocketService, args: Array<out Any?>) {
            val order = service.order ?: return
            val socketMessage = args[0] as? JSONObject ?: return
            if (order.id == service.getOrderIdFromMessage(socketMessage)) {
                val courierObject = socketMessage.getJSONObject("courier")
                // "id", "name", "lat" and "lon" are required and throw if absent; only "picURL" is
                // optional and keeps the CourierBO default when missing.
                val courier = CourierBO().apply {
                    id = courierObject.getString("id")
                    name = courierObject.getString("name")
                    if (courierObject.has("picURL")) {
                        picURL = courierObject.getString("picURL")
                    }
                    lat = courierObject.getDouble("lat")
                    lon = courierObject.getDouble("lon")
                }
                service.logger.logNullObjectWtf(service.serviceName, courier)
                order.courier = courier
                service.dataUpdateListener?.onCourierUpdated(order)
            }
            val json = socketMessage.toString()
            service.sendSocketLogs("market-order-courier-changed", json)
        }

        /**
         * Parses the courier the same way as handleCourierChanged, and on a matching id also marks
         * the queue as assigned.
         */
        private fun handleCourierAssigned(service: WaterTrackOrderSocketService, args: Array<out Any?>) {
            val order = service.order ?: return
            val socketMessage = args[0] as? JSONObject ?: return
            if (order.id == service.getOrderIdFromMessage(socketMessage)) {
                val courierObject = socketMessage.getJSONObject("courier")
                val courier = CourierBO().apply {
                    id = courierObject.getString("id")
                    name = courierObject.getString("name")
                    if (courierObject.has("picURL")) {
                        picURL = courierObject.getString("picURL")
                    }
                    lat = courierObject.getDouble("lat")
                    lon = courierObject.getDouble("lon")
                }
                service.logger.logNullObjectWtf(service.serviceName, courier)
                order.courier = courier
                // The queue object is created if needed so that status 200 can be set, which is
                // what lets handleCourierLocation start passing updates for queued orders.
                if (order.orderQueue == null) {
                    order.orderQueue = OrderQueue()
                }
                order.orderQueue?.status = 200
                service.dataUpdateListener?.onCourierUpdated(order)
            }
            // The ack is emitted whenever an order is cached and the message is a JSONObject, even
            // when the ids don't match.
            service.getOrCreateSocket().emit("market-order-courier-assigned-client-ack", socketMessage)
            val json = socketMessage.toString()
            service.sendSocketLogs("market-order-courier-assigned", json)
        }

        /**
         * Rebuilds the whole timeline from the message and applies it together with the new
         * status.
         */
        private fun handleOrderStatusChanged(service: WaterTrackOrderSocketService, args: Array<out Any?>) {
            val order = service.order ?: return
            val socketMessage = args[0] as? JSONObject ?: return
            val language = service.configurationRepository.getCurrentLanguage()
            val timelineObject = socketMessage.getJSONObject("timeline")
            val stagesArray: JSONArray = timelineObject.getJSONArray("stages")
            val orderTimeline = OrderTimelineBO().apply {
                selectedTimelineStageId = timelineObject.getInt("selectedTimelineStageId")
                // Stages keep their array order. Each title is read by the current language key,
                // and any missing stage field throws before the order is touched.
                stages = ArrayList<OrderTimelineStage>().also {
                    for (stageIndex in 0 until stagesArray.length()) {
                        val stageObj = stagesArray.get(stageIndex) as JSONObject
                        it.add(
                            OrderTimelineStage(
                                stageObj.getInt("id"),
                                stageObj.getJSONObject("title").getString(language),
                                stageObj.getInt("animationId")
                            )
                        )
                    }
                }
            }
            // Live support is optional: a missing key or a Gson failure is swallowed, and the
            // timeline and status are still applied.
            try {
                val liveSupportObject = socketMessage.getJSONObject("liveSupport")
                val liveSupport = GetirApplicationTemp.getInstance().gson.fromJson(
                    liveSupportObject.toString(),
                    LiveSupport::class.java
                )
                // The parsed object is tagged with the cached order's id before the listener gets
                // it, and this callback runs before onOrderStatusUpdated.
                liveSupport.orderId = order.id
                service.dataUpdateListener?.onLiveSupportReceived(liveSupport)
            } catch (exception: Exception) {
                ignoreException(exception)
            }
            service.logger.logNullObjectWtf(service.serviceName, orderTimeline)
            // A message without "orderStatus" sets the status to 400 (see
            // getOrderStatusFromMessage).
            order.status = service.getOrderStatusFromMessage(socketMessage)
            order.timeline = orderTimeline
            service.dataUpdateListener?.onOrderStatusUpdated(order)
            // The ack goes out only after the cached order has been updated and the listener told.
            service.getOrCreateSocket().emit("market-order-status-client-ack", socketMessage)
            val json = socketMessage.toString()
            service.sendSocketLogs("market-order-status-changed", json)
        }
    }

    /**
     * Each read returns a new lambda; calling it moves this service into the foreground.
     */
    override val shutdownAction: () -> Unit
        get() = { startForegroundService(this) }

    private fun createSilentNotification(): NotificationCompat.Builder = NotificationHelper(applicationContext)
        .createSilentInfoNotification(
            applicationContext.getString(R.string.notification_active_order_channelid),
            applicationContext.getString(R.string.notification_active_order_channelname),
            null,
            applicationContext.getString(R.string.notification_active_order_message),
            R.drawable.ic_ntf_small
        )

    /**
     * Builds the connection query from the stored token code, fixed version and senderType, the
     * current orderId and domainType. It must run after orderId is set for the right order to be
     * requested.
     */
    private fun buildQueryString(): String? {
        val builder = Uri.Builder()
            .appendQueryParameter("senderType", "client")
            .appendQueryParameter("tokenCode", keyValueDataStore.getString("token_code"))
            .appendQueryParameter("version", "2.0.0")
        builder.appendQueryParameter("orderId", orderId)
        builder.appendQueryParameter("domainType", domainType.toString())
        return builder.build().query
    }

    /**
     * Gives an empty string when the message is null or lacks "orderId", so the id checks in the
     * courier handlers simply don't match a message without it.
     */
    private fun getOrderIdFromMessage(socketMessage: JSONObject?): String = socketMessage?.let {
        if (it.has("orderId")) it.getString("orderId") else ""
    }.orEmpty()

    /**
     * Falls back to 400 when the message is null or has no "orderStatus".
     */
    private fun getOrderStatusFromMessage(socketMessage: JSONObject?): Int = socketMessage?.let {
        if (it.has("orderStatus")) it.getInt("orderStatus") else 400
    } ?: 400

    /**
     * Creates the socket only once and stores it with its options on applicationTemp, so later
     * calls and later instances reuse it until clearSocket runs. The options force a new manager,
     * allow reconnection and use only the websocket transport.
     */
    private fun getOrCreateSocket(): Socket {
        if (applicationTemp.socket == null) {
            val options = IO.Options().apply {
                forceNew = true
                reconnection = true
                transports = arrayOf("websocket")
                query = buildQueryString()
            }
            applicationTemp.socketOptions = options
            val socketUrl: String? = if (configurationRepository.getInstallationId().isNullOrBlank()) {
                configurationRepository.getConfig()?.socketURL
            } else {
                configurationRepository.getInstallationId()
            }
            // A failure in IO.socket is swallowed, leaving applicationTemp.socket unset.
            try {
                applicationTemp.socket = IO.socket(socketUrl, applicationTemp.socketOptions)
            } catch (exception: Exception) {
                ignoreException(exception)
            }
        } else {
            // When the socket already exists, only the query on the stored options object is
            // refreshed with the current orderId.
            applicationTemp.socketOptions.query = buildQueryString()
        }
        return applicationTemp.socket!!
    }

    /**
     * All handlers are attached before connect() so the first "connect" and "connected" events
     * reach them. Each call adds them again through on(), and both onBind and onStartCommand call
     * this.
     */
    private fun registerSocketListeners() {
        getOrCreateSocket().apply {
            on("connect", onConnectListener)
            // A disconnect is handled the same way as an authentication error.
            on("disconnect", onAuthErrorListener)
            on("connected", onConnectedListener)
            on("authError", onAuthErrorListener)
            on("new-market-order-duration", onCourierDurationListener)
            on("courier-new-location", onCourierLocationListener)
            on("market-order-courier-changed", onCourierChangedListener)
            on("market-order-courier-assigned", onCourierAssignedListener)
            on("market-order-status-changed", onOrderStatusListener)
            connect()
        }
    }

    /**
     * Gives the base class the local binder to hand out.
     */
    override fun createBinder(): IBinder = binder

    /**
     * Fixed domain type sent as "domainType" in the query string.
     */
    private val domainType: Int = 4

    /**
     * These callbacks are called directly from the socket event handlers; this class does not
     * switch them to the main thread.
     */
    interface DataUpdateListener {
        fun onOrderStatusUpdated(updatedOrder: BaseOrderBO?)
        fun onInitialOrderReceived(initialOrder: BaseOrderBO?)
        fun onDeliveryDurationUpdated(newDuration: DeliveryDurationBO?)
        fun onConnectionLost()
        fun onAuthenticationError()
        fun onCourierLocationUpdated(newCourierLocation: LatLon?)
        fun onCourierUpdated(updatedOrder: BaseOrderBO?)
        fun onLiveSupportReceived(liveSupport: LiveSupport?)
    }

    private val binder: TrackOrderLocalBinder = TrackOrderLocalBinder()

    /**
     * Each listener captures this service and is made by assignEmitter with a log label, then
     * forwards the event arguments to the matching companion handler.
     */
    private val onConnectListener: Emitter.Listener = assignEmitter("New connect event.") { handleConnect(this, it) }

    private val onConnectedListener: Emitter.Listener = assignEmitter("New connected event.") { handleConnected(this, it) }

    private val onAuthErrorListener: Emitter.Listener = assignEmitter("New authentication error event.") { handleAuthError(this, it) }

    private val onCourierDurationListener: Emitter.Listener = assignEmitter("New courier duration event.") { handleCourierDuration(this, it) }

    private val onCourierLocationListener: Emitter.Listener = assignEmitter("New courier location event.") { handleCourierLocation(this, it) }

    private val onCourierChangedListener: Emitter.Listener = assignEmitter("New courier changed event.") { handleCourierChanged(this, it) }

    private val onCourierAssignedListener: Emitter.Listener = assignEmitter("New courier assigned event.") { handleCourierAssigned(this, it) }

    private val onOrderStatusListener: Emitter.Listener = assignEmitter("New order status change event.") { handleOrderStatusChanged(this, it) }

    @Inject
    lateinit var keyValueDataStore: KeyValueDataStore

    /**
     * Set by the bound client; while it is null, events only update the cached order and send
     * logs.
     */
    var dataUpdateListener: DataUpdateListener? = null
    private var orderId: String? = null
    /**
     * Only handleConnected replaces this; the other handlers change the same object in place or
     * read it.
     */
    private var order: BaseOrderBO? = null

    /**
     * Returns the service instance itself, so clients in the same process can set
     * dataUpdateListener and call ensureSocketConnected directly.
     */
    inner class TrackOrderLocalBinder : Binder() {
        val service: WaterTrackOrderSocketService
            get() = this@WaterTrackOrderSocketService
    }

    /**
     * Reconnects the shared socket only when it is not connected; any exception, including one
     * from socket creation, is swallowed.
     */
    fun ensureSocketConnected() {
        try {
            if (!getOrCreateSocket().connected()) {
                getOrCreateSocket().connect()
            }
        } catch (exception: Exception) {
            ignoreException(exception)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // orderId must be set before registerSocketListeners, because that call builds or
        // refreshes the query from it.
        orderId = intent.extras?.getString("orderId")
        try {
            registerSocketListeners()
        } catch (exception: Exception) {
            ignoreException(exception)
        }
        return super.onBind(intent)
    }

    override fun onDestroy() {
        try {
            // getOrCreateSocket here builds a socket if none is stored, only so it can be shut
            // down. off(event) removes every listener for that name, including those added more
            // than once.
            getOrCreateSocket().apply {
                disconnect()
                off("connect")
                off("disconnect")
                off("connected")
                off("authError")
                off("new-market-order-duration")
                off("courier-new-location")
                off("market-order-courier-changed")
                off("market-order-courier-assigned")
                off("market-order-status-changed")
            }
            // Clearing the shared socket makes the next getOrCreateSocket build a new one with
            // fresh options.
            applicationTemp.clearSocket()
        } catch (exception: Exception) {
            ignoreException(exception)
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent leaves orderId null, and the query is then built without a usable order
        // id.
        orderId = intent?.extras?.getString("orderId")
        try {
            registerSocketListeners()
        } catch (exception: Exception) {
            ignoreException(exception)
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
