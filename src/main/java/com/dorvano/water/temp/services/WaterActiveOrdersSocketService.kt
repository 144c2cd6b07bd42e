/*
 * Keeps a Socket.IO connection to the client namespace for active water orders and passes order
 * updates to a bound listener. onCreate builds or reuses the socket held on applicationTemp,
 * registers handlers for connect, disconnect, connected, authError and order-status events, then
 * connects; onDestroy disconnects, removes those handlers and clears the shared socket. On
 * connect, the handler emits userConnect with the stored token code. Status events are parsed with
 * Gson, mapped to dashboard items and delivered only when their clientId matches the current
 * client. Callers bind through ActiveOrdersLocalBinder to reach the service and set
 * dataUpdateListener.
 */
package com.dorvano.water.temp.services

import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.service.base.GABaseService
import com.dorvano.common.util.helper.NotificationHelper
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.notification.NotificationConstants
import com.dorvano.water.core.data.model.response.home.WaterHomeDashboardResponseModel
import com.dorvano.water.temp.R
import com.dorvano.water.temp.domain.mapper.home.WaterHomePageDataMapper
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.dorvano.water.temp.domain.model.home.WaterDashboardUIModel
import com.zaltario.extensions.logException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Inject
import okhttp3.OkHttpClient
import org.json.JSONObject

@AndroidEntryPoint
class WaterActiveOrdersSocketService : Hilt_WaterActiveOrdersSocketService() {
	companion object {
		/**
		 * Appended directly to configuration.getURI() only when a new socket is created, so a
		 * change here affects sockets created afterwards.
		 */
		var namespace: String = "w-client"
	}

	/**
	 * Set by the bound caller; while it is null, events are still parsed and logged but delivered
	 * to no one.
	 */
	var dataUpdateListener: DataUpdateListener? = null

    val localBinder = ActiveOrdersLocalBinder()

    /**
     * Returned from createBinder so a caller in the same process can reach this service instance
     * directly.
     */
    inner class ActiveOrdersLocalBinder : Binder() {
        val service: WaterActiveOrdersSocketService get() = this@WaterActiveOrdersSocketService
    }

    @Inject
    lateinit var keyValueDataStore: KeyValueDataStore

	@Inject
	lateinit var clientRepository: ClientRepository

	@Inject
	lateinit var languageHelper: LanguageHelper

	@Inject
	lateinit var homePageDataMapper: WaterHomePageDataMapper

	/**
	 * onActiveOrdersUpdated receives an empty list when an event maps to no active orders;
	 * onAuthError fires for each authError event.
	 */
	interface DataUpdateListener {
		fun onActiveOrdersUpdated(activeOrders: List<WaterDashboardItemBO>)
		fun onAuthError()
	}

	private val orderStatusListener = assignEmitter(say = "New water order status change event.") { args ->
		val socketObject = args.first() as? JSONObject
		// The first event argument is read as the JSON payload and converted through a TypeToken
		// for WaterActiveOrderSocketResponse.
		val response = applicationTemp.gson.fromJson<WaterActiveOrderSocketResponse>(socketObject.toString(),
			object : TypeToken<WaterActiveOrderSocketResponse>() {}.type
		)

		// The order list is wrapped in a one-section dashboard response with cellType 0 so the
		// home page mapper can be reused; firstOrNull keeps the first mapped model, and a null
		// list gives a null model.
		val uiModel: WaterDashboardUIModel? = response.clientOrderList?.map {
            homePageDataMapper.mapToUIModel(WaterHomeDashboardResponseModel().Data().apply {
                sections = arrayListOf(WaterHomeDashboardResponseModel().DashboardSection().apply {
                    cellType = 0
                    data = response.clientOrderList
                })
            })
        }?.firstOrNull()

		// A missing clientId or order list is logged as an error and nothing is delivered; a
		// clientId that differs from the current client is ignored without a log.
		if (null == response.clientId || null == response.clientOrderList) {
			logger.error(serviceName, "ClientId must be the same!!!")
		} else if (response.clientId == clientRepository.client.id) {
			// Falls back to an empty list so the listener is still called when the mapper yields
			// no active orders.
			val activeOrders: List<WaterDashboardItemBO> = uiModel?.dashboardDTO?.activeWaterOrders ?: emptyList()

			dataUpdateListener?.onActiveOrdersUpdated(activeOrders)
			logger.debug(serviceName, activeOrders)
		}

		// The raw payload goes to the socket log in every case, including ignored events.
		sendSocketLog("client-active-order-status", socketObject.toString())
    }

	private val connectListener = assignEmitter(say = "New connect event.") {
		// Carries the same three values as the connection query string and is emitted on every
		// connect event.
		val parameters = JSONObject().apply {
			put("version", "2.0.0")
			put("tokenCode", keyValueDataStore.getString("token_code"))
			put("senderType", "client")
		}

		getOrCreateSocket().emit("userConnect", parameters)

		// The token code is kept out of the log
		sendSocketLog("connected", JSONObject(parameters.toString()).apply { remove("tokenCode") }.toString())
	}

