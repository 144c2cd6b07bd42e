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

class UpdateBillingAddressUseCaseTest {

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
        UpdateBillingAddressUseCase(repository, Dispatchers.Unconfined)
    }

    @After
    fun stop() = server.shutdown()

    private fun sentJson(): JsonObject = server.takeRequest().let {
        assertEquals("POST /subscription/update-selected-address", "${it.method} ${it.path}")
        JsonParser.parseString(it.body.readUtf8()).asJsonObject
    }

    @Test
    fun theChosenAddressIsPostedWithLatitudeAndLongitudeInTheirOwnFields() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))

        val result = useCase(
            UpdateBillingAddressUseCase.UpdateBillingAddressParams(
                name = "Home", address = "Main St 1", addressType = 2, addressId = "a-7", countryCode = "TR",
                longitude = 29.01, latitude = 41.05
            )
        )

        assertTrue(result is Resource.Success)
        val address = sentJson().getAsJsonObject("billingAddress")
        assertEquals("Home", address["name"].asString)
        assertEquals("Main St 1", address["address"].asString)
        assertEquals(2, address["addressType"].asInt)
        assertEquals("a-7", address["addressId"].asString)
        assertEquals("TR", address["countryCode"].asString)
        assertEquals(41.05, address["lat"].asDouble, 0.0)
        assertEquals(29.01, address["lon"].asDouble, 0.0)
    }
}
