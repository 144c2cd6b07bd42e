package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.dashboard.DashboardInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyKolasGfRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard.DashboardInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredTransferDetailResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredTransferResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.search.SearchVerifyResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.DashboardDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.OcrDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.RegisteredReceiverDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.SearchDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.DashboardRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.OcrRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.RegisteredReceiverRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.data.repository.SearchRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.dashboard.DashboardInitUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr.OcrUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteDeleteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitDeleteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyIbanUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyKolasUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransferDashboardViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionStorageManager::class.java)) { _, _, _ -> null } as SessionStorageManager
    private val refresh = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AutoRefreshManager::class.java)) { _, _, _ -> null } as AutoRefreshManager

    private fun detail(id: String, keywords: List<String>, text: String) = RegisteredTransferDetailResponse(
        transferId = id, searchKeywordList = keywords, searchText = text, searchSubText = "sub $id", searchUnderText = "under $id"
    )

    private val dashboard = DashboardInitResponse(
        registeredTransferList = listOf(
            RegisteredTransferResponse(isFrequent = true, orderNo = 2, registeredTransferDetails = listOf(detail("d1", listOf("Ali Yener", "5321234567"), "Ali Yener"))),
            RegisteredTransferResponse(isFrequent = true, orderNo = 1, registeredTransferDetails = listOf(detail("d2", listOf("Zeynep Kaya"), "Zeynep Kaya"))),
            RegisteredTransferResponse(isFrequent = false, registeredTransferDetails = listOf(detail("d3", listOf("Ömer Can"), "Ömer Can")))
        ),
        showAllReceiverButton = true
    )

    private val sent = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(TransferApi::class.java.classLoader, arrayOf(TransferApi::class.java)) { _, _, args ->
        val request = args?.firstOrNull { it !is Continuation<*> }
        sent.add(request)
        when (request) {
            is DashboardInitRequest -> BaseResponse(success = true, data = dashboard)
            is SearchVerifyKolasGfRequest -> BaseResponse(success = true, data = SearchVerifyResponse())
            else -> error("unexpected call $request")
        }
    } as TransferApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun loaded(): TransferDashboardViewModel {
        val search = SearchRepositoryImpl(SearchDataSource(api, dispatchers))
        val receivers = RegisteredReceiverRepositoryImpl(RegisteredReceiverDataSource(api, dispatchers))
        return TransferDashboardViewModel(
            SavedStateHandle(mapOf("dashboardScreenType" to TransferDashboardScreenType.DASHBOARD)),
            DashboardInitUseCase(Unconfined, DashboardRepositoryImpl(DashboardDataSource(api, dispatchers))),
            session,
            refresh,
            SearchVerifyIbanUseCase(Unconfined, search),
            SearchVerifyKolasUseCase(Unconfined, search),
            OcrUseCase(Unconfined, OcrRepositoryImpl(OcrDataSource(api, dispatchers))),
            RegisteredReceiverInitDeleteUseCase(Unconfined, receivers),
            RegisteredReceiverExecuteDeleteUseCase(Unconfined, receivers)
        ).also { idle() }
    }

    private fun TransferDashboardViewModel.shownFor(query: String): List<String?> {
        setSearchInput(query)
        return registeredReceivers.value.map { it.referenceId }
    }

    @Test
    fun theDashboardShowsFrequentReceiversByOrderAndEveryReceiverUnderItsSearchTexts() {
        val vm = loaded()
        assertTrue(vm.isDashboardEnabled.value)
        assertFalse(vm.isSearchEnabled.value)
        assertEquals(listOf(1, 2), vm.dashboardItems.value.map { it.orderNo })

        val all = vm.registeredReceivers.value
        assertEquals(listOf("d1", "d2", "d3"), all.map { it.referenceId })
        assertEquals(Triple("Ali Yener", "sub d1", "under d1"), Triple(all[0].title, all[0].subTitle, all[0].subTitle2))
        assertFalse(all[0].showRightIcon)
        assertNull(vm.invalidData.value)
    }

    @Test
    fun theSearchMatchesNamePrefixesWordsPhoneNumbersAndSingleLettersAtTheEnd() {
        val vm = loaded()
        assertEquals(listOf<String?>("d1"), vm.shownFor("ali"))
        assertEquals(listOf<String?>("d3"), vm.shownFor("omer"))
        assertEquals(listOf<String?>("d1"), vm.shownFor("al ye"))
        assertEquals(listOf<String?>("d1"), vm.shownFor("0532 123 45 67"))
        // one letter matches the end of a text: "Zeynep Kaya"
        assertEquals(listOf<String?>("d2"), vm.shownFor("a"))
        assertEquals(emptyList<String?>(), vm.shownFor("yener"))
        // a query that matches nothing does not show the empty-list message
        assertNull(vm.invalidData.value)
    }

    @Test
    fun submittingAnEmailAsksForItsReceiverOnceAndAnUnknownTextShowsNoResult() {
        val vm = loaded()
        vm.setSearchInput("ada@mail.test")
        vm.submitSearch()
        idle()
        assertEquals(SearchVerifyKolasGfRequest(kolasValue = "ADA@MAIL.TEST", kolasType = "E"), sent.last())
        vm.submitSearch()
        idle()
        assertEquals(2, sent.size)

        vm.setSearchInput("xyz")
        vm.submitSearch()
        assertEquals(2, sent.size)
        assertEquals("GF_MONEYTRANSFER_SEARCH_NO_RESULT_TITLE".toTextWrapper(), vm.invalidData.value?.title)
    }
}
