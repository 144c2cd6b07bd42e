package com.dorvano.subscription.domain.usecase.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.subscription.data.di.SubscriptionNetworkModule
import com.dorvano.subscription.data.mapper.checkout.*
import com.dorvano.subscription.data.remote.api.SubscriptionApiService
import com.dorvano.subscription.data.repository.SubscriptionCheckoutRepositoryImpl
import com.dorvano.subscription.domain.model.checkout.SubscriptionAgreementDomainModel
import com.dorvano.subscription.domain.model.checkout.SubscriptionAgreementLinkDomainModel
import com.dorvano.subscription.domain.model.checkout.SubscriptionPaymentDetailInfoDomainModel
import com.dorvano.subscription.domain.model.checkout.SubscriptionPaymentDetailPageInfoDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionClientPaymentErrorDomainModel
import com.google.gson.JsonParser
import java.util.Date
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

class GetPaymentDetailUseCaseTest {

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
        GetPaymentDetailUseCase(
            SubscriptionCheckoutRepositoryImpl(SubscriptionNetworkModule.provideRemoteDataSource(api), checkoutMapper, SubscriptionSubscribeMapper()),
            Dispatchers.Unconfined
        )
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theCheckoutPageShowsPriceAgreementsPaymentDetailAndCardErrorsForTheAskedPlan() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{
              "agreementInfo":{"agreements":[{"key":"terms","message":"I accept","hasCheckbox":true,"required":true,
                 "links":[{"key":"t","title":"Terms","url":"https://t","html":"<p>{{.name}}</p>"}]}]},
              "paymentDetailInfo":{"expireDate":1800000000000,"maxAmount":100,"orderId":"o-4","recurringToken":"rt"},
              "paymentDetailPageInfo":{"checkoutButtonPriceText":"49 TL","checkoutButtonText":"Join","header":"Premium",
                 "imageUrl":"https://img","priceText":"49 TL / month","startsFrom":1000,"basePrice":59,"discountRate":17,
                 "finalPrice":49,"period":"MONTHLY","currency":"TL","packageId":"pk-2","subHeader":"Free delivery"},
              "paymentTypeWarning":"Cards only",
              "clientPaymentErrors":[{"description":"Card expired","errorCode":"E1","title":"Oops"}]}}"""
        ))

        val page = (useCase(GetPaymentDetailUseCase.Params("MONTHLY", "STANDARD")) as Resource.Success).data.data!!

        val request = server.takeRequest()
        assertEquals("POST /subscription/payment-detail", "${request.method} ${request.path}")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("MONTHLY" to "STANDARD", body["period"].asString to body["typeCode"].asString)

        assertEquals(
            listOf(SubscriptionAgreementDomainModel(
                "terms", "I accept", listOf(SubscriptionAgreementLinkDomainModel("t", "Terms", "https://t", "<p>{{.name}}</p>")), true, true
            )),
            page.agreementInfo?.agreements
        )
        assertEquals(SubscriptionPaymentDetailInfoDomainModel(1800000000000, 100, "o-4", "rt"), page.paymentDetailInfo)
        assertEquals(
            SubscriptionPaymentDetailPageInfoDomainModel(
                "49 TL", "Join", "Premium", "https://img", "49 TL / month", Date(1000), "Free delivery", 59, 17, 49, "MONTHLY", "TL", "pk-2"
            ),
            page.paymentDetailPageInfo
        )
        assertEquals("Cards only", page.paymentTypeWarning)
        assertEquals(listOf(SubscriptionClientPaymentErrorDomainModel("Card expired", "E1", "Oops")), page.clientPaymentErrors)
    }

    @Test
    fun missingSectionsStayEmptyAStartlessPlanStartsAtTheEpochAndAServerErrorIsAFailure() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"paymentDetailPageInfo":{"header":"Premium"}}}"""))

        val page = (useCase(GetPaymentDetailUseCase.Params(null, null)) as Resource.Success).data.data!!

        assertEquals(null, page.agreementInfo)
        assertEquals(null, page.paymentDetailInfo)
        assertEquals(null, page.clientPaymentErrors)
        assertEquals("Premium", page.paymentDetailPageInfo?.header)
        assertEquals(Date(0), page.paymentDetailPageInfo?.startsFrom)

        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(useCase(GetPaymentDetailUseCase.Params("MONTHLY", "STANDARD")) is Resource.Failure)
    }
}
