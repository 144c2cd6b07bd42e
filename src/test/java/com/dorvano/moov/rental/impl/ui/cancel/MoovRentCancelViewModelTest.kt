@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.rental.impl.ui.cancel

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase
import com.dorvano.moov.core.api.base.GenericNetworkException
import com.dorvano.moov.rental.impl.data.remote.api.RentalApiService
import com.dorvano.moov.rental.impl.data.remote.datasource.RentalDataSourceImpl
import com.dorvano.moov.rental.impl.data.remote.repository.RentalRepositoryImpl
import com.dorvano.moov.rental.impl.domain.model.rentcancel.CancelScreen
import com.dorvano.moov.rental.impl.domain.model.rentcancel.ReasonType
import com.dorvano.moov.rental.shared.MoovRentalEventHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class MoovRentCancelViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val failures = mutableListOf<String>()

    private val viewModel = MoovRentCancelViewModel(
        RentalRepositoryImpl(
            RentalDataSourceImpl(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                    .build().create(RentalApiService::class.java)
            ),
            Dispatchers.IO
        ),
        object : MoovRentalEventHelper {
            override fun trackRental(rentId: String?) {}
            override fun trackRentalWithSource(rentId: String?, eventSource: String?) {}
            override fun reportRentalFailure(reasonId: Int, rentId: String?, isFromRoute: Boolean, isPackage: Boolean) {
                failures += "$reasonId:$rentId:$isFromRoute:$isPackage"
            }
            override fun requestRentalPhoto(rentId: String?, optionalPhoto: Boolean) {}
        },
        object : UploadPhotoUseCase {
            override fun upload(param: UploadPhotoUseCase.Param) = throw AssertionError("no photo is taken here")
        }
    )

    @After
    fun tearDown() = server.shutdown()

    private fun call(body: String, code: Int = 200, action: () -> Unit) {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        action()
        assertTrue(viewModel.loading.value)
        val end = System.currentTimeMillis() + 5000
        while (viewModel.loading.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.loading.value)
    }

    private fun nextEffect() = runBlocking { withTimeout(2000) { viewModel.effects.first() } }

    private fun openWithReasons() = call(
        """{"data":{"reasons":[{"id":1,"name":"Changed my mind"},{"id":2,"name":"Damaged","isPhotoRequired":true,"photoCount":2},null],
            "custom":{"id":9,"name":"Other"}}}"""
    ) { viewModel.setRentId("rent7") }.let { viewModel.reasons.value.allReasons }

    @Test
    fun reasonsListTheCustomOneLastAndGiveSlotsForRequiredPhotos() {
        val reasons = openWithReasons()
        assertEquals("/rent/get-cancel-reasons", server.takeRequest().path)
        assertEquals(listOf("Changed my mind", "Damaged", "Other"), reasons.map { it.name })
        assertEquals(listOf(ReasonType.Default, ReasonType.Default, ReasonType.Custom), reasons.map { it.type })
        assertEquals(listOf(0, 2, 0), reasons.map { viewModel.reasons.value.photoStates[it.stableId]?.size })

        // a damage reason is not enough until a photo is uploaded
        viewModel.onReasonsEvent(CancelReasonsEvent.OnReasonClick(reasons[1].stableId))
        assertFalse(viewModel.reasons.value.canSubmit())
        viewModel.onReasonsEvent(CancelReasonsEvent.OnReasonClick(reasons[0].stableId))
        assertTrue(viewModel.reasons.value.canSubmit())
    }

    @Test
    fun aCustomReasonNeedsNineCharactersAndIsSentWithItsText() {
        val custom = openWithReasons().last()
        server.takeRequest()
        viewModel.onReasonsEvent(CancelReasonsEvent.OnReasonClick(custom.stableId))
        viewModel.onReasonsEvent(CancelReasonsEvent.OnCustomReasonTextChange(TextFieldValue("Wrong ca")))
        assertFalse(viewModel.reasons.value.canSubmit())
        viewModel.onReasonsEvent(CancelReasonsEvent.OnCustomReasonTextChange(TextFieldValue("Wrong car")))
        assertTrue(viewModel.reasons.value.canSubmit())

        call("""{"data":{"alert":{"title":"Cancelled"},"events":{"isPackage":true}}}""") {
            viewModel.onReasonsEvent(CancelReasonsEvent.OnCancelButtonClick)
        }
        assertEquals("/rent/cancel?reasonId=9&cancelDescription=Wrong%20car", server.takeRequest().path)
        assertEquals("Cancelled", (nextEffect() as RentCancelEffect.Completed).alert?.title)
        assertEquals(listOf("9:rent7:false:true"), failures)
    }

    @Test
    fun aDefaultReasonSendsNoTextAndAPaidCancelShowsTheSummaryOrTheError() {
        val reasons = openWithReasons()
        server.takeRequest()
        viewModel.onReasonsEvent(CancelReasonsEvent.OnCustomReasonTextChange(TextFieldValue("typed before")))
        viewModel.onReasonsEvent(CancelReasonsEvent.OnReasonClick(reasons[0].stableId))

        call("""{"data":{"checkoutDetail":{"paymentSummary":[{"title":"Fee","value":"10 TL"}]}}}""") {
            viewModel.onReasonsEvent(CancelReasonsEvent.OnCancelButtonClick)
        }
        assertEquals("/rent/cancel?reasonId=1", server.takeRequest().path)
        assertEquals(CancelScreen.Summary, viewModel.reasons.value.currentScreen)
        assertEquals(listOf("1:rent7:false:false"), failures)

        call("""{"result":{"message":"Rent already started"}}""", code = 409) {
            viewModel.onReasonsEvent(CancelReasonsEvent.OnCancelButtonClick)
        }
        assertEquals(
            RentCancelEffect.ShowGenericError(GenericNetworkException("Rent already started", true, 0, 0)),
            nextEffect()
        )
    }
}
