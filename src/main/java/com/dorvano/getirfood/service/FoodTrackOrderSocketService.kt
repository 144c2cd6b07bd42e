/*
 * Keeps a socket connection open for one food order, turns its server events into changes on a
 * shared FoodOrderBO and passes each change to a single DataUpdateListener. Starting or binding
 * the service stores the order id from the intent and then registers every event handler on a
 * socket held by applicationTemp, so the id is already in the connection query when the socket is
 * built or refreshed. The "connected" event fills foodOrder, and the courier-location,
 * courier-changed, courier-assigned and status-changed handlers do nothing until that field is
 * set. Status-changed and courier-assigned events are acknowledged back to the server, and
 * onDestroy disconnects the socket, removes the handlers and clears the shared socket.
 */
package com.dorvano.getirfood.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.service.base.GABaseService
import com.dorvano.common.util.helper.NotificationHelper
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.model.business.OrderTimelineStage
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.OrderQueue
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.notification.NotificationConstants
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class FoodTrackOrderSocketService : Hilt_FoodTrackOrderSocketService() {

    companion object {
        /**
         * The "orderId" extra key must match the key that onBind and onStartCommand read, or the
         * socket query is built without an order id.
         */
        fun createIntent(context: Context, orderId: String): Intent {
            return Intent(context, FoodTrackOrderSocketService::class.java).putExtra(
                "orderId",
                orderId
            )
        }
    }

    /**
     * Every callback is called from inside a socket event handler, so it runs on whatever thread
     * the socket library delivers events on, not necessarily the main thread.
     */
    interface DataUpdateListener {
        fun onInitialOrderLoaded(initialOrder: FoodOrderBO?)
        fun onOrderTrackingStopped()
        fun onOrderUpdated(updatedOrder: FoodOrderBO?)
        fun onSocketDisconnected()
        fun onCourierLocationUpdated(newCourierLocation: LatLon?, isCurrentOrder: Boolean?)
        fun onOrderStatusUpdated(updatedOrder: FoodOrderBO?)
        fun onDeliveryDurationUpdated(newDuration: DeliveryDurationBO?)
        fun onLiveSupportUpdated(liveSupport: LiveSupport?)
    }

    @Inject
    lateinit var keyValueDataStore: KeyValueDataStore

    private var orderId: String? = null
    /**
     * Set by a bound client through TrackOrderLocalBinder.service; while it is null, events still
     * update foodOrder but nobody is notified.
     */
    var dataUpdateListener: DataUpdateListener? = null
    /**
     * Filled only by the "connected" event and then changed in place by the other handlers, which
     * pass this same object to the listener.
     */
    private var foodOrder: FoodOrderBO? = null
    private val binder = TrackOrderLocalBinder()

    /**
     * Gives clients in the same process a direct reference to the service, so they can set
     * dataUpdateListener and call ensureSocketConnected.
     */
    inner class TrackOrderLocalBinder : Binder() {
        val service: FoodTrackOrderSocketService
            get() = this@FoodTrackOrderSocketService
    }

    override fun createBinder(): IBinder {
        return binder
    }

    override fun onBind(intent: Intent): IBinder? {
        // The id has to be stored before registerSocketListeners, because buildSocketQuery reads
        // it when the socket is created or its query refreshed.
        orderId = intent.extras?.getString("orderId")

        try {
            registerSocketListeners()
        } catch (e: Exception) {
            e.ignoreException()
        }
        return super.onBind(intent)
    }

    override fun onDestroy() {
        try {
            // Each off(event) call removes every handler registered for that event name, not only
            // the ones added here.
            val socket = getOrCreateSocket()
            socket.disconnect()
            socket.off(Socket.EVENT_CONNECT)
            socket.off(Socket.EVENT_DISCONNECT)
            socket.off("connected")
            socket.off("authError")
            socket.off("new-food-order-duration")
            socket.off("courier-new-location")
            socket.off("food-order-courier-changed")
            socket.off("food-order-courier-assigned")
            socket.off("food-order-status-changed")

            // Clearing the shared socket makes the next getOrCreateSocket call build new options
            // and a new socket rather than reuse the disconnected one.
            applicationTemp.clearSocket()
        } catch (e: Exception) {
            e.ignoreException()
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        orderId = intent?.extras?.getString("orderId")

        try {
            registerSocketListeners()
        } catch (e: Exception) {
            e.ignoreException()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The base class gets a lambda here; whenever it is invoked, the service is promoted to the
     * foreground with the active-order notification.
     */
    override fun getShutdownAction(): () -> Unit = {
        startForegroundService()
    }

    private fun startForegroundService() {
        // From Android Q the three-argument startForeground takes a foreground service type
        // bitmask, and 0 is passed for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                NotificationConstants.NotificationId.ORDER_SERVICE_NOTIFICATION_ID.id,
                createActiveOrderNotification().build(),
                0,
            )
        } else {
            startForeground(
                NotificationConstants.NotificationId.ORDER_SERVICE_NOTIFICATION_ID.id,
                createActiveOrderNotification().build()
            )
        }
    }

    private fun createActiveOrderNotification(): NotificationCompat.Builder {
        return NotificationHelper(applicationContext).createSilentInfoNotification(
            applicationContext.getString(R.string.notification_active_order_channelid),
            applicationContext.getString(R.string.notification_active_order_channelname),
            null,
            applicationContext.getString(R.string.notification_active_order_message),
            R.drawable.ic_ntf_small,
        )
    }

    /**
     * Produces the encoded query string sent with the socket handshake, carrying the stored token
     * code and the current orderId.
     */
    private fun buildSocketQuery(): String? {
        val query = Uri.Builder()
            .appendQueryParameter("senderType", "client")
            .appendQueryParameter(
                "tokenCode",
                keyValueDataStore.getString("token_code")
            )
            .appendQueryParameter("version", "2.0.0")
            .appendQueryParameter("activeFoodOrderId", orderId)
            .build()
            .query
        return query
    }

    /**
     * Returns an empty string instead of throwing when the key is absent, so the id comparisons in
     * the handlers see no match rather than an exception.
     */
    private fun parseFoodOrderId(socketMessageJSONObject: JSONObject): String {
        return if (socketMessageJSONObject.has("foodOrderId"))
            socketMessageJSONObject.getString("foodOrderId")
        else ""
    }

    /**
     * Falls back to 400 when the message has no "foodOrderStatus" key instead of throwing.
     */
    private fun parseFoodOrderStatus(socketMessageJSONObject: JSONObject): Int {
        return if (socketMessageJSONObject.has("foodOrderStatus"))
            socketMessageJSONObject.getInt("foodOrderStatus")
        else 400
    }

    /**
     * Reuses the socket in applicationTemp when one exists and only rewrites its query, so every
     * call picks up the current orderId and token.
     */
    private fun getOrCreateSocket(): Socket {
        if (applicationTemp.socket != null) {
            applicationTemp.socketOptions.query = buildSocketQuery()
        } else {
            val socketOptions = IO.Options().apply {
                // forceNew asks for a fresh connection instead of a shared one, and reconnection
                // lets the client reconnect on its own after a drop.
                forceNew = true
                reconnection = true
                transports = arrayOf("websocket")
                query = buildSocketQuery()
            }
            applicationTemp.socketOptions = socketOptions

            // A non-blank value from getInstallationId is used as the socket address; a blank one
            // falls back to socketURL from the configuration.
            val configuredSocketURL = configurationRepository.getInstallationId()
            var socketUrl: String? = configuredSocketURL.takeIf { it.isNotBlank() }
                ?: configurationRepository.getConfig().socketURL

            // If IO.socket throws, the exception is swallowed and applicationTemp.socket is left
            // as it was before this call.
            try {
                applicationTemp.socket = IO.socket(socketUrl, applicationTemp.socketOptions)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
        return applicationTemp.socket
    }

    private val connectedListener = assignEmitter(msg = "New connected event.") {
        // Messages whose first argument is not a JSONObject are dropped without logging or
        // notifying the listener.
        val message = it[0] as? JSONObject ?: return@assignEmitter
        // A missing or malformed "foodOrder" object yields null, which still replaces foodOrder
        // and is passed to onInitialOrderLoaded.
        val foodOrderBO = try {
            message.getJSONObject("foodOrder").run {
                GetirApplicationTemp.getInstance()
                    .gson.fromJson(toString(), FoodOrderBO::class.java)
            }
        } catch (e: Exception) {
            logger.logError("New connected event - exception on parsing food order.")
            null
        }

        logger.logData(serviceName, foodOrderBO)
        foodOrder = foodOrderBO

        dataUpdateListener?.onInitialOrderLoaded(foodOrder)

        message.toString().also { sendSocketLog("connected", it) }
    }

    private fun handleConnect(it: Array<Any?>) {
        // The server expects "userConnect" right after the socket connects, carrying the same
        // version, token and sender type as the handshake query.
        JSONObject().apply {
            put("version", "2.0.0")
            put("tokenCode", keyValueDataStore.getString("token_code"))
            put("senderType", "client")
        }.run {
            getOrCreateSocket().emit("userConnect", this)

            // the token code stays out of the socket log
            JSONObject(toString()).apply { remove("tokenCode") }.toString()
                .also { sendSocketLog(Socket.EVENT_CONNECT, it) }
        }
    }

    /**
     * Reached from both "authError" and the socket's own disconnect event, so either one tells the
     * listener that tracking has stopped.
     */
    private fun handleAuthError(it: Array<Any?>) {
        dataUpdateListener?.onSocketDisconnected()
        dataUpdateListener?.onOrderTrackingStopped()
        logger.logData(serviceName, it)

        sendSocketLogs("authError/disconnect")
    }

    /**
     * Runs even while foodOrder is null: the listener still gets live support and the duration,
     * and only the stored order is skipped.
     */
    private fun handleCourierDuration(it: Array<Any?>) {
        val message = it[0] as? JSONObject ?: return
        // The title and text are objects keyed by language code, and the current language picks
        // the string; a missing key throws out of the handler.
        val deliveryDuration: DeliveryDurationBO = message.getJSONObject("deliveryDuration").run {
            val currentLanguage = configurationRepository.getCurrentLanguage()
            DeliveryDurationBO(
                getJSONObject("title").getString(currentLanguage),
                getJSONObject("text").getString(currentLanguage),
            )
        }

        // Live support is sent to the listener before the duration is stored, and a missing
        // "liveSupport" key throws before the duration callback is reached.
        GetirApplicationTemp.getInstance().gson.run {
            message.getJSONObject("liveSupport").let {
                val liveSupport = fromJson(it.toString(), LiveSupport::class.java)
                dataUpdateListener?.onLiveSupportUpdated(liveSupport)
            }
        }

        logger.logData(serviceName, deliveryDuration)
        foodOrder?.run { estimatedDeliveryDuration = deliveryDuration }
        dataUpdateListener?.onDeliveryDurationUpdated(deliveryDuration)

        message.toString().also { sendSocketLog("new-food-order-duration", it) }
    }

    /**
     * The bare returns inside run leave the whole handler, so no update and no socket log happen
     * when a check fails.
     */
    private fun handleCourierLocation(it: Array<Any?>) {
        foodOrder?.run {
            courier ?: return
            // For a queued order, locations pass only when orderQueue.status is 200, which
            // handleCourierAssigned sets after it assigns a courier.
            if (isOrderQueued()) {
                orderQueue ?: return
                if (orderQueue?.status != 200) {
                    return
                }
            }

            val message = it[0] as? JSONObject ?: return@run
            LatLon(
                message.getDouble("lat"),
                message.getDouble("lon")
            ).let { newLatLon ->
                val newIsCurrentOrder = message.getBoolean("isCurrentOrder")

                logger.logData(serviceName, newLatLon)
                // The existing courier object is moved in place, and currentOrder records whether
                // the server marks this location as belonging to the current order.
                courier?.setLatLon(newLatLon.latitude, newLatLon.longitude)
                currentOrder = newIsCurrentOrder
                dataUpdateListener?.onCourierLocationUpdated(newLatLon, newIsCurrentOrder)
            }

            message.toString().also { sendSocketLog("courier-new-location", it) }
        }
    }

    /**
     * The courier is replaced only when the message's "foodOrderId" equals the tracked order's id;
     * other messages are only logged.
     */
    private fun handleCourierChanged(it: Array<Any?>) {
        foodOrder?.run order@{
            val message = it[0] as? JSONObject ?: return

            if (id == parseFoodOrderId(message)) {
                message.getJSONObject("courier").run {
                    // id, name, lat and lon are required and throw when absent, while picURL is
                    // optional and left unset when missing.
                    val courier = CourierBO().apply {
                        id = getString("id")
                        name = getString("name")
                        if (has("picURL"))
                            picURL = getString("picURL")
                        lat = getDouble("lat")
                        lon = getDouble("lon")
                    }

                    logger.logData(serviceName, courier)
                    // The labelled receiver is needed because inside the JSON object's run block
                    // an unqualified "courier" would not refer to the order's property.
                    this@order.courier = courier
                    dataUpdateListener?.onOrderUpdated(updatedOrder = this@order)
                }
            }

            message.toString().also { sendSocketLog("food-order-courier-changed", it) }
        }
    }

    /**
     * Works like handleCourierChanged but also stores the timeline, forwards live support and
     * marks the order queue, then acknowledges the event.
     */
    private fun handleCourierAssigned(it: Array<Any?>) {
        foodOrder?.run order@{
            val message = it[0] as? JSONObject ?: return

            if (id == parseFoodOrderId(message)) {
                message.getJSONObject("courier").run {
                    val courier = CourierBO().apply {
                        id = getString("id")
                        name = getString("name")
                        if (has("picURL"))
                            picURL = getString("picURL")
                        lat = getDouble("lat")
                        lon = getDouble("lon")
                    }

                    // Timeline and live support are optional: if either is missing or fails to
                    // parse, both are skipped and the courier is still assigned.
                    try {
                        val timelineJson = message.getJSONObject("timeline")
                        val liveSupportJson = message.getJSONObject("liveSupport")
                        val timeline = GetirApplicationTemp.getInstance().gson.fromJson(
                            timelineJson.toString(),
                            OrderTimelineBO::class.java,
                        )
                        val liveSupport = GetirApplicationTemp.getInstance()
                            .gson.fromJson(liveSupportJson.toString(), LiveSupport::class.java)
                        this@order.timeline = timeline
                        dataUpdateListener?.onLiveSupportUpdated(liveSupport)
                    } catch (e: Exception) {
                        e.ignoreException()
                    }
                    logger.logData(serviceName, courier)
                    this@order.courier = courier
                    // Creating the queue when it is absent ensures the status-200 check in
                    // handleCourierLocation can pass for this order afterwards.
                    if (orderQueue == null) {
                        orderQueue = OrderQueue()
                    }
                    orderQueue?.status = 200

                    dataUpdateListener?.onOrderUpdated(updatedOrder = this@order)
                }
            }

            // The acknowledgement is sent for every message once foodOrder is set, even when the
            // order id did not match.
            getOrCreateSocket().emit("food-order-courier-assigned-client-ack", message)

            message.toString().also { sendSocketLog("food-order-courier-assigned", it) }
        }
    }

    private fun handleOrderStatusChanged(it: Array<Any?>) {
        foodOrder?.run {
            val message = it[0] as? JSONObject ?: return

            if (id == parseFoodOrderId(message)) {
                // Stage titles are objects keyed by language code; the current language chooses
                // each title when the timeline is built.
                val currentLanguage = configurationRepository.getCurrentLanguage()
                val timeline = message.getJSONObject("timeline").run {
                    OrderTimelineBO().apply {
                        selectedTimelineStageId =
                            getInt("selectedTimelineStageId")
                        // Stages keep the order of the JSON array, and a missing id, title or
                        // animationId throws out of the handler.
                        stages = arrayListOf<OrderTimelineStage>().also { list ->
                            getJSONArray("stages").run {
                                (0 until length())
                                    .map { get(it) as JSONObject }
                                    .forEach {
                                        list.add(
                                            OrderTimelineStage(
                                                id = it.getInt("id"),
                                                title = it.getJSONObject("title")
                                                    .getString(currentLanguage),
                                                animationId = it.getInt("animationId"),
                                            )
                                        )
                                    }
                            }
                        }
                    }
                }

                // A missing "liveSupport" or "statusContainer" skips the rest of this block,
                // including isShowStatusInfo, while status and timeline are still updated below.
                try {
                    val liveSupport = GetirApplicationTemp.getInstance()
                        .gson.fromJson(
                            message.getJSONObject("liveSupport").toString(),
                            LiveSupport::class.java
                        )
                    statusContainer = GetirApplicationTemp.getInstance()
                        .gson
                        .fromJson(
                            message.getJSONObject("statusContainer").toString(),
                            FoodOrderBO.StatusContainer::class.java
                        )

                    if (message.has("isShowStatusInfo")) {
                        isShowStatusInfo =
                            message.getBoolean("isShowStatusInfo")
                    }
                    liveSupport.orderId = id
                    dataUpdateListener?.onLiveSupportUpdated(liveSupport)
                } catch (e: Exception) {
                    e.ignoreException()
                }
                logger.logData(serviceName, timeline)
                // For example, a message without "foodOrderStatus" sets status to 400 through
                // parseFoodOrderStatus.
                status = parseFoodOrderStatus(message)
                this.timeline = timeline

                dataUpdateListener?.onOrderStatusUpdated(updatedOrder = this@run)
            }

            // As with courier assignment, the server gets this acknowledgement for every status
            // message once an order has loaded.
            getOrCreateSocket().emit("food-order-status-client-ack", message)

            message.toString().also { sendSocketLog("food-order-status-changed", it) }
        }
    }

    /**
     * These listener objects are created once with the service, so each registration hands the
     * socket the same instances.
     */
    private val connectListener = assignEmitter(logText = "New connect event.") {
        handleConnect(it)
    }

    private val authErrorListener = assignEmitter(
        logText = "New authentication error event.",
        action = ::handleAuthError,
    )

    private val courierDurationListener = assignEmitter(
        logText = "New courier duration event.",
        action = ::handleCourierDuration,
    )

    private val courierLocationListener = assignEmitter(
        logText = "New courier location event.",
        action = ::handleCourierLocation,
    )

    private val courierChangedListener = assignEmitter(
        logText = "New courier changed event.",
        action = ::handleCourierChanged,
    )

    private val courierAssignedListener = assignEmitter(
        logText = "New courier assigned event.",
        action = ::handleCourierAssigned,
    )

    private val orderStatusListener = assignEmitter(
        logText = "New order status change event.",
        action = ::handleOrderStatusChanged,
    )

    /**
     * The handlers are attached before connect() is called, so events that arrive right after
     * connecting are not missed.
     */
    private fun registerSocketListeners() {
        getOrCreateSocket().apply {
            on(Socket.EVENT_CONNECT, connectListener)
            // a disconnect is handled like an authentication error
            on(Socket.EVENT_DISCONNECT, authErrorListener)
            on("connected", connectedListener)
            on("authError", authErrorListener)
            on("new-food-order-duration", courierDurationListener)
            on("courier-new-location", courierLocationListener)
            on("food-order-courier-changed", courierChangedListener)
            on("food-order-courier-assigned", courierAssignedListener)
            on("food-order-status-changed", orderStatusListener)
        }.connect()
    }

    /**
     * Each getOrCreateSocket call rebuilds the query, so a reconnect uses the current orderId and
     * token; an already connected socket is left alone.
     */
    fun ensureSocketConnected() {
        try {
            if (getOrCreateSocket().connected().not()) {
                getOrCreateSocket().connect()
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }
}
