/*
 * Runs a bound Android service that keeps one socket.io connection open and relays active-order
 * status pushes to the listeners that bound clients have registered. onCreate gets or builds the
 * shared socket through getActiveOrderSocket, attaches one emitter per event name and connects.
 * onDestroy disconnects, detaches those events by name and clears the stored socket. Incoming
 * payloads are parsed with Gson into typed lists and passed to the food, artisan or market
 * listener, while an auth error goes to all four listeners. Clients reach the instance through
 * ActiveOrdersLocalBinder, and updates arriving before a listener is set reach no client.
 */
package com.dorvano.common.service.activeorders

import android.net.Uri
import android.os.Binder
import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import com.dorvano.R
import com.dorvano.common.util.helper.NotificationHelper
import com.dorvano.core.domain.model.business.ActiveOrderBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.notification.NotificationConstants
import com.google.gson.reflect.TypeToken
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ActiveOrdersSocketService : Hilt_ActiveOrdersSocketService() {

    /**
     * Created once per service instance, so every bind receives the same binder object.
     */
    private val localBinder = ActiveOrdersLocalBinder()

    /**
     * Each slot holds at most one listener. A setter replaces the previous one, and setting null
     * drops later events of that kind.
     */
    private var foodListener: FoodDataUpdateListener? = null
    private var waterListener: WaterDataUpdateListener? = null
    private var marketListener: MarketDataUpdateListener? = null
    private var artisanListener: ArtisanDataUpdateListener? = null

    /**
     * Each emitter pairs a log label with one handler. The handlers are tied to socket event names
     * only in onCreate.
     */
    private val connectListener = assignEmitter("New connect event.") { onConnect(it) }
    private val disconnectListener =
        assignEmitter("New disconnect event.") { onDisconnect(it) }
    private val connectedListener =
        assignEmitter("New connected event.") { onUserConnected(it) }
    private val authErrorListener =
        assignEmitter("New authentication error event.") { onAuthError(it) }
    private val foodActiveOrdersStatusListener =
        assignEmitter("New food order status change event.") { onFoodOrdersStatusChanged(it) }
    private val artisanActiveOrdersStatusListener =
        assignEmitter("New artisan order status change event.") { onArtisanOrdersStatusChanged(it) }
    private val activeOrdersStatusListener =
        assignEmitter("New order status change event.") { onMarketOrderStatusChanged(it) }

    /**
     * Read whenever the socket query or the connected payload is built, so a changed token_code is
     * picked up on the next call.
     */
    @Inject lateinit var keyValueDataStore: KeyValueDataStore

    override fun createBinder() = localBinder

    override fun onCreate() {
        super.onCreate()
        try {
            getActiveOrderSocket().apply {
                // Handlers are attached before connect() so the first connect event is not missed.
                on(Socket.EVENT_CONNECT, connectListener)
                on(Socket.EVENT_DISCONNECT, disconnectListener)
                on("connected", connectedListener)
                on("authError", authErrorListener)
                on("active-food-orders-status-changed", foodActiveOrdersStatusListener)
                on("active-artisan-orders-status-changed", artisanActiveOrdersStatusListener)
                on("active-market-order-status-changed", activeOrdersStatusListener)
                connect()
            }
        } catch (ex: Exception) {
            ex.stackTrace
        }
    }

    override fun onDestroy() {
        try {
            getActiveOrderSocket().apply {
                // Disconnecting first stops new events while the handlers are removed. off(name)
                // drops every handler for that event name.
                disconnect()
                off(Socket.EVENT_CONNECT)
                off(Socket.EVENT_DISCONNECT)
                off("connected")
                off("authError")
                off("active-food-orders-status-changed")
                off("active-artisan-orders-status-changed")
                off("active-market-order-status-changed")
                // Clearing the stored socket makes the next getActiveOrderSocket call build a new
                // socket instead of reusing this disconnected one.
                applicationTemp.clearSocket()
            }
        } catch (ex: Exception) {
            ignoreException(ex)
        }
        super.onDestroy()
    }

    /**
     * Each read returns a new lambda, and invoking it promotes the service to the foreground with
     * the active-order notification.
     */
    override val shutdownAction: () -> Unit
        get() = { this.startForegroundNotification() }

    /**
     * The payload must be a JSON object holding an "activeOrders" array and an int "domainType". A
     * non-object first argument is ignored, and a missing key makes org.json throw.
     */
    private fun onMarketOrderStatusChanged(args: Array<out Any>) {
        (args[0] as? JSONObject)?.let {
            // A TypeToken of List makes Gson build an ArrayList, which matches the declared
            // ArrayList result.
            val arrayList = applicationTemp.gson.fromJson<ArrayList<ActiveOrderBO>>(
                it.getJSONArray("activeOrders").toString(),
                object : TypeToken<List<ActiveOrderBO>>() {}.type
            )
            // domainType is passed through unchanged as the listener's second argument.
            marketListener?.onMarketOrdersUpdated(arrayList, it.getInt("domainType"))
            logger.logNullObjectWtf(serviceName, arrayList)
            val data = it.toString()
            sendSocketLogs("active-market-order-status-changed", data)
        }
    }

    private fun onArtisanOrdersStatusChanged(args: Array<out Any>) {
        args[0].let { it as? JSONArray }.let {
            val arrayList = applicationTemp.gson.fromJson<ArrayList<ArtisanDashboardItemBO>>(
                it.toString(),
                object : TypeToken<List<ArtisanDashboardItemBO>>() {}.type
            )
            artisanListener?.onArtisanOrdersUpdated(arrayList)
            logger.logNullObjectWtf(serviceName, arrayList)
            sendSocketLogs("active-artisan-orders-status-changed", it.toString())
        }
    }

    /**
     * The event arguments are not read. Every registered listener is told of the error, whichever
     * kind of orders it follows.
     */
    private fun onAuthError(args: Array<out Any>) {
        foodListener?.onSocketError()
        marketListener?.onSocketError()
        waterListener?.onSocketError()
        artisanListener?.onSocketError()
        sendSocketLogs("authError")
    }

    private fun onUserConnected(args: Array<out Any>) {
        sendSocketLogs("userConnect")
    }

    private fun onDisconnect(args: Array<out Any>) {
        logger.logNullObjectWtf(serviceName, args)
        sendSocketLogs("disconnect")
    }

    /**
     * The payload is expected to be a JSON array of dashboard items, serialised back to a string
     * for Gson.
     */
    private fun onFoodOrdersStatusChanged(args: Array<out Any>) {
        args[0].let { it as? JSONArray }.let {
            val arrayList = applicationTemp.gson.fromJson<ArrayList<DashboardItemBO>>(
                it.toString(),
                object : TypeToken<List<DashboardItemBO>>() {}.type
            )
            foodListener?.onFoodOrdersUpdated(arrayList)
            logger.logNullObjectWtf(serviceName, arrayList)
            sendSocketLogs("active-food-orders-status-changed", it.toString())
        }
    }

    /**
     * For token "abc" this emits {"version":"2.0.0","tokenCode":"abc","senderType":"client"}, the
     * same values as the connection query. The token is read again on every connect event.
     */
    private fun onConnect(args: Array<out Any>) {
        val queryObject = JSONObject().also {
            it.put("version", "2.0.0")
            it.put("tokenCode", keyValueDataStore.getString("token_code"))
            it.put("senderType", "client")
        }
        getActiveOrderSocket().emit("connected", queryObject)
        sendSocketLogs("connect")
    }

    private fun startForegroundNotification() {
        // The three-argument startForeground overload exists from API 29. The value 0 passes no
        // foreground service type flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                NotificationConstants.NotificationId.ACTIVE_ORDER_SERVICE_NOTIFICATION_ID.id,
                buildNotification().build(),
                0
            )
        } else {
            startForeground(
                NotificationConstants.NotificationId.ACTIVE_ORDER_SERVICE_NOTIFICATION_ID.id,
                buildNotification().build()
            )
        }
    }

    /**
     * connect() is called only when the socket is not connected. Any exception while getting the
     * socket is swallowed, so the call can have no effect.
     */
    fun ensureConnected() {
        try {
            if (!getActiveOrderSocket().connected()) {
                getActiveOrderSocket().connect()
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Reports false, instead of throwing, when the socket cannot be obtained.
     */
    fun isSocketConnected(): Boolean {
        return try {
            getActiveOrderSocket().connected()
        } catch (e: Exception) {
            e.stackTrace
            false
        }
    }

    /**
     * With token "abc" this yields "senderType=client&tokenCode=abc&version=2.0.0", the form
     * stored in the socket options.
     */
    private fun buildSocketQuery(): String? {
        return Uri.Builder()
            .appendQueryParameter("senderType", "client")
            .appendQueryParameter("tokenCode", keyValueDataStore.getString("token_code"))
            .appendQueryParameter("version", "2.0.0")
            .build()
            .query
    }

    fun getFoodListener() = foodListener

    fun getWaterListener() = waterListener

    fun getMarketListener() = marketListener

    fun getArtisanListener() = artisanListener

    fun setFoodListener(listener: FoodDataUpdateListener?) {
        foodListener = listener
    }

    fun setWaterListener(listener: WaterDataUpdateListener?) {
        waterListener = listener
    }

    fun setMarketListener(listener: MarketDataUpdateListener?) {
        marketListener = listener
    }

    fun setArtisanListener(listener: ArtisanDataUpdateListener?) {
        artisanListener = listener
    }

    // Reuses the shared socket with a refreshed query, or creates it on first use.
    private fun getActiveOrderSocket(): Socket {
        // An existing socket is reused as it is. Only the query in its stored options is refreshed
        // with the current token.
        if (applicationTemp.getSocket() != null) {
            applicationTemp.getSocketOptions().query = buildSocketQuery()
        } else {
            // forceNew avoids reusing a cached manager, transports limits the connection to
            // websocket, and reconnection lets the client retry after drops.
            val opts = IO.Options().apply {
                forceNew = true
                reconnection = true
                transports = arrayOf("websocket")
                query = buildSocketQuery()
            }
            applicationTemp.setSocketOptions(opts)
            val socketURL = configurationRepository.getInstallationId().let {
                when {
                    it.isNullOrBlank() -> configurationRepository.getConfig()?.socketURL
                    else -> configurationRepository.getInstallationId()
                }
            }
            try {
                applicationTemp.setSocket(
                    IO.socket(socketURL, applicationTemp.getSocketOptions())
                )
            } catch (e: Exception) {
                e.stackTrace
            }
        }

        return applicationTemp.getSocket()
    }

    /**
     * Builds a silent notification on the active-order channel with no title, the active-order
     * message and the small notification icon.
     */
    private fun buildNotification(): NotificationCompat.Builder {
        return NotificationHelper(applicationContext)
            .createSilentInfoNotification(
                applicationContext.getString(R.string.notification_active_order_channelid),
                applicationContext.getString(R.string.notification_active_order_channelname),
                null,
                applicationContext.getString(
                    R.string.notification_active_order_message
                ),
                R.drawable.ic_ntf_small
            )
    }

    /**
     * Each interface has onSocketError, which onAuthError calls. Food, artisan and market
     * listeners also receive their parsed order lists.
     */
    interface FoodDataUpdateListener {
        fun onFoodOrdersUpdated(activeOrders: ArrayList<DashboardItemBO>)
        fun onSocketError()
    }

    interface WaterDataUpdateListener {
        fun onSocketError()
        fun onWaterUpdated()
    }

    interface MarketDataUpdateListener {
        fun onMarketOrdersUpdated(activeOrders: ArrayList<ActiveOrderBO>, getirService: Int)
        fun onSocketError()
    }

    interface ArtisanDataUpdateListener {
        fun onArtisanOrdersUpdated(activeOrders: ArrayList<ArtisanDashboardItemBO>)
        fun onSocketError()
    }

    /**
     * Gives in-process clients the service instance so they can set listeners and call
     * ensureConnected.
     */
    inner class ActiveOrdersLocalBinder : Binder() {
        fun getService() = this@ActiveOrdersSocketService
    }
}
