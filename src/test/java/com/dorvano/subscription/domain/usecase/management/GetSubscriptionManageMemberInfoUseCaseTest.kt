package com.dorvano.subscription.domain.usecase.management

import com.dorvano.commonlibrary.Resource
import com.dorvano.subscription.data.di.SubscriptionNetworkModule
import com.dorvano.subscription.data.mapper.checkout.SubscriptionAgreementLinkMapper
import com.dorvano.subscription.data.mapper.checkout.SubscriptionClientPaymentErrorMapper
import com.dorvano.subscription.data.mapper.common.SubscriptionSuccessPopupMapper
import com.dorvano.subscription.data.mapper.common.SubscriptionWarningInfoMapper
import com.dorvano.subscription.data.mapper.management.*
import com.dorvano.subscription.data.remote.api.SubscriptionApiService
import com.dorvano.subscription.data.repository.SubscriptionManagementRepositoryImpl
import com.dorvano.subscription.domain.model.checkout.SubscriptionAgreementLinkDomainModel
import com.dorvano.subscription.domain.model.common.SubscriptionInformationDomainModel
import com.dorvano.subscription.domain.model.common.SubscriptionInformationType
import com.dorvano.subscription.domain.model.management.*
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

class GetSubscriptionManageMemberInfoUseCaseTest {

    private val server = MockWebServer()

    /** Wired as SubscriptionDataModule joins the management repository, over a local server. */
    private val useCase by lazy {
        val adapters = Class.forName("com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory")
            .getDeclaredConstructor().newInstance() as CallAdapter.Factory
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(adapters).build().create(SubscriptionApiService::class.java)
        val repository = SubscriptionManagementRepositoryImpl(
            SubscriptionNetworkModule.provideRemoteDataSource(api),
            SubscriptionProfileInfoMapper(SubscriptionUsageBenefitMapper(), SubscriptionUsageMapper(), SubscriptionWarningInfoMapper()),
            SubscriptionManageMemberMapper(
                SubscriptionBillingAddressMapper(), SubscriptionCardInfoMapper(), SubscriptionPlanMapper(),
                SubscriptionUnsubscribeWarningPopupMapper(SubscriptionNegativeButtonMapper(), SubscriptionPositiveButtonMapper()),
                SubscriptionWarningInfoMapper(), SubscriptionAgreementLinkMapper(), SubscriptionClientPaymentErrorMapper()
            ),
            SubscriptionCancelSubscribeMapper(), SubscriptionGetPaymentDetailToChangeMapper(),
            SubscriptionRenewSubscriptionMapper(SubscriptionSuccessPopupMapper()),
            SubscriptionCancelSurveyMapper(SubscriptionCancelReasonMapper(), SubscriptionCancelSuccessMapper(), SubscriptionCancelConfirmationMapper())
        )
        GetSubscriptionManageMemberInfoUseCase(repository, Dispatchers.Unconfined)
    }

    @After
    fun stop() = server.shutdown()

    private fun shown(json: String) = runBlocking {
        server.enqueue(MockResponse().setBody(json))
        (useCase(Unit) as Resource.Success).data.data
    }

    @Test
    fun theMembershipPageShowsAddressCardPlanPopupWarningAgreementAndPaymentErrors() {
        val member = shown(
            """{"data":{
              "billingAddress":{"address":"Main St 1","addressId":"a-7","addressType":2,"name":"Home","country":"TR"},
              "cardInfo":{"cardName":"Work","cardNo":"5555 **** 4444","cardStatus":"ACTIVE"},
              "subscriptionPlan":{"nextRenewalDate":1700000000000,"title":"Premium","imageUrl":"https://img","price":"49 TL",
                 "resubscribe":true,"basePrice":59,"currency":"TL","discountRate":17,"finalPrice":49,"packageId":"pk-2",
                 "period":"MONTHLY","status":"ACTIVE"},
              "unsubscribeWarningPopup":{"iconUrl":"https://warn","message":"Sure?","negativeButton":{"text":"Leave"},
                 "positiveButton":{"text":"Stay"},"title":"Wait"},
              "warningInfo":{"description":"Card expires soon","imageURL":"https://w","title":"Heads up","type":"2"},
              "agreementDetail":{"key":"terms","title":"Terms","url":"https://t","html":"<p/>"},
              "cancellable":true,"refundable":false,
              "clientPaymentErrors":[{"description":"Card expired","errorCode":"E1","title":"Oops"}]}}"""
        )

        assertEquals(
            SubscriptionManageMemberDomainModel(
                SubscriptionBillingAddressDomainModel("Main St 1", "a-7", 2, "Home", "TR"),
                SubscriptionCardInfoDomainModel("Work", "5555 **** 4444", "ACTIVE"),
                SubscriptionPlanDomainModel(1700000000000, "Premium", "https://img", "49 TL", true, 59, "TL", 17, 49, "pk-2", "MONTHLY", "ACTIVE"),
                SubscriptionUnsubscribeWarningPopupDomainModel(
                    "https://warn", "Sure?", SubscriptionNegativeButtonDomainModel("Leave"), SubscriptionPositiveButtonDomainModel("Stay"), "Wait"
                ),
                SubscriptionInformationDomainModel("Card expires soon", "https://w", "Heads up", SubscriptionInformationType.WARNING),
                cancellable = true, refundable = false,
                agreementDetail = SubscriptionAgreementLinkDomainModel("terms", "Terms", "https://t", "<p/>"),
                clientPaymentErrors = listOf(SubscriptionClientPaymentErrorDomainModel("Card expired", "E1", "Oops"))
            ),
            member
        )
        assertEquals("/subscription/subscription-detail", server.takeRequest().path)
    }

    @Test
    fun missingSectionsStayAbsentAnUnknownWarningTypeIsUnknownAndAServerErrorIsAFailure() {
        assertEquals(
            SubscriptionManageMemberDomainModel(
                null, null, null, null,
                SubscriptionInformationDomainModel(null, null, "Heads up", SubscriptionInformationType.UNKNOWN),
                null, null, null, null
            ),
            shown("""{"data":{"warningInfo":{"title":"Heads up","type":"7"}}}""")
        )
        assertEquals(emptyList<Any>(), shown("""{"data":{"clientPaymentErrors":[]}}""")?.clientPaymentErrors)

        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(runBlocking { useCase(Unit) } is Resource.Failure)
    }
}
