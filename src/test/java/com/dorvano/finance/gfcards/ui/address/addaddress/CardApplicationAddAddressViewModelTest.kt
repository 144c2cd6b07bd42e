package com.dorvano.finance.gfcards.ui.address.addaddress

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.CardsModule
import com.dorvano.finance.gfcards.data.api.CardApplicationApi
import com.dorvano.finance.gfcards.data.api.CreditCardApplicationApi
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.AddressListItemResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationAddressRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import com.dorvano.finance.gfcards.data.datasource.CardApplicationDataSource
import com.dorvano.finance.gfcards.data.datasource.CreditCardApplicationDataSource
import com.dorvano.finance.gfcards.domain.usecase.AcceptAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.InitializeUpdateAddressUseCase
import com.dorvano.finance.gfcards.domain.usecase.SummaryUpdateAddressUseCase
import com.dorvano.finance.gfcards.domain.usecase.address.CardApplicationGetAddressListUseCase
import com.dorvano.finance.gfcards.domain.usecase.address.CardApplicationSetAddressUseCase
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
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
class CardApplicationAddAddressViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val sent = mutableListOf<Any?>()

    /** The card application service, listing addresses A and B. */
    private val api = Proxy.newProxyInstance(CardApplicationApi::class.java.classLoader, arrayOf(CardApplicationApi::class.java)) { _, method, args ->
        sent.add(args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "cardApplicationGetAddressList" -> BaseResponse(success = true, data = CardApplicationGetAddressListResponse(
                items = listOf(AddressListItemResponse(idValue = "A", formattedAddressValue = "Home"), AddressListItemResponse(idValue = "B", formattedAddressValue = "Work")),
                requestId = "APP-REQ", selectedId = "A", flowType = "DEBIT"))
            else -> error("unexpected call ${method.name}")
        }
    } as CardApplicationApi

    private val unused = Proxy.newProxyInstance(CreditCardApplicationApi::class.java.classLoader, arrayOf(CreditCardApplicationApi::class.java)) { _, method, _ ->
        error("unexpected call ${method.name}")
    } as CreditCardApplicationApi

    private fun loadedScreen(): CardApplicationAddAddressViewModel {
        val repository = CardsModule.provideCardApplicationRepository(CardApplicationDataSource(api, dispatchers))
        val updateRepository = CardsModule.provideCreditCardApplicationRepository(CreditCardApplicationDataSource(unused, dispatchers))
        return CardApplicationAddAddressViewModel(
            SavedStateHandle(mapOf("fromFlow" to "DEBIT", "applicationNo" to "APP-1", "requestId" to null)),
            AcceptAgreementUseCase(Unconfined, repository),
            CardApplicationGetAddressListUseCase(Unconfined, repository),
            CardApplicationSetAddressUseCase(Unconfined, repository),
            InitializeUpdateAddressUseCase(Unconfined, updateRepository),
            SummaryUpdateAddressUseCase(Unconfined, updateRepository),
        ).apply {
            setLatitude(41.0)
            setLongitude(29.0)
            fetchAddressList()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun CardApplicationAddAddressViewModel.addresses() =
        (addressListState.value as GFUIState.Success).data.dobProductInitViewData!!.addressItem!!.let { it.items!!.map { a -> a.id to a.formattedAddress } to it.selectedId }

    @Test
    fun theListIsAskedForTheApplicationWithThePositionAndAnAddressCanBePicked() {
        val vm = loadedScreen()
        assertEquals(CardApplicationAddressRequest("APP-1", "DEBIT", 41.0, 29.0), sent.single())
        assertEquals(listOf("A" to "Home", "B" to "Work") to "A", vm.addresses())

        vm.selectAddress("B")
        assertEquals("Work", vm.selectedAddressState.value?.formattedAddress)
        vm.selectAddress(null)
        assertEquals("Work", vm.selectedAddressState.value?.formattedAddress)
        vm.selectAddress("Z")
        assertNull(vm.selectedAddressState.value)
    }

    @Test
    fun aNewAddressGoesFirstAndAnEditedOneKeepsItsPlaceAndBecomesTheSelection() {
        val vm = loadedScreen()
        vm.upsertAddress(DobProductInitAddressViewData(id = "C", formattedAddress = "Gym"))
        assertEquals(listOf("C" to "Gym", "A" to "Home", "B" to "Work") to "C", vm.addresses())
        assertEquals("Gym", vm.selectedAddressState.value?.formattedAddress)

        vm.upsertAddress(DobProductInitAddressViewData(id = "B", formattedAddress = "New office"))
        assertEquals(listOf("C" to "Gym", "A" to "Home", "B" to "New office") to "B", vm.addresses())
        assertEquals("New office", vm.selectedAddressState.value?.formattedAddress)
    }
}
