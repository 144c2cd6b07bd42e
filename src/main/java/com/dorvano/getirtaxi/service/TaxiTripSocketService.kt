/*
 * Runs an Android service that keeps one trip socket open and turns each incoming trip message
 * into a call on a single TripEventListener. createIntent packs a trip id, a user id and a token
 * into extras, and onBind or onStartCommand copies them into fields and then calls connectSocket.
 * connectSocket fetches or builds the socket held on the application instance, hands the connect
 * and trip-event handlers to it through e, and calls y. The ids and the stored token are sent both
 * as query parameters and as HTTP headers added by an OkHttp interceptor. The socket and its
 * options live on the application object, not on the service, until onDestroy calls
 * clearSecondaryClient.
 */
package com.dorvano.getirtaxi.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import com.dorvano.GetirApplication
import com.dorvano.base.repository.KeyValueStorageRepository
import com.dorvano.base.service.socket.BaseService
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.feature.di.component.DaggerTaxiServiceComponent
import com.dorvano.getirtaxi.data.model.socket.SocketArrivalLocation
import com.dorvano.getirtaxi.data.model.socket.SocketCoordinateWithAddress
import com.dorvano.getirtaxi.data.model.socket.SocketLocationUpdated
import com.dorvano.getirtaxi.data.model.socket.SocketOngoingLocationUpdated
import com.dorvano.getirtaxi.data.model.socket.SocketTaxiDriver
import com.dorvano.getirtaxi.data.model.socket.SocketTripAmount
import com.dorvano.getirtaxi.data.model.socket.SocketTripCancelled
import j.b.b.b
import j.b.b.e
import javax.inject.Inject
import okhttp3.OkHttpClient
import org.json.JSONObject

class TaxiTripSocketService : BaseService() {

    /**
     * These three values come from the most recent start or bind intent. buildQueryString and the
     * header interceptor read them, so they have to be set before connectSocket runs.
     */
    private var tripId: String? = null
    private var getirId: String? = null
    private var biTaxiToken: String? = null

    /**
     * One LocalBinder is created per service instance, and binder always returns that same object.
     */
    private val localBinder = LocalBinder()

    override val binder: IBinder
        get() = localBinder

    @Inject
    lateinit var keyValueStorageRepository: KeyValueStorageRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    /**
     * This is the only receiver of events. While it is null, messages are still parsed and then
     * dropped.
     */
    var listener: TripEventListener? = null

    /**
     * args[0] must be a JSON string holding an eventName; if it is not a String, nothing happens.
     * For example, {"eventName":"trip.ended","data":{...}} decodes data with the application's
     * Gson into a SocketArrivalLocation and passes it to onTripEnded.
     */
    private val tripEventListener = createListener("mTaxiTripEventListener") { args ->
        val data: String? = args[0] as? String
        data?.let {
            val jsonObject = JSONObject(data)
            val eventName = jsonObject.getString("eventName").toString()
            when (eventName) {
                "trip.accepted" -> {
                    // Each branch that reads data catches its own parse failure. A missing or
                    // malformed data object is only logged, and that listener method is not
                    // called.
                    try {
                        val data = jsonObject.getJSONObject("data")
                        val driver = GetirApplication.getInstance().gson.fromJson(data.toString(), SocketTaxiDriver::class.java)
                        logger.wtf(tag, driver)
                        listener?.onTripAccepted(driver)
                    } catch (e: Exception) {
                        logger.wtf("Taxi Event Error - exception on parsing TAXI_TRIP_ACCEPTED.")
                    }
                }
                "trip.didntOccur" -> {
                    listener?.onTripDidntOccur()
                }
                "trip.verified" -> {
                    listener?.onTripVerified()
                }
                "call.cancelled" -> {
                    listener?.onCallCancelled()
                }
                "trip.ended" -> {
                    try {
                        val data = jsonObject.getJSONObject("data")
                        val location = GetirApplication.getInstance().gson.fromJson(data.toString(), SocketArrivalLocation::class.java)
                        listener?.onTripEnded(location)
                    } catch (e: java.lang.Exception) {
                        logger.wtf("New connected event - exception on parsing TAXI_TRIP_ENDED.")
                    }
                }
                "trip.cancelled" -> {
                    try {
                        val data = jsonObject.getJSONObject("data")
                        val tripCancelled = GetirApplication.getInstance().gson.fromJson(data.toString(), SocketTripCancelled::class.java)
                        listener?.onTripCancelled(tripCancelled)
                    } catch (e: Exception) {
                        logger.wtf("New connected event - exception on parsing TAXI_TRIP_CANCELLED.")
                    }
                }
                "amount.entered" -> {
                    try {
                        val data = jsonObject.getJSONObject("data")
                        val tripAmount = GetirApplication.getInstance().gson.fromJson(data.toString(), SocketTripAmount::class.java)
                        listener?.onAmountEntered(tripAmount)
                    } catch (e: Exception) {
                        logger.wtf("New connected event - exception on parsing TAXI_AMOUNT_ENTERED.")
                    }
                }
                "activeLocation.updated" -> {
                    try {
                        val data = jsonObject.getJSONObject("data")
                        val locationUpdated = GetirApplication.getInstance().gson.fromJson(data.toString(), SocketLocationUpdated::class.java)
                        listener?.onActiveLocationUpdated(locationUpdated)
                    } catch (e: Exception) {
                        logger.wtf("New connected event - exception on parsing TAXI_ACTIVE_LOCATION_UPDATED.")
                    }
                }
                "ongoingLocation.updated" -> {
                    try {
                        val data = jsonObject.getJSONObject("data")
                        val locationUpdated = GetirApplication.getInstance().gson.fromJson(data.toString(), SocketOngoingLocationUpdated::class.java)
                        listener?.onOngoingLocationUpdated(locationUpdated)
                    } catch (e: Exception) {
                        logger.wtf("New connected event - exception on parsing TAXI_ONGOING_LOCATION_UPDATED.")
                    }
                }
                "destination.updated" -> {
                    try {
                        val data = jsonObject.getJSONObject("data")
                        val destinationUpdated = GetirApplication.getInstance().gson.fromJson(data.toString(), SocketCoordinateWithAddress::class.java)
                        listener?.onDestinationUpdated(destinationUpdated)
                    } catch (e: Exception) {
                        logger.wtf("New connected event - exception on parsing TAXI_DESTINATION_UPDATED.")
                    }
                }
                else -> listener?.onEventProcessed()
            }
        }
    }

