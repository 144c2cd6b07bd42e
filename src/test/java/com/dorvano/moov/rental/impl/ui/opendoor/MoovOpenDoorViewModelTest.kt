@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.rental.impl.ui.opendoor

import android.os.Looper
import com.dorvano.moov.core.api.base.GenericNetworkException
import com.dorvano.moov.platform.services.LocationService
import com.dorvano.moov.platform.services.model.Coordinates
import com.dorvano.moov.rental.impl.data.model.request.UnlockVehicleRequest
import com.dorvano.moov.rental.impl.data.model.response.opendoor.MoovUnlockVehicleResponse
import com.dorvano.moov.rental.impl.data.remote.api.RentalApiService
import com.dorvano.moov.rental.impl.data.remote.datasource.RentalDataSourceImpl
import com.dorvano.moov.rental.impl.data.remote.repository.RentalRepositoryImpl
import com.dorvano.moov.rental.shared.MoovRentalEventHelper
import com.dorvano.moov.rental.shared.MoovRentalMainHelper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoovOpenDoorViewModelTest {

    /** The rental service answers unlocks in turn; bodies are parsed with Gson as the converter does. */
    private val answers = ArrayDeque<String>()
    private val requests = mutableListOf<UnlockVehicleRequest>()
    private val api = object : RentalApiService by unsupported() {
        override suspend fun unlockVehicle(unlockVehicleRequest: UnlockVehicleRequest): MoovUnlockVehicleResponse {
            requests += unlockVehicleRequest
            return Gson().fromJson(answers.removeFirst(), MoovUnlockVehicleResponse::class.java)
        }
    }
    private var located = true
    private val location = object : LocationService {
        override val lastKnownLocation = flow {
            if (!located) error("no location permission")
            emit(Coordinates(41.05, 29.01))
        }
    }
    private val tracked = mutableListOf<Pair<String?, String?>>()
    private val events = object : MoovRentalEventHelper by unsupported() {
        override fun trackRentalWithSource(rentId: String?, eventSource: String?) { tracked += rentId to eventSource }
    }
    private var loggedOut = 0
    private val main = object : MoovRentalMainHelper by unsupported() {
        override fun logoutEvents(viewModelScope: CoroutineScope, events: (com.dorvano.moov.common.MoovLogoutEvent) -> Unit) {}
        override fun logoutHelperLogout() { loggedOut++ }
    }
    private val effects = mutableListOf<OpenDoorEffect>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opening the screen starts the first unlock with the last known location. */
    private fun open(vararg answer: String): MoovOpenDoorViewModel {
        answers += answer
        val vm = MoovOpenDoorViewModel(RentalRepositoryImpl(RentalDataSourceImpl(api), Dispatchers.Unconfined), events, main, location)
        CoroutineScope(Dispatchers.Main).launch { vm.effects.collect { effects += it } }
        idle()
        return vm
    }

    @Test
    fun aQrAnswerAsksForTheCodeAndTheRetrySendsTheCodeWithThatState() {
        val vm = open(
            """{"data":{"state":"qr_code","popup":{"title":"Scan","message":"Scan the QR code"}}}""",
            """{"data":{"state":"success","rentID":"rent-5"}}"""
        )
        assertEquals(UnlockVehicleRequest(41.05, 29.01, null, null), requests[0])
        assertEquals("Scan the QR code", (effects.single() as OpenDoorEffect.UnlockWithQR).popup.message)

        vm.setSource("pre_rent_4_angle")
        vm.getLastKnownLocation("QR-77")
        idle()
        assertEquals(UnlockVehicleRequest(41.05, 29.01, "QR-77", "qr_code"), requests[1])
        assertEquals(OpenDoorEffect.Success, effects.last())
        assertEquals(listOf<Pair<String?, String?>>("rent-5" to "pre_rent_4_angle"), tracked)
        assertTrue(vm.isPreRent4Angle())
    }

    @Test
    fun customerServiceAndErrorAnswersShowTheirPopupElseTheDefaultFailure() {
        open("""{"data":{"state":"customer_service","customerServiceNumber":"0850","popup":{"title":"Call us"}}}""")
        val call = effects.single() as OpenDoorEffect.OpenCustomerService
        assertEquals("0850" to "Call us", call.customerServicePhoneNumber to call.popup?.title)

        effects.clear()
        open("""{"data":{"state":"general_error","popup":{"message":"Vehicle offline"}}}""")
        assertEquals("Vehicle offline", (effects.single() as OpenDoorEffect.ShowGeneralError).popup.message)

        effects.clear()
        open("""{"data":{"state":"general_error"}}""")
        assertEquals(listOf<OpenDoorEffect>(OpenDoorEffect.ShowFailureDefault), effects)
        assertTrue(tracked.isEmpty())
    }

    @Test
    fun code100LogsOutOtherErrorsAreShownAndNoDataShowsNothing() {
        open("""{"result":{"code":100,"message":"Session ended"}}""")
        assertEquals(1, loggedOut)
        assertTrue(effects.isEmpty())

        open("""{"result":{"code":7,"message":"Too far from the vehicle"}}""")
        assertEquals("Too far from the vehicle", ((effects.single() as OpenDoorEffect.ShowGenericError).throwable as GenericNetworkException).message)

        effects.clear()
        open("""{"result":{"code":0}}""")
        assertTrue(effects.isEmpty())
        assertEquals(1, loggedOut)
    }

    @Test
    fun withoutALocationTheUnlockIsTriedAtZeroZero() {
        located = false
        val vm = open("""{"data":{"state":"success","rentID":"rent-1"}}""")
        assertEquals(UnlockVehicleRequest(0.0, 0.0, null, null), requests.single())
        assertEquals(OpenDoorEffect.Success, effects.single())
        assertFalse(vm.isPreRent4Angle())
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
