package com.dorvano.subscription.domain.usecase.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.subscription.data.di.SubscriptionNetworkModule
import com.dorvano.subscription.data.mapper.checkout.*
import com.dorvano.subscription.data.remote.api.SubscriptionApiService
import com.dorvano.subscription.data.repository.SubscriptionCheckoutRepositoryImpl
import com.dorvano.subscription.domain.model.checkout.SubscriptionSubscribeDomainModel
import com.dorvano.subscription.domain.usecase.checkout.SubscribeUseCase.*
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SubscribeUseCaseTest {

    private val server = MockWebServer()

    /** Wired as SubscriptionDataModule joins the checkout repository, over a local server. */
    private val useCase by lazy {
        val adapters = Class.forName("com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory")
            .getDeclaredConstructor().newInstance() as CallAdapter.Factory
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(adapters).build().create(SubscriptionApiService::class.java)
        val checkoutMapper = SubscriptionCheckoutMapper(
            SubscriptionAgreementInfoMapper(SubscriptionAgreementMapper(SubscriptionAgreementLinkMapper())),
            SubscriptionPaymentDetailInfoMapper(), SubscriptionPaymentDetailPageInfoMapper(), SubscriptionClientPaymentErrorMapper()
        )
        SubscribeUseCase(
            SubscriptionCheckoutRepositoryImpl(SubscriptionNetworkModule.provideRemoteDataSource(api), checkoutMapper, SubscriptionSubscribeMapper()),
            Dispatchers.Unconfined
        )
    }

    private val params = SubscriptionSubscribedParams(
        billingAddress = SubscriptionBillingAddressParams("Main St 1", "a-7", 2, "Home", "TR", 41.05, 29.01),
        creditCardInfo = SubscriptionCreditCardInfoParams("1234", "c-5", "Work", "5555 **** 4444", "ACTIVE", "062", false, "Gold"),
        gsm = "5551112233", gsmCountryCode = "90", orderId = "o-4", packageId = "pk-2", period = "MONTHLY", typeCode = "STANDARD",
        acceptedAgreements = listOf("kvkk", null, "terms"), email = "a@b.c", name = "Ayse"
    )

    @After
    fun stop() = server.shutdown()

    private fun sentJson(): JsonObject = server.takeRequest().let {
        assertEquals("POST /subscription/subscribe", "${it.method} ${it.path}")
        JsonParser.parseString(it.body.readUtf8()).asJsonObject
    }

    @Test
    fun subscribingPostsTheBuyerAddressCardAndAcceptedAgreementsAndShowsTheNewSubscription() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"getirId":"g-1","nextRenewalDate":1700000000000,"packageId":"pk-2","period":"MONTHLY",
              "startedAt":1690000000000,"status":"ACTIVE","typeCode":"STANDARD"}}"""
        ))

        val result = useCase(params) as Resource.Success

        assertEquals(
            SubscriptionSubscribeDomainModel("g-1", 1700000000000, "pk-2", "MONTHLY", 1690000000000, "ACTIVE", "STANDARD"),
            result.data.data
        )
        val body = sentJson()
        assertEquals(
            listOf("5551112233", "90", "o-4", "pk-2", "MONTHLY", "STANDARD", "a@b.c", "Ayse"),
            listOf("gsm", "gsmCountryCode", "orderId", "packageId", "period", "typeCode", "email", "name").map { body[it].asString }
        )
        assertEquals(listOf("kvkk", "terms"), body.getAsJsonArray("acceptedAgreements").map { it.asString })
        val address = body.getAsJsonObject("billingAddress")
        assertEquals(
            listOf("Main St 1", "a-7", "2", "Home", "TR", "41.05", "29.01"),
            listOf("address", "addressId", "addressType", "name", "countryCode", "lat", "lon").map { address[it].asString }
        )
        val card = body.getAsJsonObject("creditCardInfo")
        assertEquals(
            listOf("1234", "c-5", "Work", "5555 **** 4444", "ACTIVE", "062", "false", "Gold"),
            listOf("bankIca", "cardId", "cardName", "cardNo", "cardStatus", "eftCode", "isMasterPass", "productName").map { card[it].asString }
        )
    }

    @Test
    fun aDeclinedPaymentIsAFailureAndMissingPartsAreSentEmpty() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"result":{"code":400}}"""))

        val result = useCase(params.copy(billingAddress = null, creditCardInfo = null, acceptedAgreements = null))

        assertTrue(result is Resource.Failure)
        val body = sentJson()
        assertEquals(0, body.getAsJsonObject("billingAddress").size())
        assertEquals(0, body.getAsJsonObject("creditCardInfo").size())
        assertEquals(false, body.has("acceptedAgreements"))
    }
}
