/*
 * Keeps a socket.io connection open for one food order and turns incoming
 * "new-food-order-duration" events into delivery-duration updates. connect stores the order id,
 * builds the options and creates the socket, then subscribe registers the handler and connects.
 * Each event is posted to the main thread, parsed into a DeliveryDurationBO for the current
 * language, written onto order and passed to the listener. disconnect removes the handler and
 * closes the socket.
 */
package com.dorvano.getirfood.service

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.zaltario.extensions.ignoreException
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

class FoodActiveOrderEtaSocketService(private val logger: Logger, private val configRepository: ConfigurationRepository, private val dataStore: KeyValueDataStore) {

    /**
     * Read by buildQueryString, so connect assigns it before building the query.
     */
    private var orderId: String? = null
    private var socket: Socket? = null

    @JvmField
    var order: FoodOrderBO? = null
    private var listener: DataUpdateListener? = null

    /**
     * Wrapping the handler moves event handling onto the main thread and turns thrown exceptions
     * into log entries.
     */
    private val durationListener: Emitter.Listener = createListener("New courier duration event.") {
        onDeliveryDurationEvent(it)
    }

    fun connect(orderId: String) {
        try {
            this.orderId = orderId

            val opts = IO.Options()

            // forceNew gives every connect call its own connection instead of reusing a cached
            // one.
            opts.forceNew = true
            opts.transports = arrayOf("websocket")
            opts.query = buildQueryString()

            var webSocketURL: String? = configRepository.getInstallationId()
            if (webSocketURL.isNullOrBlank()) {
                webSocketURL = configRepository.getConfig().socketURL
            }

            socket = IO.socket(webSocketURL, opts)
            subscribe()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun disconnect() {
        // The handler is removed first so an event arriving during shutdown no longer updates the
        // order.
        socket?.off("new-food-order-duration")
        socket?.disconnect()
    }

    fun buildQueryString(): String {
        val builder = Uri.Builder()
            .appendQueryParameter("senderType", "client")
            .appendQueryParameter("tokenCode", dataStore.getString("token_code"))
            .appendQueryParameter("version", "2.0.0")

        builder.appendQueryParameter("activeFoodOrderId", orderId)

        // Yields the encoded query alone, for example
        // "senderType=client&tokenCode=…&version=2.0.0&activeFoodOrderId=42" for order id 42.
        return builder.build().query
    }

    fun subscribe() {
        socket?.on("new-food-order-duration", durationListener)
        socket?.connect()
    }

    private fun onDeliveryDurationEvent(args: Array<Any>) {

        // A first argument that is not a JSONObject is silently ignored.
        val data = args[0] as? JSONObject ?: return
        val lang = configRepository.getCurrentLanguage()
        val durationJson = data.getJSONObject("deliveryDuration")
        // title and text are objects keyed by language code; a missing key throws a JSONException,
        // which postToMainThread logs, leaving order and the listener untouched.
        val durationBO = DeliveryDurationBO(durationJson.getJSONObject("title").getString(lang), durationJson.getJSONObject("text").getString(lang))

        logger.logNullObjectWtf(getLogTag(), durationBO)

        order?.estimatedDeliveryDuration = durationBO
        listener?.onDeliveryDurationChanged(durationBO, orderId)
    }

    fun getLogTag(): String {
        return FoodActiveOrderEtaSocketService::class.java.simpleName
    }

    fun createListener(message: String, listener: (args: Array<Any>) -> Unit): Emitter.Listener {
        return Emitter.Listener { args ->
            postToMainThread(message, listener, args)
        }
    }

    private fun postToMainThread(message: String, listener: (args: Array<Any>) -> Unit, args: Array<Any>?) {
        logger.logWtf(getLogTag(), message)
        try {
            // The outer catch covers failures while posting; the inner one covers failures inside
            // the handler itself.
            Handler(Looper.getMainLooper()).post {
                try {
                    listener.invoke(args!!)
                } catch (e: Exception) {
                    ignoreException(e)
                    logger.logWtf(getLogTag(), "Catch - " + e.localizedMessage + " " + message)
                }
            }
        } catch (e: Exception) {
            ignoreException(e)
            logger.logWtf(getLogTag(), "Catch - " + e.localizedMessage + " " + message)
        }
    }

    interface DataUpdateListener {
        fun onDeliveryDurationChanged(deliveryTime: DeliveryDurationBO?, activeOrderId: String?)
    }

    fun getListener(): DataUpdateListener? {
        return listener
    }

    fun setListener(listener: DataUpdateListener?) {
        this.listener = listener
    }
}
