package com.dorvano.finance.gfcommon.threedotcards

import android.os.Looper
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.data.api.CommonApi
import com.dorvano.finance.gfcommon.common.data.datasource.CommonDataSource
import com.dorvano.finance.gfcommon.common.data.repository.CommonRepositoryImpl
import com.dorvano.finance.gfcommon.common.domain.usecase.ThreeDotCardsUseCase
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class ThreeDotCardsViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun refreshed(answer: String): ThreeDotCardsViewModel {
        server.enqueue(MockResponse().setBody(answer))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(CommonApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val vm = ThreeDotCardsViewModel(ThreeDotCardsUseCase(Dispatchers.IO, CommonRepositoryImpl(CommonDataSource(api, dispatchers))))
        vm.refreshCards("card-9", "CREDIT", "CARD")
        val end = System.currentTimeMillis() + 5000
        while (vm.uiStateFlow.value !is GFUIState.Success && vm.uiStateFlow.value !is GFUIState.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm
    }

    private fun TextWrapper?.text() = (this as TextWrapper.Spanned).value.toString()

    @Test
    fun theMenuOfTheCardIsFetchedAndShownOnceTheSheetTakesIt() {
        val vm = refreshed(
            """{"success":true,"data":{
                "cardInfo":{"cardImageUrl":null,"maskedCardNumber":"5400 **** 1234","productShortName":"Gold","cardStatus":"Active","deeplink":null},
                "menuResponses":[{"title":"Freeze card","type":"FREEZE","isActive":true,"isEnabled":true,"isRefreshable":true},
                                 {"title":"Limits","type":"LIMIT"}]}}"""
        )
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/card-bff-service/api/v2/menus/three-dot", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals(listOf("card-9", "CREDIT", "CARD"), listOf(body.getString("cardId"), body.getString("cardType"), body.getString("dashboardType")))

        val model = (vm.uiStateFlow.value as GFUIState.Success).data!!
        // the model shown by the sheet changes only when the screen hands it over
        assertNull(vm.modelFlow.value.menuResponses)
        vm.updateModel(model)
        val shown = vm.modelFlow.value
        assertEquals("5400 **** 1234", shown.cardInfo!!.maskedCardNumber.text())
        assertEquals("Gold" to "Active", shown.cardInfo!!.productShortName.text() to shown.cardInfo!!.cardStatus.text())
        assertEquals(listOf("Freeze card", "Limits"), shown.menuResponses!!.map { it.title.text() })
        val (freeze, limits) = shown.menuResponses!!
        assertTrue(freeze.isActive && freeze.isEnabled && freeze.isRefreshable)
        // a menu without flags is inactive, disabled and not refreshable
        assertFalse(limits.isActive || limits.isEnabled || limits.isRefreshable)
        assertEquals("LIMIT", limits.type.text())
    }

    @Test
    fun aMenuWithoutCardInfoStillGetsAnEmptyCardAndARefusalIsAnError() {
        val vm = refreshed("""{"success":true,"data":{"cardInfo":null,"menuResponses":null}}""")
        val model = (vm.uiStateFlow.value as GFUIState.Success).data!!
        assertNotNull(model.cardInfo)
        assertNull(model.cardInfo!!.maskedCardNumber)
        assertNull(model.menuResponses)

        val refused = refreshed("""{"success":false,"messageBoxes":[{"title":"Card not found"}]}""")
        assertTrue(refused.uiStateFlow.value is GFUIState.Error)
    }
}