    /**
     * The authentication-error and connection-error handlers react the same way:
     * onConnectionFailed, then onEventProcessed, then a log of the raw args.
     */
    private val authenticationErrorListener = createListener("New authentication error event.") { args ->
        listener?.onConnectionFailed()
        listener?.onEventProcessed()

        logger.wtf(tag, args)
    }

    private val connectListener = createListener("New connect event.") { args ->
        listener?.onConnected()

        logger.wtf(tag, args)
    }

    private val connectionErrorListener = createListener("Connection error event.") { args ->
        listener?.onConnectionFailed()
        listener?.onEventProcessed()

        logger.wtf(tag, args)
    }

    /**
     * Bound clients cast the IBinder to this class and read service to reach this instance, for
     * example to set listener.
     */
    inner class LocalBinder : Binder() {
        val service
            get() = this@TaxiTripSocketService
    }

    /**
     * The interceptor runs on every request made through this client and reads the fields at
     * request time. A later intent that changes getirId or biTaxiToken therefore changes the
     * headers of later requests. Null ids are sent as empty strings, and the stored token under
     * "token_code" is looked up again on each request.
     */
    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val originalRequest = chain.request()

                val requestBuilder = originalRequest
                    .newBuilder()
                    .header("GetirId", getirId ?: "")
                    .header("BiTaxiToken", biTaxiToken ?: "")
                    .header("GetirToken", keyValueStorageRepository.getString("token_code"))
                    .method(originalRequest.method, originalRequest.body)

