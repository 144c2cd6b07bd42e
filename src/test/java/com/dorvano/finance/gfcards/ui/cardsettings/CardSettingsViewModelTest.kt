package com.dorvano.finance.gfcards.ui.cardsettings

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.data.api.MenuApi
import com.dorvano.finance.gfcards.data.datasource.MenuDataSource
import com.dorvano.finance.gfcards.data.repository.MenuRepositoryImpl
import com.dorvano.finance.gfcards.domain.usecase.CardSettingMenusUseCase
import com.dorvano.finance.gfcards.domain.usecase.ChangeCardStatusFFUseCase
import com.dorvano.finance.gfcards.domain.usecase.SaveCardPermissionFFUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class CardSettingsViewModelTest {

    private val server = MockWebServer()
    private val refreshes = mutableListOf<Pair<FunctionCodes, () -> Unit>>()

    @After
    fun stop() = server.shutdown()

    private val menus = """{"success":true,"data":{"pageTitle":"Card settings","menuSections":[
        {"items":[{"name":"ONLINE","type":"TOGGLE","isActive":true,"isEnabled":true},{"name":"ABROAD","type":"TOGGLE"}]},
        {"items":[{"name":"ONLINE","type":"TOGGLE","isActive":true},{"name":"LIMITS","type":"LIST"}]}]}}"""

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun opened(args: Map<String, Any?>): CardSettingsViewModel {
        server.enqueue(MockResponse().setBody(menus))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(MenuApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val refreshManager = object : AutoRefreshManager {
            override suspend fun requestRefresh(ownCode: FunctionCodes, onRefresh: () -> Unit) { refreshes += ownCode to onRefresh }
            override fun cancelRefresh(functionCode: FunctionCodes) = Unit
        }
        val repository = MenuRepositoryImpl(MenuDataSource(api, dispatchers))
        val vm = CardSettingsViewModel(
            SavedStateHandle(args),
            CardSettingMenusUseCase(Dispatchers.IO, repository),
            SaveCardPermissionFFUseCase(Dispatchers.IO, repository),
            ChangeCardStatusFFUseCase(Dispatchers.IO, repository),
            refreshManager
        )
        waitUntil { vm.menusState.value is GFUIState.Success }
        return vm
    }

    private fun activeByName(vm: CardSettingsViewModel) =
        (vm.menusState.value as GFUIState.Success).data.menuSection!!.map { section -> section.items!!.map { it.name to it.isActive } }

    @Test
    fun theMenusOfTheCardAreAskedWithTheDefaultScreenAndReloadedOnRefresh() {
        val vm = opened(mapOf("cardId" to "C-1", "cardType" to "DEBIT"))
        val body = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals(listOf("C-1", "DEBIT", "CARD", "CARD_SETTINGS"),
            listOf(body.getString("cardId"), body.getString("cardType"), body.getString("dashboardType"), body.getString("menuItem")))
        assertEquals("ONLINE" to true, vm.uiState.model!!.menuSection!![0].items!![0].let { it.name to it.isActive })
        // a missing flag is off
        assertEquals(false, vm.uiState.model!!.menuSection!![0].items!![1].isActive)

        runBlocking { vm.checkRefresh() }
        assertEquals(FunctionCodes.CARD_SETTINGS, refreshes.single().first)
        server.enqueue(MockResponse().setBody(menus))
        refreshes.single().second()
        waitUntil { server.requestCount == 2 }
        val again = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("CARD" to "CARD_SETTINGS", again.getString("dashboardType") to again.getString("menuItem"))
    }

    @Test
    fun aToggleSetsEveryItemOfThatNameAndAPlainToggleFlipsTheLastOne() {
        val vm = opened(mapOf("cardId" to "C-1", "cardType" to "DEBIT", "dashboardType" to "PROFILE", "menuItem" to "SECURITY"))
        val body = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("PROFILE" to "SECURITY", body.getString("dashboardType") to body.getString("menuItem"))

        val online = vm.uiState.model!!.menuSection!![0].items!![0]
        vm.updateToggleState(online, false)
        assertEquals(listOf(listOf("ONLINE" to false, "ABROAD" to false), listOf("ONLINE" to false, "LIMITS" to false)), activeByName(vm))

        vm.updateToggleState()
        assertEquals(listOf(listOf("ONLINE" to true, "ABROAD" to false), listOf("ONLINE" to true, "LIMITS" to false)), activeByName(vm))
    }

    @Test
    fun anUnsetStatusOrPermissionIsSentAsOff() {
        val vm = opened(mapOf("cardId" to "C-1", "cardType" to "DEBIT"))
        server.takeRequest(5, TimeUnit.SECONDS)
        server.enqueue(MockResponse().setBody("""{"success":true,"data":"ok"}"""))
        vm.changeCardStatus(ChangeCardStatusFFUseCase.ChangeCardStatusRequestParams("SH-1", "DEBIT", null))
        waitUntil { vm.changeStatusState.value is GFUIState.Success }
        val status = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/card-bff-service/api/v1/card-settings/change-card-status", status.path)
        assertEquals(false, JSONObject(status.body.readUtf8()).getBoolean("isActive"))

        server.enqueue(MockResponse().setBody("""{"success":true,"data":"ok"}"""))
        vm.savePermission(SaveCardPermissionFFUseCase.SaveCardPermissionRequestParams("SH-1", "ONLINE", "DEBIT", null))
        waitUntil { vm.savePermissionState.value is GFUIState.Success }
        val permission = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals(listOf<Any>("SH-1", "ONLINE", false),
            listOf(permission.getString("shadowCardNumber"), permission.getString("menuItem"), permission.getBoolean("isPermitted")))
    }
}
