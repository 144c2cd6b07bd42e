/*
 * Keeps one Socket.IO connection for the current trip and turns its "trip-event" messages into
 * typed Event values on a shared flow. joinTrip records the trip id, lazily builds the socket (URL
 * from configuration, query and OkHttp headers from client and token repositories), registers the
 * two listeners and connects. Incoming payloads are parsed by eventName in onTripEvent and emitted
 * through the coroutine scope. disconnect tears the socket down and nulls it, so the next joinTrip
 * builds a fresh socket with the then-current trip id and tokens.
 */
package com.dorvano.getirtaxi.feature.socket

import android.net.Uri
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.data.model.getSuggestionDialogType
import com.dorvano.getirtaxi.data.model.socket.SocketArrivalLocation
import com.dorvano.getirtaxi.data.model.socket.SocketCoordinateWithAddress
import com.dorvano.getirtaxi.data.model.socket.SocketLocationUpdated
import com.dorvano.getirtaxi.data.model.socket.SocketMessageReceivedEvent
import com.dorvano.getirtaxi.data.model.socket.SocketOngoingLocationUpdated
import com.dorvano.getirtaxi.data.model.socket.SocketTaxiCallCancelled
import com.dorvano.getirtaxi.data.model.socket.SocketTaxiDriver
import com.dorvano.getirtaxi.data.model.socket.SocketTripAmount
import com.dorvano.getirtaxi.data.model.socket.SocketTripCancelled
import com.dorvano.getirtaxi.data.model.socket.SocketTripConvertedEvent
import com.dorvano.getirtaxi.di.MainImmediateCoroutineScope
import com.dorvano.getirtaxi.domain.repository.TokenRepository
import com.dorvano.getirtaxi.feature.socket.TaxiSocketManager.Event
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject

