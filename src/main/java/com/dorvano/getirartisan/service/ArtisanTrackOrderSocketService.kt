/*
 * Keeps a Socket.IO connection open for one artisan order, and turns server events into changes on
 * a cached order plus callbacks to one listener. onBind or onStartCommand reads the order id from
 * the intent and calls registerListeners. That gets the socket shared through applicationTemp via
 * obtainSocket, attaches the handlers and connects. On connect the client emits userConnect, and
 * the "connected" event loads the initial order. Later duration, location, courier and status
 * events change that order before notifying dataUpdateListener. onDestroy disconnects, detaches
 * the handlers and clears the shared socket.
 */
package com.dorvano.getirartisan.service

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
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.OrderQueue
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.notification.NotificationConstants
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class ArtisanTrackOrderSocketService : Hilt_ArtisanTrackOrderSocketService() {

    companion object {
        /**
         * Puts the extras under "orderId" and "serviceIdentifier", the same keys that onBind and
         * onStartCommand read back.
         */
        fun createIntent(context: Context, orderId: String, serviceIdentifier: Int): Intent =
            Intent(context, ArtisanTrackOrderSocketService::class.java)
                .putExtra("orderId", orderId)
                .putExtra("serviceIdentifier", serviceIdentifier)
    }

    /**
     * Injected by Hilt, so it is usable only after injection; "token_code" is read from it for
     * both the socket query and the userConnect payload.
     */
    @Inject
    lateinit var keyValueDataStore: KeyValueDataStore

    /**
     * Returned from createBinder for every bind; it hands callers this service instance.
     */
    private val binder = TrackOrderLocalBinder()
    /**
     * Replaced from the intent on each bind or start, and sent to the server as
     * activeArtisanOrderId in the socket query.
     */
    private var orderId: String? = null
    private var serviceIdentifier: Int? = null

    /**
     * Receives every handler's callbacks; while it is null, events still update the cached order
     * but nobody is notified.
     */
    var dataUpdateListener: DataUpdateListener? = null
    /**
     * Set only by handleUserConnected; the location, courier and status handlers return early
     * while it is null.
     */
    private var order: BaseOrderBO? = null

    /**
     * Each emitter wraps one handler with a log text and is attached in registerListeners.
     */
    private val connectListener = assignEmitter("New connect event.") { args: Array<out Any> ->
        handleConnect(args)
    }
    private val connectedListener = assignEmitter("New connected event.") { args: Array<out Any> ->
        handleUserConnected(args)
    }
    /**
     * Attached to both EVENT_DISCONNECT and "authError", so a plain disconnect also reaches
     * onAuthFailed.
     */
    private val authErrorListener = assignEmitter("New authentication error event.") { args: Array<out Any> ->
        handleAuthError(args)
    }
    private val courierDurationListener = assignEmitter("New courier duration event.") { args: Array<out Any> ->
        handleCourierDuration(args)
    }
    private val courierLocationListener = assignEmitter("New courier location event.") { args: Array<out Any> ->
        handleCourierLocation(args)
    }
    private val courierChangedListener = assignEmitter("New courier changed event.") { args: Array<out Any> ->
        handleCourierChanged(args)
    }
    private val courierAssignedListener = assignEmitter("New courier assigned event.") { args: Array<out Any> ->
        handleCourierAssigned(args)
    }
    private val orderStatusListener = assignEmitter("New order status change event.") { args: Array<out Any> ->
        handleOrderStatusChange(args)
    }

    /**
     * Recomputed on every access, so each obtainSocket call picks up the current orderId and
     * token, giving for example
     * senderType=client&tokenCode=<token>&version=2.0.0&activeArtisanOrderId=<orderId>.
     */
    private val buildSocketQuery: String?
        private get() {
            val uri = Uri.Builder()
                .appendQueryParameter("senderType", "client")
                .appendQueryParameter("tokenCode", keyValueDataStore.getString("token_code"))
                .appendQueryParameter("version", "2.0.0")
            uri.appendQueryParameter("activeArtisanOrderId", orderId)
            return uri.build().query
        }

    /**
     * The base class decides when to run this lambda; it puts the service in the foreground with
     * the active-order notification.
     */
    override val shutdownAction: () -> Unit
        get() = { startForegroundNotification() }

    override fun createBinder(): IBinder =
        binder

    /**
     * Builds a new silent notification on the active-order channel each time it is read.
     */
    private val buildActiveOrderNotification: NotificationCompat.Builder
        private get() = NotificationHelper(applicationContext).createSilentInfoNotification(
            applicationContext.getString(R.string.notification_active_order_channelid),
            applicationContext.getString(R.string.notification_active_order_channelname), null,
            applicationContext.getString(R.string.notification_active_order_message), R.drawable.ic_ntf_small
        )

    /**
     * Tells the listener onDisconnected first and then onAuthFailed, and only when a listener is
     * set; logging happens either way.
     */
    private fun handleAuthError(args: Array<out Any>) {
        if (dataUpdateListener != null) {
            dataUpdateListener!!.onDisconnected()
            dataUpdateListener!!.onAuthFailed()
        }
        logger.logNullObjectWtf(serviceName, args)
        sendSocketLogs("authError")
    }

    /**
     * Ignores the event unless the first argument is a JSONObject. The payload's "artisanOrder"
     * object is parsed with the app's Gson into an ArtisanOrderBO.
     */
    private fun handleUserConnected(args: Array<out Any>) {
        val mData = args[0] as? JSONObject ?: return
        var order: BaseOrderBO? = null
        try {
            val data = mData.getJSONObject("artisanOrder")
            // Parse order object.
            order = GetirApplicationTemp.getInstance().gson.fromJson(data.toString(), ArtisanOrderBO::class.java)
        } catch (ignored: Exception) {
            // A parse failure leaves order null, which still replaces the cached order below and
            // is passed to onInitialOrderLoaded. The order-bound handlers then do nothing until
            // another connected event arrives.
            logger.logWtfMessage("New connected event - exception on parsing artisan order.")
        }
        logger.logNullObjectWtf(serviceName, order)
        this.order = order
        dataUpdateListener?.onInitialOrderLoaded(order)
        sendSocketLogs("userConnect", mData.toString())
    }

    /**
     * The title and text are objects keyed by language code: with current language "en", it reads
     * deliveryDuration.title.en and deliveryDuration.text.en.
     */
    private fun handleCourierDuration(args: Array<out Any>) {
        val mData = args[0] as? JSONObject ?: return
        val lang: String = configurationRepository.getCurrentLanguage()
        // Parse delivery duration object.
        val durationData = mData.getJSONObject("deliveryDuration")
        val durationBO = DeliveryDurationBO(
            durationData.getJSONObject("title").getString(lang),
            durationData.getJSONObject("text").getString(lang)
        )
        logger.logNullObjectWtf(serviceName, durationBO)
        // The duration is stored only when the cached order is an ArtisanOrderBO, but the listener
        // is told about it even when no order is cached.
        if (order is ArtisanOrderBO) {
            (order as ArtisanOrderBO?)!!.estimatedDeliveryDuration = durationBO
        }
        dataUpdateListener?.onDeliveryDurationUpdated(durationBO)
        sendSocketLogs("new-artisan-order-duration", mData.toString())
    }

    /**
     * Courier positions are ignored until the cached order has a courier. For a queued order they
     * are also ignored until its queue status is 200, which handleCourierAssigned sets.
     */
    private fun handleCourierLocation(args: Array<out Any>) {
        if (order == null || (order as BaseOrderBO).courier == null)
            return
        if (order!!.isOrderQueued) {
            if (order!!.orderQueue == null)
                return
            else if (order!!.orderQueue?.status != 200)
                return
        }
        val mData = args[0] as? JSONObject ?: return
        // Parse courier location object.
        val newCourierLocation = LatLon(
            mData.getDouble("lat"),
            mData.getDouble("lon")
        )
        logger.logNullObjectWtf(serviceName, newCourierLocation)
        (order as BaseOrderBO).courier?.setLatLon(newCourierLocation.latitude, newCourierLocation.longitude)
        dataUpdateListener?.onCourierLocationUpdated(newCourierLocation)
        sendSocketLogs("courier-new-location", mData.toString())
    }

    /**
     * Applies the payload only when extractOrderId of the payload equals the cached order's id.
     * The acknowledgement below is still sent on a mismatch, but not when there is no order or the
     * argument is not a JSONObject.
     */
    private fun handleCourierAssigned(args: Array<out Any>) {
        if (order == null)
            return
        val mData = args[0] as? JSONObject ?: return
        val orderId = extractOrderId(mData)
        if ((order as BaseOrderBO).id == orderId) {
            // Parse courier object.
            val courierData = mData.getJSONObject("courier")
            // picURL is optional; id, name, lat and lon must be present.
            val courier = CourierBO().apply {
                id = courierData.getString("id")
                name = courierData.getString("name")
                if (courierData.has("picURL")) {
                    picURL = courierData.getString("picURL")
                }
                lat = courierData.getDouble("lat")
                lon = courierData.getDouble("lon")
            }
            logger.logNullObjectWtf(serviceName, courier)
            order!!.courier = courier
            // Creates a queue if there is none and marks it 200, which lets handleCourierLocation
            // accept positions for a queued order.
            if (order!!.orderQueue == null) {
                order!!.orderQueue = OrderQueue()
            }
            val orderQueue = order!!.orderQueue
            orderQueue?.status = 200
            dataUpdateListener?.onOrderUpdated(order)
        }
        // Acknowledges the assignment to the server with the received payload unchanged.
        obtainSocket().emit("artisan-order-courier-assigned-client-ack", mData)
        sendSocketLogs("artisan-order-courier-assigned", mData.toString())
    }

    /**
     * Parses the courier the same way handleCourierAssigned does, but leaves the order queue alone
     * and sends no acknowledgement.
     */
    private fun handleCourierChanged(args: Array<out Any>) {
        if (order == null)
            return
        val mData = args[0] as? JSONObject ?: return
        val orderId = extractOrderId(mData)
        if ((order as BaseOrderBO).id == orderId) {
            // Parse courier object.
            val courierData = mData.getJSONObject("courier")
            val courier = CourierBO().apply {
                id = courierData.getString("id")
                name = courierData.getString("name")
                if (courierData.has("picURL")) {
                    picURL = courierData.getString("picURL")
                }
                lat = courierData.getDouble("lat")
                lon = courierData.getDouble("lon")
            }
            logger.logNullObjectWtf(serviceName, courier)
            order?.courier = courier
            order?.let { dataUpdateListener?.onOrderUpdated(it) }
        }
        sendSocketLogs("artisan-order-courier-changed", mData.toString())
    }

    /**
     * Rebuilds the whole timeline from the payload. Stages keep their array order, and each title
     * is chosen by the current language, as in handleCourierDuration.
     */
    private fun handleOrderStatusChange(args: Array<out Any>) {
        if (order == null)
            return
        val mData = args[0] as? JSONObject ?: return
        val orderId = extractOrderId(mData)
        if ((order as BaseOrderBO).id == orderId) {
            val lang: String = configurationRepository.getCurrentLanguage()
            // Parse order timeline object.
            val timelineData = mData.getJSONObject("timeline")
            val timelineStageArray = timelineData.getJSONArray("stages")
            val timeline = OrderTimelineBO().apply {
                selectedTimelineStageId = timelineData.getInt("selectedTimelineStageId")
                stages = ArrayList<OrderTimelineStage>()
                for (i in 0 until timelineStageArray.length()) {
                    val stageData = timelineStageArray[i] as JSONObject
                    stages.add(OrderTimelineStage(
                        stageData.getInt("id"),
                        stageData.getJSONObject("title").getString(lang),
                        stageData.getInt("animationId")
                    ))
                }
            }

            // liveSupport is optional: if it is absent or fails to parse, the exception is
            // swallowed and onLiveSupportUpdated is not called. A parsed value is tagged with the
            // cached order's id.
            try {
                val liveSupportData = mData.getJSONObject("liveSupport")
                GetirApplicationTemp.getInstance().gson
                    .fromJson(liveSupportData.toString(), LiveSupport::class.java)
                    .also { liveSupport ->
                        liveSupport.orderId = order?.id
                        dataUpdateListener?.onLiveSupportUpdated(liveSupport)
                    }
            } catch (e: Exception) {
                ignoreException(e)
            }

            logger.logNullObjectWtf(serviceName, timeline)
            // The status becomes 400 when the payload has no artisanOrderStatus.
            order?.status = extractOrderStatus(mData)
            order?.timeline = timeline
            order?.let { dataUpdateListener?.onOrderStatusUpdated(it) }
        }
        // The status acknowledgement is sent on an id mismatch too, mirroring
        // handleCourierAssigned.
        obtainSocket().emit("artisan-order-status-client-ack", mData)
        sendSocketLogs("artisan-order-status-changed", mData.toString())
    }

    /**
     * Runs on the socket's own connect event. It sends userConnect with the same version, token
     * and sender type as the query string; the "connected" event that follows is handled by
     * handleUserConnected.
     */
    private fun handleConnect(args: Array<out Any>) {
        val mData = JSONObject()
        mData.put("version", "2.0.0")
        mData.put("tokenCode", keyValueDataStore.getString("token_code"))
        mData.put("senderType", "client")
        obtainSocket().emit("userConnect", mData)
        sendSocketLogs("connected", mData.toString())
    }

    /**
     * On Android Q and later it uses the startForeground overload that takes a service type,
     * passing 0.
     */
    private fun startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                NotificationConstants.NotificationId.ORDER_SERVICE_NOTIFICATION_ID.id,
                buildActiveOrderNotification.build(),
                0
            )
        } else {
            startForeground(
                NotificationConstants.NotificationId.ORDER_SERVICE_NOTIFICATION_ID.id,
                buildActiveOrderNotification.build()
            )
        }
    }

    /**
     * Connects only when the socket reports it is not connected; any exception, including one from
     * obtainSocket, is swallowed.
     */
    fun connectIfNeeded() {
        try {
            if (!obtainSocket().connected()) {
                obtainSocket().connect()
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Returns an empty string when the payload has no artisanOrderId.
     */
    fun extractOrderId(o: JSONObject): String {
        return if (o.has("artisanOrderId")) {
            o.getString("artisanOrderId")
        } else {
            ""
        }
    }

    /**
     * Returns 400 when the key is missing; handleOrderStatusChange stores that as the order
     * status.
     */
    fun extractOrderStatus(o: JSONObject): Int {
        return if (o.has("artisanOrderStatus")) {
            o.getInt("artisanOrderStatus")
        } else {
            400
        }
    }

    /**
     * The socket and its options live on applicationTemp, so every caller shares one socket until
     * clearSocket. If one exists, only the stored options' query is rewritten. Otherwise new
     * options are built with forceNew, reconnection and websocket-only transport.
     */
    fun obtainSocket(): Socket {
        if (applicationTemp.socket != null) {
            applicationTemp.socketOptions.query = buildSocketQuery
        } else {
            val options = IO.Options()
            options.forceNew = true
            options.reconnection = true
            options.transports = arrayOf("websocket")
            options.query = buildSocketQuery
            applicationTemp.socketOptions = options
            // The URL is the installation id when it is non-blank, and the config's socketURL
            // otherwise.
            val serviceUrl =
                if (configurationRepository.getInstallationId()
                        ?.isNotBlank() == true
                ) configurationRepository.getInstallationId() else configurationRepository.getConfig()?.socketURL
            // If IO.socket throws, the exception is swallowed and applicationTemp.socket is
            // returned as it was.
            try {
                applicationTemp.socket = IO.socket(serviceUrl, applicationTemp.socketOptions)
            } catch (e: Exception) {
                e.stackTrace
            }
        }
        return applicationTemp.socket
    }

    /**
     * Called from both onBind and onStartCommand, which swallow its exceptions. It attaches every
     * handler before connect, so the first connect event is not missed.
     */
    fun registerListeners() {
        val socket = obtainSocket()
        socket.on(Socket.EVENT_CONNECT, connectListener)
        socket.on(Socket.EVENT_DISCONNECT, authErrorListener)
        socket.on("connected", connectedListener)
        socket.on("authError", authErrorListener)
        socket.on("new-artisan-order-duration", courierDurationListener)
        socket.on("courier-new-location", courierLocationListener)
        socket.on("artisan-order-courier-changed", courierChangedListener)
        socket.on("artisan-order-courier-assigned", courierAssignedListener)
        socket.on("artisan-order-status-changed", orderStatusListener)
        socket.connect()
    }

    /**
     * The extras are read before registerListeners so the socket query carries this order's id.
     */
    override fun onBind(intent: Intent): IBinder? {
        orderId = intent.extras?.getString("orderId")
        serviceIdentifier = intent.extras?.getInt("serviceIdentifier")
        try {
            registerListeners()
        } catch (e: Exception) {
            e.stackTrace
        }
        return super.onBind(intent)
    }

    /**
     * Disconnects, detaches every event that registerListeners attached, then clears the shared
     * socket so the next obtainSocket builds a new one.
     */
    override fun onDestroy() {
        try {
            val socket = obtainSocket()
            socket.disconnect()
            socket.off(Socket.EVENT_CONNECT)
            socket.off(Socket.EVENT_DISCONNECT)
            socket.off("connected")
            socket.off("authError")
            socket.off("new-artisan-order-duration")
            socket.off("courier-new-location")
            socket.off("artisan-order-courier-changed")
            socket.off("artisan-order-courier-assigned")
            socket.off("artisan-order-status-changed")
            applicationTemp.clearSocket()
        } catch (e: Exception) {
            e.stackTrace
        }
        super.onDestroy()
    }

    /**
     * Does the same as onBind. A null intent or missing extras leave orderId null, and getInt
     * returns 0 when serviceIdentifier is absent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        orderId = intent?.extras?.getString("orderId")
        serviceIdentifier = intent?.extras?.getInt("serviceIdentifier")
        try {
            registerListeners()
        } catch (e: Exception) {
            e.stackTrace
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Gives a bound caller this service instance, through which it can set dataUpdateListener and
     * call connectIfNeeded.
     */
    inner class TrackOrderLocalBinder : Binder() {
        val service: ArtisanTrackOrderSocketService
            get() = this@ArtisanTrackOrderSocketService
    }

    /**
     * Callbacks are invoked from the socket handlers, each after the cached order has been
     * changed.
     */
    interface DataUpdateListener {

        fun onInitialOrderLoaded(initialOrder: BaseOrderBO?)
        fun onAuthFailed()
        fun onDisconnected()

        fun onOrderStatusUpdated(updatedOrder: BaseOrderBO?)

        fun onOrderUpdated(updatedOrder: BaseOrderBO?)

        fun onDeliveryDurationUpdated(newDuration: DeliveryDurationBO?)

        fun onCourierLocationUpdated(newCourierLocation: LatLon?)

        fun onLiveSupportUpdated(liveSupport: LiveSupport?)

    }
}
