package com.dorvano.finance.gfacc.account.ui.accountrename

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.data.api.AccountRenameApi
import com.dorvano.finance.gfacc.account.data.datasource.AccountRenameDataSource
import com.dorvano.finance.gfacc.account.data.repository.AccountRenameRepositoryImpl
import com.dorvano.finance.gfacc.account.domain.usecase.AccountRenameInfoUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountRenameUpdateUseCase
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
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
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountRenameViewModelTest {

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

    private fun loaded(title: String): AccountRenameViewModel {
        server.enqueue(
            MockResponse().setBody(
                """{"success":true,"data":{"accountTitle":"$title","keyValueList":[{"key":"IBAN","value":"TR12"}]}}"""
            )
        )
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(AccountRenameApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val repository = AccountRenameRepositoryImpl(AccountRenameDataSource(api, dispatchers))
        val vm = AccountRenameViewModel(
            SavedStateHandle(mapOf("accountNumber" to "1001")),
            AccountRenameInfoUseCase(Dispatchers.IO, repository),
            AccountRenameUpdateUseCase(Dispatchers.IO, repository)
        )
        waitUntil { vm.infoState.value is GFUIState.Success }
        return vm
    }

    @Test
    fun theCurrentTitleIsLoadedAndTheNewOneSentWithTheAccountNumber() {
        val vm = loaded("Main")
        val info = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/account-update/threeDot/update-account-title/info", info.path)
        assertEquals("1001", JSONObject(info.body.readUtf8()).getString("accountNumber"))
        assertEquals("Main", vm.uiState.textFieldValue.text)
        assertEquals(4, vm.uiState.textFieldValue.selection.start)
        assertEquals("IBAN" to "TR12", vm.uiState.accountInfo!!.keyValueList!!.single().let { it.key to it.value })
        assertFalse(vm.uiState.isButtonEnabled)

        vm.onNameChanged(TextFieldValue("Holiday"), true)
        assertTrue(vm.uiState.isButtonEnabled)
        server.enqueue(
            MockResponse().setBody("""{"success":true,"data":{"successPage":{"accountNumber":"1001","successMessage":"Renamed"}}}""")
        )
        vm.submitRename()
        waitUntil { vm.updateState.value is GFUIState.Success }
        val update = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/account-update/threeDot/update-account-title", update.path)
        val body = JSONObject(update.body.readUtf8())
        assertEquals("1001" to "Holiday", body.getString("accountNumber") to body.getString("accountTitle"))
        val success = (vm.updateState.value as GFUIState.Success).data!!
        assertEquals("1001", success.accountNumber)
        assertEquals(false, success.notShowSharableIcon)
    }

    @Test
    fun theButtonNeedsANewValidNameOfTwoToFifteenLetters() {
        val vm = loaded("Main")
        vm.onNameChanged(TextFieldValue("A"), true)
        assertFalse(vm.uiState.isButtonEnabled)
        vm.onNameChanged(TextFieldValue("Ab"), true)
        assertTrue(vm.uiState.isButtonEnabled)
        vm.onNameChanged(TextFieldValue("Main"), true)
        assertFalse(vm.uiState.isButtonEnabled)
        vm.onNameChanged(TextFieldValue("Holiday"), false)
        assertFalse(vm.uiState.isButtonEnabled)

        vm.onNameChanged(TextFieldValue("ABCDEFGHIJKLMNOPQ"), true)
        assertEquals("ABCDEFGHIJKLMNO", vm.uiState.textFieldValue.text)
        assertTrue(vm.uiState.isButtonEnabled)

        vm.clearName()
        assertEquals("", vm.uiState.textFieldValue.text)
        assertFalse(vm.uiState.isButtonEnabled)
    }
}
