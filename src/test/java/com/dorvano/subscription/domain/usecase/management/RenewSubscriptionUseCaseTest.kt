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
import com.dorvano.subscription.domain.model.common.SubscriptionSuccessPopupDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionNegativeButtonDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionPositiveButtonDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionRenewSubscriptionDomainModel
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

class RenewSubscriptionUseCaseTest {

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
        RenewSubscriptionUseCase(repository, Dispatchers.Unconfined)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theRenewalPostsTheSubscriptionIdAndShowsTheRenewedPlanWithItsSuccessPopup() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"getirId":"g-1","nextRenewalDate":1700000000000,"packageId":"pk-2","period":"MONTHLY",
              "startedAt":1690000000000,"status":"ACTIVE","successPopup":{"iconUrl":"https://i/ok.png","message":"Renewed",
              "positiveButton":{"text":"OK"},"title":"Welcome back"}}}"""
        ))

        val result = useCase(RenewSubscriptionUseCase.Params("sub-9")) as Resource.Success

        assertEquals(
            SubscriptionRenewSubscriptionDomainModel(
                "g-1", 1700000000000, "pk-2", "MONTHLY", 1690000000000, "ACTIVE",
                SubscriptionSuccessPopupDomainModel(
                    "https://i/ok.png", "Renewed", SubscriptionNegativeButtonDomainModel(null), SubscriptionPositiveButtonDomainModel("OK"), "Welcome back"
                )
            ),
            result.data.data
        )
        val request = server.takeRequest()
        assertEquals("POST /subscription/renew-subscription", "${request.method} ${request.path}")
        assertEquals("sub-9", JsonParser.parseString(request.body.readUtf8()).asJsonObject["subscriptionId"].asString)
    }

    @Test
    fun aRenewalWithoutPopupOrDataKeepsThemAbsentAndAServerErrorIsAFailure() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"status":"ACTIVE"}}"""))
        assertEquals(
            SubscriptionRenewSubscriptionDomainModel(null, null, null, null, null, "ACTIVE", null),
            (useCase(RenewSubscriptionUseCase.Params("sub-9")) as Resource.Success).data.data
        )

        server.enqueue(MockResponse().setBody("""{}"""))
        assertEquals(null, (useCase(RenewSubscriptionUseCase.Params("sub-9")) as Resource.Success).data.data)

        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(useCase(RenewSubscriptionUseCase.Params("sub-9")) is Resource.Failure)
    }
}
