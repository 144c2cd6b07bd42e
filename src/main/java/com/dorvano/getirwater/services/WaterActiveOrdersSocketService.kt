/*
 * Service that keeps a socket to the configured water socket URL under the "w-client" namespace
 * and passes active-order status updates to a single registered listener. onCreate injects the
 * repositories, gets the socket and registers handlers for five event names, and onDestroy
 * unregisters those same names. The socket and its options live on getirAppInstance, so a cached
 * socket is reused and only gets a fresh query string. Order-status payloads are parsed, matched
 * against the current client's id and handed to the listener. Components that bind reach the
 * instance through LocalBinder, and they can call connectIfDisconnected.
 */
package com.dorvano.getirwater.services

import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.dorvano.R
import com.dorvano.app.repository.ConfigurationRepository
import com.dorvano.common.util.AppConstants
import com.dorvano.common.util.helper.NotificationHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.repository.ClientRepository
import com.dorvano.core.repository.KeyValueStorageRepository
import com.dorvano.core.service.base.BaseService
import com.dorvano.getirwater.data.model.response.socket.WaterActiveOrderSocketResponse
import com.dorvano.getirwater.domain.model.home.WaterDashboardItemBO
import com.dorvano.water.di.component.DaggerServiceComponent

import j.b.b.b
import j.b.b.e
import j.b.c.a.a_2

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import org.json.JSONObject

class WaterActiveOrdersSocketService : BaseService() {
    /**
     * The single receiver of auth errors and order updates; while it is null, events are still
     * handled and logged but nothing is forwarded.
     */
    private var listener: ActiveOrderListener? = null
    @Inject
    lateinit var configurationRepository: ConfigurationRepository
    @Inject
    lateinit var keyValueStorageRepository: KeyValueStorageRepository
    @Inject
    lateinit var clientRepository: ClientRepository

    fun getListener(): ActiveOrderListener? {
        return listener
    }

    /**
     * Setting a listener replaces the previous one; passing null stops the callbacks.
     */
    fun setListener(listener: ActiveOrderListener?) {
        this.listener = listener
    }

    /**
     * Lets a component that binds in-process get this service instance directly, so it can set the
     * listener or call connectIfDisconnected.
     */
    inner class LocalBinder : Binder() {
        val service: WaterActiveOrdersSocketService
            get() = this@WaterActiveOrdersSocketService
    }

    private val binder: LocalBinder =
        LocalBinder()