	private val disconnectListener = assignEmitter(say = "New disconnect event.") { args ->
		logger.debug(serviceName, args)
    }

	/**
	 * The server's connected event is logged under the userConnect name.
	 */
	private val connectedListener = assignEmitter(say = "New connected event.") {
        sendSocketLogs("userConnect")
	}

    private val authErrorListener = assignEmitter(say = "New authentication error event.") {
		dataUpdateListener?.onAuthError()
	}

	/**
	 * Calls connect only when the socket reports itself disconnected; any exception while creating
	 * or connecting is logged and swallowed.
	 */
	fun ensureConnected() {
	    try {
	        if (!getOrCreateSocket().connected()) getOrCreateSocket().connect()
        } catch (e: Exception) {
			e.logException()
		}
	}

    /**
     * Every request through this client gets the current app language as Accept-Language, with the
     * method and body copied unchanged.
     */
    fun createOkHttpClient(): OkHttpClient {
		val builder = OkHttpClient.Builder()
		builder.addInterceptor { chain ->
			val request = chain.request()
			val builder = request.newBuilder()
			builder.header("Accept-Language", languageHelper.getCurrentLanguage())
				.method(request.method(), request.body())
			chain.proceed(builder.build())
		}

		return builder.build()
	}

	/**
	 * Returns false instead of throwing when the socket cannot be obtained or queried.
	 */
	fun isSocketConnected(): Boolean {
	    return try {
			getOrCreateSocket().connected()
		} catch (e: Exception) {
			e.logException()
			false
		}
    }

    /**
     * Silent notification on the active-order channel, used by execAction to start the foreground
     * service.
     */
    private fun createNotification(): NotificationCompat.Builder {
		return NotificationHelper(applicationContext).createSilentInfoNotification(
            applicationContext.getString(R.string.notification_active_order_channelid),
            applicationContext.getString(R.string.notification_active_order_channelname),
            null,
            applicationContext.getString(R.string.notification_active_order_message),
            R.drawable.ic_ntf_small)
	}

	/**
	 * The socket is stored on applicationTemp rather than in this instance; when it already
	 * exists, only the options' p is rebuilt from the current token code. A failure in IO.socket
	 * is logged, and whatever applicationTemp then holds is returned.
	 */
	private fun getOrCreateSocket(): Socket {
		if (null != applicationTemp.waterActiveOrderSocket) {
			applicationTemp.waterActiveOrderSocketOptions.p = buildQueryString()
		} else {
			applicationTemp.setWaterActiveOrderSocketOptions(IO.Options().apply {
				z = true
                r = true
				transports = arrayOf("websocket")
				p = buildQueryString()
				j = createOkHttpClient()
			})
			try {
				applicationTemp.setWaterActiveOrderSocket(IO.socket(configuration.getURI() + namespace, applicationTemp.waterActiveOrderSocketOptions))
			} catch (exception: Exception) {
			    exception.logException()
			}
		}

		return applicationTemp.waterActiveOrderSocket
	}

	/**
	 * Produces senderType, the stored token code and version as a URL-encoded query, matching the
	 * userConnect payload.
	 */
	private fun buildQueryString() = Uri.Builder().apply {
		appendQueryParameter("senderType", "client")
		appendQueryParameter("tokenCode", keyValueDataStore.getString("token_code"))
		appendQueryParameter("version", "2.0.0")
	}.build().query

	override fun createBinder(): IBinder = localBinder

	/**
	 * Handlers are registered before connect() so the first connect event reaches connectListener.
	 */
	override fun onCreate() {
		super.onCreate()
		try {
            with(getOrCreateSocket()) {
                on(Socket.EVENT_CONNECT, connectListener)
                on(Socket.EVENT_DISCONNECT, disconnectListener)
                on("connected", connectedListener)
                on("authError", authErrorListener)
                on("client-active-order-status", orderStatusListener)
                connect()
            }
        } catch (e: Exception) {
			e.logException()
		}
	}

	/**
	 * Android Q and later take the three-argument startForeground with
	 * FOREGROUND_SERVICE_TYPE_NONE; earlier versions lack that overload.
	 */
	override fun execAction(): () -> Unit = {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			startForeground(NotificationConstants.NotificationId.ACTIVE_ORDER_SERVICE_NOTIFICATION_ID.id, createNotification().h(), ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE)
		} else {
			startForeground(NotificationConstants.NotificationId.ACTIVE_ORDER_SERVICE_NOTIFICATION_ID.id, createNotification().h())
		}
	}

	/**
	 * off by event name drops every listener for that event, and clearing the shared socket makes
	 * the next onCreate build a new one.
	 */
	override fun onDestroy() {
		try {
			with(getOrCreateSocket()) {
				disconnect()
				off(Socket.EVENT_CONNECT)
				off(Socket.EVENT_DISCONNECT)
				off("connected")
				off("authError")
				off("client-active-order-status")
				applicationTemp.clearWaterActiveOrderSocket()
			}
		} catch (e: Exception) {
			e.logException()
		}

		super.onDestroy()
	}
}
