package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.commonlibrary.network.base.Result
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.CheckoutAPIDataStore
import com.dorvano.market.api.model.CheckoutFinancePaymentOptionsRequest
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.api.model.Properties
import com.dorvano.market.data.remote.datasource.checkout.CheckoutRemoteDataSource
import com.dorvano.market.domain.model.event.CheckoutAmountsEvent
import com.dorvano.market.repository.CheckoutRepositoryImpl
import com.dorvano.market.repository.MarketRepositoryProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCheckoutAmountsUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val bodies = mutableListOf<Map<String, Any?>>()
    private var answer: Any? = null
    private var address: AddressBO? = AddressBO(id = "a1")

    private val api = fake<CheckoutAPIDataStore> { name, args ->
        check(name == "getCheckoutAmounts"); @Suppress("UNCHECKED_CAST") bodies.add(args[0] as Map<String, Any?>); answer
    }
    private val store = fake<StoreRepository> { name, _ -> check(name == "getSelectedStoreId"); "w1" }
    private val provider = fake<MarketRepositoryProvider> { name, _ ->
        when (name) {
            "getStoreRepository" -> store
            "getCheckoutRepository" -> CheckoutRepositoryImpl(CheckoutRemoteDataSource(api, fake<BasketAPIDataStore>()), fake<APIDataStore>())
            else -> error(name)
        }
    }

    private val useCase = GetCheckoutAmountsUseCase(
        provider, fake<ConfigurationRepository> { _, _ -> 1 }, fake<AddressRepository> { _, _ -> address }, Dispatchers.Unconfined,
    )

    private val finance = CheckoutFinancePaymentOptionsRequest(false, false)

    private fun amounts(
        promoId: String? = null, tip: Double? = null, method: Int = -1, card: PaymentOptionBO? = null, time: DeliveryTimeOptions? = null,
    ) = runBlocking {
        useCase(GetCheckoutAmountsUseCase.Params(true, promoId, tip, method, card, 2, null, true, time, false, true, finance)).single()
    }

    private fun reply(code: Int, message: String? = null) = NetworkResponse.Success(BaseResponse(null, Result(code, message = message)))

    @Test
    fun theRequestCarriesTheAddressStorePromoSavedCardAndChosenSlot() {
        answer = reply(0)
        val card = PaymentOptionBO(cardId = "c9").apply { type = 0 }
        val slot = DeliveryTimeOptions(key = "preferredTime", properties = Properties(deliveryFee = 4.5, slotId = "s1", start = "10:00"))

        assertEquals(0, (amounts("p1", 5.0, 1, card, slot) as CheckoutAmountsEvent.Success).promptModel?.code)

        val body = bodies.last()
        assertEquals(listOf<Any?>("a1", "w1", true, listOf("p1"), 5.0, 1, "c9", card, finance, 2), listOf("addressId", "warehouseId", "ignorePromo", "promoIds", "tipAmount", "paymentMethod", "cardId", "selectedCard", "paymentMethodOptions", "selectedBagPreferenceId").map { body[it] })
        assertEquals(mapOf("isPromoBadgeEnabled" to true, "isStarDealsEnabled" to false, "isMixAndMatchEnabled" to true), body["featureFlags"])
        assertEquals(mapOf("option" to "preferredTime", "properties" to mapOf("slotId" to "s1", "start" to "10:00", "deliveryFee" to 4.5)), body["selectedDeliveryTimeOption"])
    }

    @Test
    fun unsetValuesAreLeftOutAndACardIsSentOnlyWhenPayingByASavedCard() {
        answer = reply(0)
        address = null
        amounts(promoId = "", method = 2, card = PaymentOptionBO(cardId = "c9").apply { type = 0 })
        val body = bodies.last()
        assertEquals("", body["addressId"])
        assertEquals(listOf(false, false, false, false, true), listOf("promoIds", "tipAmount", "cardId", "selectedDeliveryTimeOption", "paymentMethod").map { it in body })

        amounts(time = DeliveryTimeOptions(key = "now", properties = Properties(lower = 10, upper = 20, isLate = false)))
        assertEquals(false, "paymentMethod" in bodies.last())
        assertEquals(mapOf("option" to "now", "properties" to mapOf("lower" to 10, "upper" to 20)), bodies.last()["selectedDeliveryTimeOption"])
    }

    @Test
    fun resultCodesTurnIntoTheMatchingCheckoutEvents() {
        answer = reply(31)
        assertEquals(31, (amounts() as CheckoutAmountsEvent.OnExistingOrder).promptModel?.code)
        answer = reply(235, "Add the gift")
        assertEquals("Add the gift", (amounts() as CheckoutAmountsEvent.OnPromoItemMustBeAdded).errorMessage)
        answer = reply(9, "Closed")
        assertEquals("Closed", (amounts() as CheckoutAmountsEvent.PromptErrorWithErrorMessage).errorMessage)
        answer = NetworkResponse.Failure<Nothing>(Error(errorType = null))
        assertEquals(CheckoutAmountsEvent.Error(-203), amounts())
        answer = NetworkResponse.Failure<Nothing>(Error(code = 12, errorType = null))
        assertEquals(CheckoutAmountsEvent.Error(12), amounts())
    }
}
