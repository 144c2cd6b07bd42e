package com.dorvano.finance.gfacc.account.ui.dashboardaccselection

import android.os.Looper
import com.dorvano.finance.gfacc.account.data.api.AccountSettingsApi
import com.dorvano.finance.gfacc.account.data.datasource.AccountSettingsDataSource
import com.dorvano.finance.gfacc.account.data.repository.AccountSettingsRepositoryImpl
import com.dorvano.finance.gfacc.account.domain.usecase.AccountFavoriteConfirmUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountFavoriteInformationUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountFavoriteSettingUseCase
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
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
class DashboardAccountSelectionViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun settle(state: StateFlow<GFUIState<*>>) {
        val end = System.currentTimeMillis() + 5000
        while (state.value !is GFUIState.Success && state.value !is GFUIState.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun loaded(information: String): DashboardAccountSelectionViewModel {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":$information}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(AccountSettingsApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val repository = AccountSettingsRepositoryImpl(AccountSettingsDataSource(api, dispatchers))
        val vm = DashboardAccountSelectionViewModel(
            AccountFavoriteInformationUseCase(Dispatchers.IO, repository),
            AccountFavoriteConfirmUseCase(Dispatchers.IO, repository),
            AccountFavoriteSettingUseCase(Dispatchers.IO, repository)
        )
        settle(vm.favoriteInformationFlow)
        assertEquals("/account-bff/account-update/favorite-account-setting-information", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        return vm
    }

    @Test
    fun theFavouriteIsPreselectedAndTheChosenAccountIsConfirmedAndSaved() {
        val vm = loaded(
            """{"accountPickerList":[{"accountNumber":"100"},{"accountNumber":"200","isSelected":true},{"accountNumber":"300","isSelected":false}]}"""
        )
        assertEquals("200", vm.uiState.selectedAccountName)
        assertFalse(vm.uiState.isLoading)

        val third = vm.uiState.favoriteInformation!!.accountPickerList!![2]
        vm.updateSelectedAccount(third)
        assertEquals("300", vm.uiState.selectedAccountName)
        assertEquals(listOf(false, false, true), vm.uiState.favoriteInformation!!.accountPickerList!!.map { it.isSelected })

        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"titleLabel":"Make favourite?"}}"""))
        vm.confirmFavoriteAccount()
        settle(vm.confirmFlow)
        val confirm = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/account-update/favorite-account-setting-confirm", confirm.path)
        assertEquals("300", JSONObject(confirm.body.readUtf8()).getString("accountNumber"))
        assertTrue(vm.confirmFlow.value is GFUIState.Success)

        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"successScreen":"Done"}}"""))
        vm.saveFavoriteSetting()
        settle(vm.settingFlow)
        val save = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/account-update/update-favorite-account-setting", save.path)
        assertEquals("300", JSONObject(save.body.readUtf8()).getString("accountNumber"))
        assertTrue(vm.settingFlow.value is GFUIState.Success)
    }

    @Test
    fun withoutAFlaggedAccountNothingIsChosenAndNoAssetsShowTheEmptyPage() {
        val vm = loaded("""{"accountPickerList":[{"accountNumber":"100"},{"accountNumber":"200"}]}""")
        assertNull(vm.uiState.selectedAccount)
        assertNull(vm.uiState.selectedAccountName)
        assertFalse(vm.uiState.isLoading)

        val empty = loaded("""{"accountPickerList":[],"noAssetText":"You have no account"}""")
        assertTrue(empty.uiState.isLoading)
        assertEquals("You have no account", empty.uiState.favoriteInformation!!.noAssetText)
    }
}
