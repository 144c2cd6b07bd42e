package com.dorvano.getirtaxi.feature.onboarding.useragreement

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSourceImpl
import com.dorvano.getirtaxi.data.model.response.CreateCustomerAccountResponse
import com.dorvano.getirtaxi.data.model.response.UserAgreementResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.preference.PreferenceProviderImpl
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.TaxiRepositoryImpl
import com.dorvano.getirtaxi.data.repository.TokenRepositoryImpl
import com.dorvano.getirtaxi.domain.usecase.onboarding.TaxiCheckUserUseCase
import com.dorvano.getirtaxi.domain.usecase.onboarding.UserConfigApproveUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The taxi onboarding: the rider's agreement page and approving it. */
@RunWith(RobolectricTestRunner::class)
class TaxiUserAgreementViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    private var status: NetworkResponse<BaseResponse<UserAgreementResponse>> = NetworkResponse.Success(BaseResponse(null, null))
    private var created: NetworkResponse<BaseResponse<CreateCustomerAccountResponse>> = NetworkResponse.Success(BaseResponse(null, null))
    private val checkedPhones = mutableListOf<Any?>()

    private val api = fake<TaxiApiService> { name, args ->
        when (name) {
            "getCustomerAccountStatus" -> status.also { checkedPhones += args[0] }
            "createCustomerAccount" -> created
            else -> error(name)
        }
    }

    private var client = ClientBO(gsm = "5321112233")
    private val clients = fake<ClientRepository> { name, _ -> if (name == "getClient") client else null }

    private val local = LocalDataSourceImpl(PreferenceProviderImpl(ApplicationProvider.getApplicationContext<Context>()))
    private val tokens = TokenRepositoryImpl(local)
    private val repository = TaxiRepositoryImpl(local, RemoteDataSourceImpl(api))
    private val viewModel = TaxiUserAgreementViewModel(
        TaxiCheckUserUseCase(repository, Dispatchers.Unconfined),
        UserConfigApproveUseCase(repository, tokens, Dispatchers.Unconfined),
        clients, fake<EnvironmentRepository>(), fake<AnalyticsHelper>()
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theRidersAgreementPageIsShownForTheirPhone() {
        status = NetworkResponse.Success(BaseResponse(UserAgreementResponse(imageURL = "taxi.png", title = "Ride with us", userType = "NEW"), null))
        viewModel.callCheckTaxiUser()
        idle()

        val page = (viewModel.state.value as TaxiUserAgreementEvent.UserAgreementRetrieved).page!!
        assertEquals(listOf<Any?>("5321112233"), checkedPhones)
        assertEquals("Ride with us", page.title)
        assertEquals("taxi.png", page.imageURL)
        assertEquals("NEW", page.userType)

        client = ClientBO(gsm = null)
        status = NetworkResponse.Failure(Error(code = 503, errorType = ErrorType.General))
        viewModel.retryCheckTaxiUser()
        idle()
        assertEquals(503, (viewModel.state.value as TaxiUserAgreementEvent.Failure).promptModel.code)
        assertEquals("", checkedPhones.last())
    }

    @Test
    fun approvingSignsTheRiderInUnlessAnOtpIsStillNeeded() {
        created = NetworkResponse.Success(BaseResponse(CreateCustomerAccountResponse(otpRequired = true, biTaxiToken = "early"), null))
        viewModel.approveAgreements()
        idle()
        assertEquals(true, (viewModel.state.value as TaxiUserAgreementEvent.AgreementApproved).otpRequired)
        assertNull(tokens.getRefreshToken())

        created = NetworkResponse.Success(BaseResponse(CreateCustomerAccountResponse(otpRequired = false, biTaxiToken = "taxi-tok"), null))
        viewModel.approveAgreements()
        idle()
        assertEquals(false, (viewModel.state.value as TaxiUserAgreementEvent.AgreementApproved).otpRequired)
        assertEquals("taxi-tok", tokens.getRefreshToken())
    }

    @Test
    fun aFailedApprovalShowsTheServersError() {
        created = NetworkResponse.Failure(Error(code = 409, errorType = ErrorType.General))
        viewModel.approveAgreements()
        idle()
        assertEquals(409, (viewModel.state.value as TaxiUserAgreementEvent.Failure).promptModel.code)
        assertNull(tokens.getRefreshToken())
    }
}