    /**
     * On Q and later the three-argument overload is used with type 0; on O through P the
     * two-argument one is used; below O nothing is started in the foreground.
     */
    override val startForegroundAction: () -> Unit
        get() = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    AppConstants.NotificationId.ACTIVE_ORDER_SERVICE_NOTIFICATION_ID.id,
                    notificationBuilder.build(),
                    0
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(
                    AppConstants.NotificationId.ACTIVE_ORDER_SERVICE_NOTIFICATION_ID.id,
                    notificationBuilder.build()
                )
            }
        }

    override fun getBinder(): IBinder {
        return binder
    }

    override fun onCreate() {
        // Injection runs before super.onCreate and before the socket getter, because that getter
        // reads configurationRepository and keyValueStorageRepository; reading them earlier would
        // throw UninitializedPropertyAccessException.
        val serviceComponentBuilder = DaggerServiceComponent.builder()
        serviceComponentBuilder.coreComponent(this.getirAppInstance.coreComponent)
        serviceComponentBuilder.build().inject(this)
        super.onCreate()

        try {
            // The getter is read once into a local, so every call below uses the same instance,
            // since each read of socket rewrites or rebuilds its options.
            val socket = socket
            socket.e("connect", connectListener)
            socket.e("disconnect", disconnectListener)
            socket.e("connected", connectedListener)
            socket.e("authError", authErrorListener)
            socket.e("client-active-order-status", orderStatusListener)
            socket.y()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            // The event names passed here must match the ones registered in onCreate, one for one.
            val socket = socket
            socket.B()
            socket.c("connect")
            socket.c("disconnect")
            socket.c("connected")
            socket.c("authError")
            socket.c("client-active-order-status")
            getirAppInstance.clearQuaternaryClient()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    private val connectListener: a_2 =
        createListener(
            "New connect event."
        ) { args ->
            val json = JSONObject()
            json.put("version", "2.0.0")
            // Sends the same three values that buildQueryString sends (the fixed version "2.0.0",
            // the stored token code and sender type client), so the two places must change
            // together.
            json.put("tokenCode", keyValueStorageRepository.getString("token_code"))
            json.put("senderType", "client")
            socket.a("userConnect", json)
            logEvent("connected", json.toString())
        }
    private val disconnectListener: a_2 =
        createListener(
            "New disconnect event."
        ) { args -> logger.wtf(logTag, args) }
    private val connectedListener: a_2 =
        createListener("New connected event.") { args -> logEvent("userConnect", "-") }
    private val authErrorListener: a_2 =
        createListener(
            "New authentication error event."
        ) { listener?.onAuthError() }

    private val orderStatusListener: a_2 =
        createListener(
            "New water order status change event."
        ) { args ->
            val payload: JSONObject? = args.firstOrNull() as? JSONObject
            val activeOrdersResponse = getirAppInstance.gson.fromJson(
                payload.toString(),
                OrderStatusTypeToken().type
            ) as WaterActiveOrderSocketResponse?

            if (activeOrdersResponse == null || activeOrdersResponse.clientId == null || activeOrdersResponse.clientOrderList == null) {
                logger.wtf(logTag, "ClientId must be the same!!!")
            } else if (activeOrdersResponse.clientId == clientRepository.getCurrentClient().id) {
                val activeOrders = ArrayList<WaterDashboardItemBO>()
                // Null entries are removed, so an order list [x, null, y] reaches the listener as
                // a new ArrayList [x, y].
                activeOrders.addAll(activeOrdersResponse.clientOrderList.filterNotNull())
                listener?.onOrdersUpdated(activeOrders)
                logger.wtf(logTag, activeOrders)
            }

            // Runs for every event, whichever branch was taken.
            logEvent("client-active-order-status", payload.toString())
        }

    private fun logEvent(eventName: String, payload: String) {}

    /**
     * Each read creates a new builder from the active-order channel id, the channel name and the
     * message strings, with null in the third position.
     */
    private val notificationBuilder: NotificationCompat.Builder
        get() =
            NotificationHelper(applicationContext).createSilentInfoNotification(
                applicationContext.getString(R.string.notification_active_order_channelid),
                applicationContext.getString(R.string.notification_active_order_channelname),
                null,
                applicationContext.getString(R.string.notification_active_order_message),
                R.drawable.ic_ntf_small
            )

    /**
     * If a socket is already cached on getirAppInstance, only the p value of dashboardComponent is
     * reassigned from buildQueryString, so a changed token code is picked up; otherwise new
     * options are built and a socket is created from them.
     */
    private val socket: e
        get() {
            //prepare socket options
            val socketRefreshed = getirAppInstance.waterActiveOrderSocket?.let {
                getirAppInstance.dashboardComponent.p = buildQueryString()
            }
            // let yields Unit when a socket exists, so socketRefreshed is null only when no socket
            // was cached.
            if (socketRefreshed == null) {
                val dashboardOptions =
                    b.a()
                dashboardOptions.z = true
                dashboardOptions.r = true
                dashboardOptions.l = arrayOf("websocket")
                dashboardOptions.p = buildQueryString()
                dashboardOptions.j = createHttpClient()
                getirAppInstance.dashboardComponent = dashboardOptions
                // If creating the socket throws, the error is printed and the cached value is left
                // unchanged for the return below.
                try {
                    getirAppInstance.waterActiveOrderSocket =
                        b.a(
                            configurationRepository.getWaterSocketUrl() + socketNamespace,
                            getirAppInstance.dashboardComponent
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return getirAppInstance.waterActiveOrderSocket
        }

    /**
     * For the token code abc this returns senderType=client&tokenCode=abc&version=2.0.0, with the
     * parameters in the order they are appended.
     */
    private fun buildQueryString(): String? {
        return Uri.Builder()
            .appendQueryParameter("senderType", "client")
            .appendQueryParameter(
                "tokenCode",
                keyValueStorageRepository.getString("token_code")
            )
            .appendQueryParameter("version", "2.0.0")
            .build().query
    }

    private fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Every request made through this client passes through addLanguageHeader.
        builder.addInterceptor { chain -> addLanguageHeader(chain) }
        return builder.build()
    }

    @Throws(IOException::class)
    private fun addLanguageHeader(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val currentLanguage: String = CommonHelperImpl.getCurrentLanguage()
        return chain.proceed(
            requestBuilder
                .header("Accept-Language", currentLanguage)
                .method(request.method(), request.body()).build()
        )
    }

    /**
     * Goes through the socket getter, so this call can also create a socket when none is cached;
     * exceptions are printed and swallowed.
     */
    fun connectIfDisconnected() {
        try {
            if (!socket.z()) {
                socket.y()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Implemented by the bound component; onOrdersUpdated only receives orders for the current
     * client, with nulls removed.
     */
    interface ActiveOrderListener {
        fun onAuthError()
        fun onOrdersUpdated(activeOrders: ArrayList<WaterDashboardItemBO>)
    }

    companion object {
        /**
         * Appended to the configured water socket URL when the socket is created.
         */
        private val socketNamespace: String =
            "w-client"
    }
}
