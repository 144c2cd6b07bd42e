/*
 * Keeps a realtime connection open for tracking one market order and turns incoming named events
 * into updates on an in-memory order and calls on a Listener. onBind and onStartCommand read the
 * orderId and serviceIdentifier extras first, then registerSocketEvents uses the socket getter to
 * reuse or build a client stored on appInstance. The connected event sets currentOrder, and the
 * courier and status handlers return early until it is set. onDestroy detaches the same event
 * names and clears the stored client.
 */
package com.dorvano.getirmarket.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.base.domain.model.support.RatingPrompt
import com.dorvano.base.service.common.BaseService
import com.dorvano.base.storage.KeyValueStorageRepository
import com.dorvano.common.util.AppConstants
import com.dorvano.common.util.helper.NotificationHelper
import com.dorvano.core.domain.model.LatLon
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.OrderTimelineBO
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO
import com.dorvano.getirmarket.feature.track.DaggerMarketTrackOrderComponent
import com.dorvano.shared.repository.ConfigurationRepository
import j.b.b.b
import j.b.b.e
import javax.inject.Inject
import org.json.JSONObject

/**
 * Dependencies are injected in onCreate, so code that reads the repositories, such as the socket
 * getter and buildQueryString, must run after onCreate.
 */
class MarketTrackOrderSocketService : BaseService() {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var keyValueStorageRepository: KeyValueStorageRepository

    private val binder = LocalBinder()
    /**
     * Set by a bound caller through LocalBinder. While it is null, handlers still update
     * currentOrder but no one is notified.
     */
    var listener: Listener? = null

    /**
     * Set only from intent extras and read by buildQueryString, so it must be set before the
     * socket getter runs.
     */
    private var orderId: String? = null
    /**
     * Assigned only by connectedEvent. The courier-change, courier-assigned and status handlers
     * return early while it is null.
     */
    private var currentOrder: BaseOrderBO? = null

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
     * extras at all.
     */
    private var serviceIdentifier: Int? = null

    override fun getServiceBinder(): IBinder = binder

    /**
     * The extras are read before registerSocketEvents because the socket getter builds its query
     * string from orderId and serviceIdentifier.
     */
    override fun onBind(intent: Intent): IBinder? {
        orderId = intent.extras?.getString("orderId")
        serviceIdentifier = intent.extras?.getInt("serviceIdentifier")

        try {
            registerSocketEvents()
        } catch (e: Exception) {
            e.stackTrace
        }

        return super.onBind(intent)
    }

    override fun onCreate() {
        val builder = DaggerMarketTrackOrderComponent.builder()
        builder.coreComponent(appInstance.appComponent)
        builder.build().inject(this)
        super.onCreate()
    }

    /**
     * This mirrors onBind. Starting and binding the service can each call registerSocketEvents,
     * and each call passes the handlers to the client again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        orderId = intent?.extras?.getString("orderId")
        serviceIdentifier = intent?.extras?.getInt("serviceIdentifier")

        try {
            registerSocketEvents()
        } catch (e: Exception) {
            e.stackTrace
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * This list of event names must match the one in registerSocketEvents. A new event added there
     * should also be added here.
     */
    override fun onDestroy() {
        try {
            val socket = this.socket
            socket.B()
            socket.c("connect")
            socket.c("disconnect")
            socket.c("connected")
            socket.c("authError")
            socket.c("new-market-order-duration")
            socket.c("courier-new-location")
            socket.c("market-order-courier-changed")
            socket.c("market-order-courier-assigned")
            socket.c("market-order-status-changed")
            appInstance.clearPrimaryClient()
        } catch (e: Exception) {
            e.stackTrace
        }
        super.onDestroy()
    }

