package com.dorvano.finance.gfacc.account.ui.accountkolas

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.data.api.AccountSettingsApi
import com.dorvano.finance.gfacc.account.data.datasource.AccountSettingsDataSource
import com.dorvano.finance.gfacc.account.data.repository.AccountSettingsRepositoryImpl
import com.dorvano.finance.gfacc.account.domain.usecase.AccountKolasListUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountKolasUpdateUseCase
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.buttons.gfloadingcheckbutton.GFLoadingCheckButtonState.BUTTON
import com.dorvano.finance.gfcomponents.components.buttons.gfloadingcheckbutton.GFLoadingCheckButtonState.CHECKED
import com.dorvano.finance.gfcomponents.components.buttons.gfloadingcheckbutton.GFLoadingCheckButtonState.LOADING
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class AccountKolasListViewModelTest {

    private val server = MockWebServer()
    private val cancelled = mutableListOf<FunctionCodes>()

    @After
    fun stop() = server.shutdown()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun loaded(): AccountKolasListViewModel {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"infoText":"Your aliases","itemList":[
            {"key":"Phone","value":"5321234567","isDefined":true},{"key":"E-mail","value":"ada@example.com"}]}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(AccountSettingsApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val refreshManager = object : AutoRefreshManager {
            override suspend fun requestRefresh(ownCode: FunctionCodes, onRefresh: () -> Unit) = Unit
            override fun cancelRefresh(functionCode: FunctionCodes) { cancelled += functionCode }
        }
        val repository = AccountSettingsRepositoryImpl(AccountSettingsDataSource(api, dispatchers))
        val vm = AccountKolasListViewModel(
            SavedStateHandle(mapOf("accountNumber" to "1001")),
            AccountKolasListUseCase(Dispatchers.IO, repository),
            AccountKolasUpdateUseCase(Dispatchers.IO, repository),
            refreshManager
        )
        waitUntil { vm.listState.value is GFUIState.Success }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/account-update/list-kolas", request.path)
        assertEquals("1001", JSONObject(request.body.readUtf8()).getString("accountNumber"))
        return vm
    }

    private fun states(vm: AccountKolasListViewModel) = vm.uiState.model!!.itemList!!.map { it.checkButtonState }

    /** What the screen does on a tap: remember the item, show it loading, send its index. */
    private fun tap(vm: AccountKolasListViewModel, index: Int, answer: String) {
        val item = vm.uiState.model!!.itemList!![index]
        vm.setSelectedItem(item)
        vm.updateItemState(item, newState = LOADING)
        assertEquals(LOADING, states(vm)[index])
        assertFalse(vm.uiState.loading)
        server.enqueue(MockResponse().setBody(answer))
        vm.updateKolas(index)
        waitUntil { vm.updateState.value is GFUIState.Success || vm.updateState.value is GFUIState.Error }
        val body = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("1001" to index, body.getString("accountNumber") to body.getInt("index"))
    }

    @Test
    fun aDefinedAliasIsCheckedAndASuccessfulTapFlipsTheTappedOne() {
        val vm = loaded()
        assertEquals("Your aliases", vm.uiState.model!!.infoText)
        assertEquals(listOf(CHECKED, BUTTON), states(vm))

        tap(vm, 1, """{"success":true}""")
        assertEquals(listOf(CHECKED, CHECKED), states(vm))
        assertTrue(vm.uiState.loading)
        assertEquals(listOf(FunctionCodes.ACCOUNT_KOLAS_LIST_INFORMATION), cancelled)
    }

    @Test
    fun aFailedTapPutsTheAliasBackAsItWas() {
        val vm = loaded()
        tap(vm, 0, """{"success":false}""")
        assertTrue(vm.updateState.value is GFUIState.Error)
        assertEquals(listOf(CHECKED, BUTTON), states(vm))
        assertTrue(vm.uiState.loading)
        assertEquals(emptyList<FunctionCodes>(), cancelled)
    }
}