class TaxiSocketManagerImpl @Inject constructor(
    private val dataStore: KeyValueDataStore,
    private val clientRepository: ClientRepository,
    private val tokenRepository: TokenRepository,
    private val configurationRepository: ConfigurationRepository,
    private val gson: Gson,
    @MainImmediateCoroutineScope private val scope: CoroutineScope,
): TaxiSocketManager {

    /**
     * Null until getSocket succeeds and again after disconnect; every other method reaches the
     * socket through getSocket.
     */
    private var socket: Socket? = null
    /**
     * No replay or buffer is configured, so an event emitted while nothing collects events is
     * dropped rather than queued.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    override val events = mutableEvents.asSharedFlow()

    /**
     * Read only when a socket is built (via buildQueryString), so changing it later has no effect
     * on an existing socket's query.
     */
    private var tripId: String = ""

    /**
     * Kept as fields so the same listener instances are passed to on() in registerListeners.
     */
    private val connectListener = Emitter.Listener { onConnect(it) }
    private val tripEventListener = Emitter.Listener { onTripEvent(it) }

    /**
     * The connect arguments are ignored; emission is moved into scope because emit suspends and
     * the socket callback is not a coroutine.
     */
    private fun onConnect(args: Array<Any>) {
        scope.launch {
            mutableEvents.emit(Event.Connected)
        }
    }

    private fun onTripEvent(args: Array<Any>) {
        // Only a String first argument is handled; any other payload type is ignored without
        // emitting.
        val data = args[0] as? String ?: return
        runCatching {
            val json = JSONObject(data)
            // A payload without a string eventName throws here and the outer runCatching swallows
            // it, so nothing is emitted.
            val eventName = json.getString("eventName")

            // Called with the raw text before parsing the data field, so it runs even when the
            // typed parse later fails.
            onEventReceived(eventName, data)

            // Each known name maps to one Event; most data parses are wrapped in their own
            // runCatching so a malformed or missing "data" yields null and nothing is emitted.
            // "call.cancelled" has no inner wrapper, so its failure is caught by the outer
            // runCatching with the same result. Any unrecognised eventName maps to
            // Event.ShouldEnd, e.g. "foo.bar" emits ShouldEnd.
            val event = when(eventName) {
                "trip.didntOccur" -> Event.TripDidNotOccur
                "trip.accepted" -> runCatching {
                    // Gson maps the nested "data" object re-serialised as text; a null result from
                    // fromJson also leaves event null.
                    gson.fromJson(json.getJSONObject("data").toString(), SocketTaxiDriver::class.java)
                        ?.let { Event.TripAccepted(it) }
                }.getOrNull()
                "trip.verified" -> Event.TripVerified
                "trip.converted" -> runCatching {
                    gson.fromJson(json.getJSONObject("data").toString(), SocketTripConvertedEvent::class.java)
                        ?.let { Event.TripConverted(it) }
                }.getOrNull()
                "message.received" -> runCatching {
                    gson.fromJson(json.getJSONObject("data").toString(), SocketMessageReceivedEvent::class.java)
                        ?.let { Event.MessageReceived(it) }
                }.getOrNull()
                "call.cancelled" -> gson.fromJson(json.getJSONObject("data").toString(), SocketTaxiCallCancelled::class.java)
                    ?.let { Event.TripCallCancelled(it.getSuggestionDialogType()) }
                "trip.ended" -> runCatching {
                    gson.fromJson(json.getJSONObject("data").toString(), SocketArrivalLocation::class.java)
                        ?.let { Event.TripEnded(it) }
                }.getOrNull()
                "trip.cancelled" -> runCatching {
                    gson.fromJson(json.getJSONObject("data").toString(), SocketTripCancelled::class.java)
                        ?.let { Event.TripCancelled(it) }
                }.getOrNull()
                "amount.entered" -> runCatching {
                    gson.fromJson(json.getJSONObject("data").toString(), SocketTripAmount::class.java)
                        ?.let { Event.TripAmountEntered(it) }
                }.getOrNull()
                "activeLocation.updated" -> runCatching {
                    gson.fromJson(json.getJSONObject("data").toString(), SocketLocationUpdated::class.java)
                        ?.let { Event.ActiveLocationUpdated(it) }
                }.getOrNull()
                "ongoingLocation.updated" -> runCatching {
                    gson.fromJson(json.getJSONObject("data").toString(), SocketOngoingLocationUpdated::class.java)
                        ?.let { Event.OngoingLocationUpdated(it) }
                }.getOrNull()
                "destination.updated" -> runCatching {
                    gson.fromJson(json.getJSONObject("data").toString(), SocketCoordinateWithAddress::class.java)
                        ?.let { Event.DestinationUpdated(it) }
                }.getOrNull()
                else -> null ?: Event.ShouldEnd
            }

            // Runs even when event is null; the let skips emission in that case.
            scope.launch {
                event?.let { mutableEvents.emit(it) }
            }
        }
    }

    /**
     * tripId is stored before getSocket so a newly built socket carries it in its query. Listeners
     * are registered and connect() is called only when connected() returns false.
     */
    override fun joinTrip(tripId: String) {
        this.tripId = tripId
        getSocket()?.let { socket ->
            if (!socket.connected()) {
                registerListeners()
                socket.connect()
            }
        }
    }

    /**
     * off() with no arguments removes all listeners; the socket field is cleared even when
     * getSocket returned null.
     */
    override fun disconnect() {
        getSocket()?.run {
            off()
            disconnect()
            off(EventConnect)
            off(EventTripEvent)
        }
        socket = null
    }

    /**
     * This client is used as the WebSocket factory, so these headers go on the WebSocket handshake
     * request.
     */
    private fun buildHttpClient(): OkHttpClient {
        val client = OkHttpClient.Builder()
        client.addInterceptor(
            object : Interceptor {
                // Values are read on each request, so the handshake carries the tokens current at
                // that moment; a missing value becomes an empty header.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()
                    val request = original.newBuilder()
                        .header(HeaderGetirId, getClientId() ?: "")
                        .header(HeaderBiTaxiToken, getBiTaxiToken() ?: "")
                        .header(HeaderGetirToken, dataStore.getString("token_code") ?: "")
                        .method(original.method, original.body)
                        .build()
                    return chain.proceed(request)
                }
            },
        )

        return client.build()
    }

    private fun getBiTaxiToken(): String? {
        return tokenRepository.getRefreshToken()
    }

    /**
     * Carries the same identity values as the headers plus tripId; built once per socket in
     * createSocketOptions.
     */
    private fun buildQueryString(): String? {
        val builder = Uri.Builder()
        builder.appendQueryParameter("tripId", tripId)
        builder.appendQueryParameter("GetirId", getClientId())
        builder.appendQueryParameter("GetirToken", dataStore.getString("token_code"))
        builder.appendQueryParameter("BiTaxiToken", getBiTaxiToken())
        return builder.build().query
    }

    private fun getClientId(): String? {
        val client = clientRepository.getClient()
        return client.id
    }

    /**
     * forceNew gives each built socket its own manager, and only the websocket transport is
     * allowed, so no polling fallback is attempted.
     */
    private fun createSocketOptions(): IO.Options {
        return IO.Options().apply {
            forceNew = true
            reconnection = true
            transports = arrayOf("websocket")
            query = buildQueryString()
            path = "/tripsocket/socket.io"
            // Ties the interceptor from buildHttpClient to the socket connection.
            webSocketFactory = buildHttpClient()
        }
    }

    // Lazily creates the socket; stays null when the base URL is missing or creation fails.
    private fun getSocket(): Socket? {
        if (socket == null) {
            val sessionUrl = configurationRepository.getSessionToken()
            val socketUrl = if (sessionUrl.isNullOrBlank()) null else "${configurationRepository.getSessionToken()}tripsocket/socket.io"
            runCatching {
                socket = IO.socket(socketUrl, createSocketOptions())
            }
        }
        return socket
    }

    /**
     * Called from joinTrip only when the socket is not connected.
     */
    private fun registerListeners() {
        getSocket()?.run {
            on(EventConnect, connectListener)
            on(EventTripEvent, tripEventListener)
        }
    }

    // No-op hook called with every raw trip event.
    private fun onEventReceived(event: String, data: String) {
    }

    /**
     * Header names match the query parameter names used in buildQueryString.
     */
    companion object {
        const val EventConnect = "connect"
        const val EventTripEvent = "trip-event"

        const val HeaderGetirId = "GetirId"
        const val HeaderBiTaxiToken = "BiTaxiToken"
        const val HeaderGetirToken = "GetirToken"
    }
}
