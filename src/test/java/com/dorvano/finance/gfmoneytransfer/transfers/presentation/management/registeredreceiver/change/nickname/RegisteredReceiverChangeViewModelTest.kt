package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname

import android.os.Looper
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitUpdateNickNameResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.RegisteredReceiverDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.RegisteredReceiverEditRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteNickNameUserCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitUpdateNickNameUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisteredReceiverChangeViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(TransferApi::class.java.classLoader, arrayOf(TransferApi::class.java)) { _, _, args ->
        val request = args?.firstOrNull { it !is Continuation<*> }
        sent.add(request)
        when (request) {
            is RegisteredReceiverInitUpdateNickNameRequest ->
                BaseResponse(success = true, data = RegisteredReceiverInitUpdateNickNameResponse(nickname = "Mom", accountNickname = "Mom's savings"))
            is RegisteredReceiverExecuteUpdateNickNameRequest -> BaseResponse(success = true, data = SuccessScreenResponse())
            else -> error("unexpected call $request")
        }
    } as TransferApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModel(args: Map<String, Any?>): RegisteredReceiverChangeViewModel {
        val repository = RegisteredReceiverEditRepositoryImpl(RegisteredReceiverDataSource(api, dispatchers))
        return RegisteredReceiverChangeViewModel(
            SavedStateHandle(args),
            RegisteredReceiverInitUpdateNickNameUseCase(Unconfined, repository),
            RegisteredReceiverExecuteNickNameUserCase(Unconfined, repository)
        ).also { idle() }
    }

    @Test
    fun aReceiverIsLoadedByItsUnionIdAndItsNewNameIsSentAsTheNickname() {
        val vm = viewModel(mapOf("changeType" to "TRANSFER_UNION", "transferUnionId" to "u1", "transferId" to "t1", "nickNameIsEmpty" to false))
        assertEquals(listOf<Any?>(RegisteredReceiverInitUpdateNickNameRequest(transferUnionId = "u1")), sent)

        vm.setUpdateModelEntity((vm.initUiFlow.value as GFUIState.Success).data)
        // the account nickname wins and the cursor stands at its end
        assertEquals(TextFieldValue("Mom's savings", TextRange(13)), vm.nicknameField())

        vm.onNicknameChanged(TextFieldValue("Ali  \"Veli\" <3>"))
        assertEquals("Ali Veli 3", vm.nicknameField().text)
        vm.submitNickname()
        idle()
        assertEquals(RegisteredReceiverExecuteUpdateNickNameRequest(nickname = "Ali Veli 3", accountNickname = null), sent.last())
        assertTrue(vm.executeUiFlow.value is GFUIState.Success)
    }

    @Test
    fun anAccountIsLoadedByItsTransferIdAndAnUnknownTypeCountsAsAnAccount() {
        val vm = viewModel(mapOf("changeType" to "SOMETHING", "transferUnionId" to "u1", "transferId" to "t1", "nickNameIsEmpty" to true))
        assertEquals(listOf<Any?>(RegisteredReceiverInitUpdateNickNameRequest(transferId = "t1")), sent)
        vm.setUpdateModelEntity((vm.initUiFlow.value as GFUIState.Success).data)
        // the screen was opened for an empty nickname, so the field starts blank
        assertEquals("", vm.nicknameField().text)

        vm.onNicknameChanged(TextFieldValue("   "))
        assertEquals("", vm.nicknameField().text)
        vm.onNicknameChanged(TextFieldValue("Rent"))
        vm.submitNickname()
        idle()
        assertEquals(RegisteredReceiverExecuteUpdateNickNameRequest(nickname = null, accountNickname = "Rent"), sent.last())

        // without the id its type needs, nothing is loaded
        sent.clear()
        viewModel(mapOf("changeType" to "TRANSFER_UNION", "transferId" to "t1", "nickNameIsEmpty" to false))
        assertEquals(emptyList<Any?>(), sent)
    }
}
