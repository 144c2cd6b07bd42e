package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredTransferResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.RegisteredReceiverDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.RegisteredReceiverRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverListUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransferDashboardEditViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory
    private val refresh = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AutoRefreshManager::class.java)) { _, _, _ -> null } as AutoRefreshManager

    private val sent = mutableListOf<Any?>()

    private fun viewModel(answer: RegisteredReceiverListResponse): TransferDashboardEditViewModel {
        val api = Proxy.newProxyInstance(TransferApi::class.java.classLoader, arrayOf(TransferApi::class.java)) { _, _, args ->
            val request = args?.firstOrNull { it !is Continuation<*> }
            sent.add(request)
            if (request is RegisteredReceiverListRequest) BaseResponse(success = true, data = answer) else error("unexpected call $request")
        } as TransferApi
        return TransferDashboardEditViewModel(
            refresh,
            RegisteredReceiverListUseCase(Unconfined, RegisteredReceiverRepositoryImpl(RegisteredReceiverDataSource(api, dispatchers)))
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun receiver(name: String, order: Int?) =
        RegisteredTransferResponse(text = name, searchKeywordList = listOf(name, "TR$order"), orderNo = order)

    private val receivers = RegisteredReceiverListResponse(listOf(receiver("Kaan", 3), receiver("Ali", 2), receiver("Ayse", 1)))

    private fun TransferDashboardEditViewModel.shownFor(query: String): List<String> {
        setSearchQuery(query)
        return filteredItems.value.map { it.title }
    }

    @Test
    fun receiversAreListedByOrderAndOneLetterMatchesOnlyTheStart() {
        val vm = viewModel(receivers)
        assertEquals(1, sent.size)
        assertEquals(listOf("Ayse", "Ali", "Kaan"), vm.filteredItems.value.map { it.title })
        assertEquals(listOf("Ayse", "Ali"), vm.shownFor("a"))
        // longer queries match anywhere, ignoring case
        assertEquals(listOf("Kaan"), vm.shownFor("AA"))
        assertEquals(listOf("Ali"), vm.shownFor("tr2"))
    }

    @Test
    fun noMatchShowsTheNoResultMessageUntilTheQueryChanges() {
        val vm = viewModel(receivers)
        assertEquals(emptyList<String>(), vm.shownFor("zz"))
        vm.showNoResultIfEmpty()
        assertEquals("GF_MONEYTRANSFER_SEARCH_NO_RESULT_TITLE".toTextWrapper(), vm.invalidData.value?.title)
        vm.setSearchQuery("zz")
        assertEquals("GF_MONEYTRANSFER_SEARCH_NO_RESULT_TITLE".toTextWrapper(), vm.invalidData.value?.title)
        vm.setSearchQuery("k")
        assertNull(vm.invalidData.value)

        // with no receivers at all and no query there is nothing to show and no message
        val none = viewModel(RegisteredReceiverListResponse(null))
        assertEquals(emptyList<String>(), none.filteredItems.value.map { it.title })
        none.showNoResultIfEmpty()
        assertNull(none.invalidData.value)
    }
}