    /**
     * The lambda picks a startForeground overload by SDK level. From Q the three-argument form is
     * used with 0 as the type. Below O the lambda does nothing.
     */
    override fun getForegroundAction(): () -> Unit = {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> startForeground(
                AppConstants.NotificationId.ORDER_SERVICE_NOTIFICATION_ID.id,
                createForegroundNotification().build(),
                0
            )

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> startForeground(
                AppConstants.NotificationId.ORDER_SERVICE_NOTIFICATION_ID.id,
                createForegroundNotification().build()
            )
        }
    }

    /**
     * The client's y method is called only when its z method returns false. Any exception is
     * caught, so this call never throws to the caller.
     */
    fun reconnectSocket() {
        try {
            if (socket.z().not()) {
                socket.y()
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Each event name is passed to the client's e method with its handler, and y is called last,
     * after every handler is in place.
     */
    private fun registerSocketEvents() {
        val socket = this.socket
        socket.e("connect", connectEvent)
        socket.e("disconnect", authErrorEvent)
        socket.e("connected", connectedEvent)
        socket.e("authError", authErrorEvent)
        socket.e("new-market-order-duration", courierDurationEvent)
        socket.e("courier-new-location", courierLocationEvent)
        socket.e("market-order-courier-changed", courierChangedEvent)
        socket.e("market-order-courier-assigned", courierAssignedEvent)
        socket.e("market-order-status-changed", orderStatusEvent)
        socket.y()
    }

    private fun emit(name: String, data: String = "-") {
    }

    /**
     * When a client is already stored, only its host component's p field is refreshed with the
     * current query string. Otherwise new options are built and stored, and a client is created
     * from them. If creation throws, the getter returns whatever getPrimaryClient still holds.
     */
    private val socket: e
        get() {
            val socket = appInstance.getPrimaryClient()
            if (null != socket) {
                appInstance.getHostComponent().p = buildQueryString()
            } else {
                appInstance.setHostComponent(b.a().apply {
                    this.z = true
                    this.r = true
                    this.l = arrayOf("websocket")
                    this.p = buildQueryString()
                })
                // A customSocketUrl that is null, empty or only blanks, such as "  ", falls back
                // to config's socketURL.
                val socketUrl = when {
                    configurationRepository.customSocketUrl.isNullOrBlank().not() -> configurationRepository.customSocketUrl
                    else -> configurationRepository.config?.socketURL
                }
                try {
                    appInstance.setPrimaryClient(
                        b.a(
                            socketUrl,
                            appInstance.getHostComponent()
                        )
                    )
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
            return appInstance.getPrimaryClient()
        }

    /**
     * The result is the encoded query only, for example
     * senderType=client&tokenCode=…&version=2.0.0&orderId=…&domainType=3 when serviceIdentifier is
     * 3. When serviceIdentifier is null, currentDomainType supplies the domainType.
     */
    private fun buildQueryString(): String? {
        return Uri.Builder()
            .appendQueryParameter("senderType", "client")
            .appendQueryParameter(
                "tokenCode",
                keyValueStorageRepository.getString("token_code")
            )
            .appendQueryParameter("version", "2.0.0")
            .apply {
                appendQueryParameter("orderId", orderId)
                appendQueryParameter(
                    "domainType",
                    (serviceIdentifier ?: configurationRepository.currentDomainType).toString()
                )
            }
            .build()
            .query
    }

    /**
     * A missing orderId gives an empty string, so the id checks in the courier handlers fail
     * unless the current order's id is also empty.
     */
    private val getOrderId: (jsonObject: JSONObject) -> String = { jsonObject ->
        if (jsonObject.has("orderId")) {
            jsonObject.getString("orderId")
        } else ""
    }

    /**
     * A payload without orderStatus sets status 400 on the order.
     */
    private val getOrderStatus: (jsonObject: JSONObject) -> Int = { jsonObject ->
        if (jsonObject.has("orderStatus")) {
            jsonObject.getInt("orderStatus")
        } else 400
    }

    private val connectEvent = createListener("New connect event.") {
        // This sends the same token, version and sender type as the query string, but as a JSON
        // body on "userConnect".
        val authObj = JSONObject().apply {
            put("version", "2.0.0")
            put("tokenCode", keyValueStorageRepository.getString("token_code"))
            put("senderType", "client")
        }
        socket.a("userConnect", authObj)
        emit("connected", authObj.toString())
    }

    private val connectedEvent = createListener("New connected event.") {
        // Payloads whose first argument is not a JSONObject are ignored, and currentOrder stays
        // unchanged.
        val args = it[0] as? JSONObject ?: return@createListener
        var orderBO: BaseOrderBO? = null
        try {
            val marketOrderBO = args.getJSONObject("marketOrder")
            orderBO = GetirApplicationTemp.getInstance().gson.fromJson(
                marketOrderBO.toString(),
                GetirMergeOrderBO::class.java
            )
        } catch (e: Exception) {
            // On a parse failure orderBO stays null. currentOrder is then reset to null and the
            // listener receives null.
            logger.wtf("New connected event - exception on acme order.")
        }
        logger.wtf(logTag, orderBO)
        currentOrder = orderBO
        listener?.onOrderConnected(orderBO)
        emit("userConnect", args.toString())
    }

    private val authErrorEvent = createListener("New authentication error event.") {
        listener?.onDisconnected()
        listener?.onAuthError()
        logger.wtf(logTag, it)
        emit("authError")
    }

    private val courierDurationEvent = createListener("New courier duration event.") {
        val args = it[0] as? JSONObject ?: return@createListener
        // The current language is used as the key inside the title and text objects. org.json's
        // getString throws if that key is absent.
        val locale = configurationRepository.currentLanguage
        val jsonObject = args.getJSONObject("deliveryDuration")
        val deliveryDurationBO = DeliveryDurationBO(
            jsonObject.getJSONObject("title").getString(locale),
            jsonObject.getJSONObject("text").getString(locale)
        )
        logger.wtf(logTag, deliveryDurationBO)
        (currentOrder as? GetirMergeOrderBO)?.deliveryDuration = deliveryDurationBO
        listener?.onDeliveryDurationChanged(deliveryDurationBO)
        emit("new-market-order-duration", args.toString())
    }

    private val courierLocationEvent = createListener("New courier location event.") {
        currentOrder?.let { order ->
            order.courier ?: return@createListener
            // Location is applied only when the order has a courier and is either not queued or
            // its queue status is 200. courierAssignedEvent sets that status.
            if (order.isOrderQueued.not() || order.orderQueue?.status == 200) {
                val args = it[0] as? JSONObject ?: return@createListener
                val location = LatLon(
                    args.getDouble("lat"),
                    args.getDouble("lon")
                )
                logger.wtf(logTag, location)
                order.courier?.setLatLon(
                    location.latitude,
                    location.longitude
                )
                listener?.onCourierLocationChanged(location)
                emit("courier-new-location", args.toString())
            }
        }
    }

    private val courierChangedEvent = createListener("New courier changed event.") {
        val baseOrder = currentOrder ?: return@createListener
        val args = it[0] as? JSONObject ?: return@createListener
        val orderId = getOrderId(args)
        // An event for a different order id changes nothing, but it is still passed to emit. The
        // picURL field is optional, while id, name, lat and lon must be present.
        if (baseOrder.id == orderId) {
            val finderObject = args.getJSONObject("courier")
            val currentCourier = CourierBO()
            currentCourier.id = finderObject.getString("id")
            currentCourier.name = finderObject.getString("name")
            if (finderObject.has("picURL")) {
                currentCourier.picURL = finderObject.getString("picURL")
            }
            currentCourier.lat = finderObject.getDouble("lat")
            currentCourier.lon = finderObject.getDouble("lon")
            logger.wtf(logTag, currentCourier)
            baseOrder.courier = currentCourier
            listener?.onOrderCourierChanged(baseOrder)
        }
        emit("market-order-courier-changed", args.toString())
    }

    private val courierAssignedEvent = createListener("New courier assigned event.") {
        val baseOrder = currentOrder ?: return@createListener
        val args = it[0] as? JSONObject ?: return@createListener
        val orderId = getOrderId(args)
        if (baseOrder.id == orderId) {
            val finderObject = args.getJSONObject("courier")
            val currentCourier = CourierBO()
            currentCourier.id = finderObject.getString("id")
            currentCourier.name = finderObject.getString("name")
            if (finderObject.has("picURL")) {
                currentCourier.picURL = finderObject.getString("picURL")
            }
            currentCourier.lat = finderObject.getDouble("lat")
            currentCourier.lon = finderObject.getDouble("lon")
            logger.wtf(logTag, currentCourier)
            baseOrder.courier = currentCourier
            // A missing queue object is created so that status 200 can be stored. That status lets
            // courierLocationEvent apply locations for queued orders.
            if (baseOrder.orderQueue == null) {
                baseOrder.orderQueue = BaseOrderBO.OrderQueue()
            }

            baseOrder.orderQueue?.status = 200
            listener?.onOrderCourierChanged(baseOrder)
        }
        // The acknowledgement is sent with the original payload even when the order id did not
        // match.
        socket.a("market-order-courier-assigned-client-ack", args)
        emit("market-order-courier-assigned", args.toString())
    }

    private val orderStatusEvent = createListener("New order status change event.") {
        val baseOrder = currentOrder ?: return@createListener
        val args = it[0] as? JSONObject ?: return@createListener
        val locale = configurationRepository.currentLanguage
        val jsonObject = args.getJSONObject("timeline")
        val orderTimeline = OrderTimelineBO().apply {
            // Stages are added in array order. Each title is chosen by the current language key.
            val timelineArray = jsonObject.getJSONArray("stages")
            this.selectedTimelineStageId = jsonObject.getInt("selectedTimelineStageId")
            this.stages = ArrayList()
            for (i in 0 until (timelineArray.length())) {
                val timelineInnerJson = timelineArray[i] as JSONObject
                this.stages.add(
                    OrderTimelineBO.Stage(
                        timelineInnerJson.getInt("id"),
                        timelineInnerJson.getJSONObject("title")
                            .getString(locale),
                        timelineInnerJson.getInt("animationId")
                    )
                )
            }
        }

        // liveSupport is optional. A parse failure is caught, so the status and timeline updates
        // below still happen.
        try {
            val ratingPromptJsonObject = args.getJSONObject("liveSupport")
            val ratingPrompt = GetirApplicationTemp.getInstance()
                .gson.fromJson(ratingPromptJsonObject.toString(), RatingPrompt::class.java)
            listener?.onLiveSupportChanged(ratingPrompt)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        logger.wtf(logTag, orderTimeline)
        baseOrder.status = getOrderStatus(args)
        baseOrder.timeline = orderTimeline
        listener?.onOrderStatusChanged(baseOrder)
        // The acknowledgement is sent only after the order and listener are updated.
        socket.a("market-order-status-client-ack", args)
        emit("market-order-status-changed", args.toString())
    }

    /**
     * This builds the notification shown by getForegroundAction. Channel id, channel name and
     * message all come from string resources.
     */
    private fun createForegroundNotification() = NotificationHelper(applicationContext)
        .createSilentInfoNotification(
            applicationContext.getString(R.string.notification_active_order_channelid),
            applicationContext.getString(R.string.notification_active_order_channelname),
            null,
            applicationContext.getString(R.string.notification_active_order_message),
            R.drawable.ic_ntf_small
        )

    /**
     * Each method is called from the handler of the matching event. onDisconnected and onAuthError
     * are called together, in that order, by authErrorEvent.
     */
    interface Listener {
        fun onOrderConnected(currentOrder: BaseOrderBO?)
        fun onCourierLocationChanged(latLon: LatLon)
        fun onDeliveryDurationChanged(deliveryDurationBO: DeliveryDurationBO)
        fun onDisconnected()
        fun onAuthError()
        fun onOrderStatusChanged(baseOrder: BaseOrderBO)
        fun onOrderCourierChanged(baseOrder: BaseOrderBO)
        fun onLiveSupportChanged(ratingPrompt: RatingPrompt?)
    }

    companion object {
        /**
         * The extra keys here must match the ones read in onBind and onStartCommand.
         */
        fun createIntent(context: Context, orderId: String, serviceIdentifier: Int) =
            Intent(context, MarketTrackOrderSocketService::class.java).apply {
                putExtra("orderId", orderId)
                putExtra("serviceIdentifier", serviceIdentifier)
            }
    }

    inner class LocalBinder : Binder() {
        /**
         * This returns the running service, so a bound caller can set listener and call
         * reconnectSocket directly.
         */
        fun getService(): MarketTrackOrderSocketService {
            return this@MarketTrackOrderSocketService
        }
    }
}
