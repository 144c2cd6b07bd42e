package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences

import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.LimitPreferencesDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.LimitPreferencesRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesLimitsUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesUpdateConfirmUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesUpdateExecuteUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LimitPreferencesViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewModel(): LimitPreferencesViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(TransferApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val repository = LimitPreferencesRepositoryImpl(LimitPreferencesDataSource(api, dispatchers))
        return LimitPreferencesViewModel(
            SavedStateHandle(mapOf("clientPageType" to LimitScreenType.TRANSFERS)),
            LimitPreferencesLimitsUseCase(Dispatchers.IO, repository),
            LimitPreferencesUpdateConfirmUseCase(Dispatchers.IO, repository),
            LimitPreferencesUpdateExecuteUseCase(Dispatchers.IO, repository)
        )
    }

    @Test
    fun theLimitsOfTheScreenAreLoadedWithTheirTypes() {
        server.enqueue(
            MockResponse().setBody(
                """{"success":true,"data":{"infoText":"Daily limits","limits":[{"title":"Transfers","limitInfoList":[
                   {"limitType":"EFT","minLimit":1.0,"maxLimit":50000.0,"customerLimit":20000.0,"currencySymbol":"₺","editable":true,"maxLimitCount":6},
                   {"limitType":"CRYPTO","customerLimit":5.0}]},{"title":"Empty"}]}}"""
            )
        )
        val vm = viewModel()
        vm.initFlow()
        waitUntil { vm.limitsUiFlow.value is GFUIState.Success }

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/moneytransfer-bff-service/limit-preferences/limits", request.path)
        assertEquals("TRANSFERS", JSONObject(request.body.readUtf8()).getString("clientPageType"))
        val limits = vm.limits.value.limits!!
        assertEquals(2, limits.size)
        val (eft, unknown) = limits[0].limitInfoList!!
        assertEquals(LimitType.EFT, eft.limitType)
        assertEquals(Triple(1.0, 50000.0, 20000.0), Triple(eft.minLimit, eft.maxLimit, eft.customerLimit))
        assertEquals(6 to true, eft.maxDigitsCount to eft.editable)
        // a type the app does not know is left without one
        assertNull(unknown.limitType)
        assertEquals(5.0, unknown.customerLimit)
        assertNull(limits[1].limitInfoList)
    }

    @Test
    fun anUpdateIsConfirmedWithTheChosenLimitAndThenExecuted() {
        val vm = viewModel()
        vm.amount = 15000.0
        vm.setLimitTypeName(LimitType.HAVALE)
        server.enqueue(
            MockResponse().setBody(
                """{"success":true,"data":{"otpExpireSeconds":120,"otpVerificationPhoneNumber":"532*****67","otpVerificationTitle":"Code"}}"""
            )
        )
        val before = SystemClock.elapsedRealtime()
        vm.confirmUpdate()
        waitUntil { vm.updateConfirmUiFlow.value is GFUIState.Success }

        val confirm = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/moneytransfer-bff-service/limit-preferences/update-confirm", confirm.path)
        val body = JSONObject(confirm.body.readUtf8())
        assertEquals(15000.0, body.getDouble("expectedLimit"), 0.0)
        assertEquals("HAVALE", body.getString("selectedLimitType"))
        assertFalse(body.getBoolean("isReSendOtp"))
        val model = (vm.updateConfirmUiFlow.value as GFUIState.Success).data!!
        // the expiry is a point on the boot clock, two minutes ahead
        assertTrue(model.otpExpireSeconds!! - before in 120_000L..121_000L)
        assertEquals("532*****67", model.otpVerificationPhoneNumber)
        assertFalse(model.showSmsOtp)

        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"successScreen":{"successMessage":"Limit updated","referenceNo":"R1"}}}"""))
        vm.executeUpdate()
        waitUntil { vm.executeUiFlow.value is GFUIState.Success }
        assertEquals("/moneytransfer-bff-service/limit-preferences/update-execute", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val success = (vm.executeUiFlow.value as GFUIState.Success).data!!
        assertEquals("Limit updated" to "R1", success.successMessage to success.referenceNo)

        // a cleared type is sent as an empty name
        vm.setLimitTypeName(null)
        assertEquals("", vm.limitTypeName)
    }
}