                chain.proceed(requestBuilder.build())
            }
            .build()
    }

    /**
     * The builder has no scheme or path, so build().query is just the encoded pairs. For example,
     * with a trip id of T1 the result starts tripId=T1&GetirId=…
     */
    private fun buildQueryString(): String? {
        val uriBuilder = Uri.Builder().apply {
            appendQueryParameter(INTENT_EXTRAS_TRIP_ID, tripId)
            appendQueryParameter("GetirId", getirId)
            appendQueryParameter("GetirToken", keyValueStorageRepository.getString("token_code"))
            appendQueryParameter("BiTaxiToken", biTaxiToken)
        }
        return uriBuilder.build().query
    }

    /**
     * If the application already holds a socket, only p on the stored options is replaced with a
     * fresh query string, so new ids reach it without creating another socket. Otherwise a new
     * options object is stored on the application and a socket is built from the URL and those
     * options.
     */
    private fun getOrCreateSocket(): e {
        getirAppInstance.taxiSocket?.let {
            // connection exists
            getirAppInstance.secondaryComponent.p = buildQueryString()
        } ?: run {
            // first time connection
            getirAppInstance.secondaryComponent = b.a().apply {
                z = true
                r = true

                // To disable HTTP long-polling transport
                l = arrayOf("websocket")

                p = buildQueryString()

                b = "/tripsocket/socket.io"
                j = createHttpClient()
            }

            // The configured base URL is joined directly to "tripsocket/socket.io", so it has to
            // end with a slash: "base/" becomes "base/tripsocket/socket.io". A null or blank base
            // gives null and triggers onSocketUrlMissing.
            val socketUrl = if (!configurationRepository.getTaxiSocketBaseUrl().isNullOrBlank()) {
                configurationRepository.getTaxiSocketBaseUrl() + "tripsocket/socket.io"
            } else null

            if (socketUrl == null) {
                listener?.onSocketUrlMissing()
            }

            try {
                getirAppInstance.taxiSocket = b.a(socketUrl, getirAppInstance.secondaryComponent)
            } catch (e: Exception) {
                e.stackTrace
            }
        }
        return getirAppInstance.taxiSocket
    }

    /**
     * This runs on every bind and every start command, so e receives the two handlers again each
     * time against the same shared socket.
     */
    private fun connectSocket() {
        getOrCreateSocket().apply {
            e("connect", connectListener)
            e("trip-event", tripEventListener)

            y()
        }
    }

    /**
     * A public entry point that calls y only when z returns false. getOrCreateSocket is called
     * twice here, and each call refreshes p from the current fields. Any exception is caught.
     */
    fun ensureConnected() {
        try {
            if (!getOrCreateSocket().z()) {
                getOrCreateSocket().y()
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Injection fills both repositories. keyValueStorageRepository is read by the query string and
     * the interceptor, and configurationRepository by getOrCreateSocket, so this has to happen
     * before any connect path.
     */
    override fun onCreate() {
        DaggerTaxiServiceComponent.builder().coreComponent(getirAppInstance.coreComponent).build().inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Each bind overwrites all three fields. An extra that is absent sets its field to null.
        tripId = intent.extras?.getString(INTENT_EXTRAS_TRIP_ID)
        getirId = intent.extras?.getString(INTENT_EXTRAS_GETIR_ID)
        biTaxiToken = intent.extras?.getString(INTENT_EXTRAS_BI_TAXI_TOKEN)

        try {
            connectSocket()
        } catch (e: Exception) {
            e.stackTrace
        }

        return super.onBind(intent)
    }

    /**
     * This mirrors onBind, but the intent itself may be null, and then all three fields become
     * null.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        tripId = intent?.extras?.getString(INTENT_EXTRAS_TRIP_ID)
        getirId = intent?.extras?.getString(INTENT_EXTRAS_GETIR_ID)
        biTaxiToken = intent?.extras?.getString(INTENT_EXTRAS_BI_TAXI_TOKEN)

        try {
            connectSocket()
        } catch (e: Exception) {
            e.stackTrace
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The calls to b and B, the c calls for both event names and the application-level clear all
     * sit in one try. A failure at any step skips the steps after it, and super.onDestroy still
     * runs.
     */
    override fun onDestroy() {
        try {
            getOrCreateSocket().apply {
                b()
                B()

                c("connect")
                c("trip-event")
            }

            getirAppInstance.clearSecondaryClient()
        } catch (e: Exception) {
            e.stackTrace
        }

        super.onDestroy()
    }

    /**
     * This service supplies an empty callback to BaseService.
     */
    override val defaultCallback: () -> Unit
        get() = {}

    /**
     * There is one callback per event name handled in tripEventListener, plus connection-state
     * callbacks. Payload parameters are nullable because Gson may produce null.
     */
    interface TripEventListener {

        fun onEventProcessed()

        fun onSocketUrlMissing()

        fun onConnected()

        fun onConnectionFailed()

        fun onTripAccepted(taxiDriver: SocketTaxiDriver?)

        fun onTripVerified()

        fun onTripDidntOccur()

        fun onTripEnded(response: SocketArrivalLocation?)

        fun onTripCancelled(response: SocketTripCancelled?)

        fun onAmountEntered(response: SocketTripAmount?)

        fun onCallCancelled()

        fun onActiveLocationUpdated(response: SocketLocationUpdated?)

        fun onOngoingLocationUpdated(response: SocketOngoingLocationUpdated?)

        fun onDestinationUpdated(response: SocketCoordinateWithAddress?)
    }

    companion object {

        private const val INTENT_EXTRAS_TRIP_ID = "tripId"
        private const val INTENT_EXTRAS_GETIR_ID = "getirId"
        private const val INTENT_EXTRAS_BI_TAXI_TOKEN = "biTaxiToken"

        /**
         * Builds the intent used for binding or starting. Its three extras are the keys that
         * onBind and onStartCommand read back.
         */
        fun createIntent(context: Context, tripId: String, getirId: String, biTaxiToken: String): Intent = Intent(context, TaxiTripSocketService::class.java)
            .putExtra(INTENT_EXTRAS_TRIP_ID, tripId)
            .putExtra(INTENT_EXTRAS_GETIR_ID, getirId)
            .putExtra(INTENT_EXTRAS_BI_TAXI_TOKEN, biTaxiToken)
    }
}
