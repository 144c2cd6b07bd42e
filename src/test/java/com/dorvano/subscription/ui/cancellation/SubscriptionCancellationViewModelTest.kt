package com.dorvano.subscription.ui.cancellation

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.SubscriptionEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.SubscriptionParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.subscription.data.di.SubscriptionNetworkModule
import com.dorvano.subscription.data.mapper.checkout.SubscriptionAgreementLinkMapper
import com.dorvano.subscription.data.mapper.checkout.SubscriptionClientPaymentErrorMapper
import com.dorvano.subscription.data.mapper.common.SubscriptionSuccessPopupMapper
import com.dorvano.subscription.data.mapper.common.SubscriptionWarningInfoMapper
import com.dorvano.subscription.data.mapper.management.*
import com.dorvano.subscription.data.model.request.management.SubscriptionCancelSubscribeBody
import com.dorvano.subscription.data.model.response.management.CancellationReason
import com.dorvano.subscription.data.model.response.management.CancellationReasonsResponse
import com.dorvano.subscription.data.model.response.management.SubscriptionCancelSubscribeResponseModel
import com.dorvano.subscription.data.model.response.management.SubscriptionCancellationSurveyInfoResponse
import com.dorvano.subscription.data.remote.api.SubscriptionApiService
import com.dorvano.subscription.data.repository.SubscriptionManagementRepositoryImpl
import com.dorvano.subscription.domain.usecase.management.CancelSubscriptionUseCase
import com.dorvano.subscription.domain.usecase.management.GetCancellationSurveyInfoUseCase
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider
import com.dorvano.subscription.ui.mapper.cancellation.*
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionCancellationViewModelTest {

    private var survey: NetworkResponse<BaseResponse<SubscriptionCancellationSurveyInfoResponse>> = NetworkResponse.Success(BaseResponse(
        SubscriptionCancellationSurveyInfoResponse(
            CancellationReasonsResponse(listOf(CancellationReason(1, "Too expensive"), CancellationReason(2, "Not using it")), "Why?", "Tell us", "Keep", "Cancel"),
            null, null, "Cancel membership"
        ), null
    ))
    private var cancel: NetworkResponse<BaseResponse<SubscriptionCancelSubscribeResponseModel>> =
        NetworkResponse.Success(BaseResponse(SubscriptionCancelSubscribeResponseModel(true, "CANCELLED", "sub-1", null), null))
    private val sentBodies = mutableListOf<SubscriptionCancelSubscribeBody>()
    private val api = object : SubscriptionApiService by unsupported() {
        override suspend fun getSubscriptionCancellationSurveyInfo() = survey
        override suspend fun cancelSubscription(body: SubscriptionCancelSubscribeBody) = cancel.also { sentBodies += body }
    }

    private val events = mutableListOf<Pair<Any?, Map<*, *>?>>()
    private val analytics = Proxy.newProxyInstance(AnalyticsHelper::class.java.classLoader, arrayOf(AnalyticsHelper::class.java)) { _, m, args ->
        if (m.name == "sendEventWithParams") events += args[0] to args[1] as Map<*, *>?
        null
    } as AnalyticsHelper
    private val client = Proxy.newProxyInstance(ClientRepository::class.java.classLoader, arrayOf(ClientRepository::class.java)) { _, m, _ ->
        if (m.name == "getCountryCode") "TR" else throw UnsupportedOperationException(m.name)
    } as ClientRepository

    /** Wired as SubscriptionDataModule joins the management repository. */
    private val viewModel by lazy {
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
        SubscriptionCancellationViewModel(
            SubscriptionRepositoryProvider(client, unsupported(), unsupported(), unsupported(), unsupported(), analytics, unsupported()),
            GetCancellationSurveyInfoUseCase(repository, Dispatchers.Unconfined),
            CancelSubscriptionUseCase(repository, Dispatchers.Unconfined),
            SubscriptionCancellationSurveyUIMapper(SubscriptionCancelReasonUIMapper(), SubscriptionCancelSuccessUIMapper(), SubscriptionCancelConfirmationUIMapper())
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun loaded(): SubscriptionCancellationViewModel {
        viewModel
        // the screen collects whether a reason is chosen; the cancel button relies on it
        CoroutineScope(Dispatchers.Main).launch { viewModel.hasSelectedReason.collect {} }
        idle()
        return viewModel
    }

    @Test
    fun theSurveyReasonsStartUnchosenAndOnlyTheLastChosenOneIsSelected() {
        val vm = loaded()
        val page = (vm.surveyPageInfo.value as SubscriptionCancellationSurveyPageInfoEvent.DataLoaded).getModel()
        assertEquals("Cancel membership", page?.title)
        assertEquals(listOf(CancelReason(1, "Too expensive", false), CancelReason(2, "Not using it", false)), vm.reasons.value)
        assertEquals(false, vm.hasSelectedReason.value)

        vm.selectReason(vm.reasons.value[1])
        vm.selectReason(vm.reasons.value[0])
        idle()
        assertEquals(listOf(true, false), vm.reasons.value.map { it.isSelected })
        assertTrue(vm.hasSelectedReason.value)
    }

    @Test
    fun cancellingSendsTheChosenReasonAndFeedbackAndReportsTheCancellation() {
        val vm = loaded()
        vm.subscriptionId = "sub-1"
        vm.cancellationReasonFeedback = "Too many fees"
        vm.selectReason(vm.reasons.value[1])
        idle()

        vm.cancelSubscription()
        idle()

        assertEquals(listOf(SubscriptionCancelSubscribeBody("sub-1", 2, "Too many fees")), sentBodies)
        assertEquals(SubscriptionCancellationUiState.Success, vm.uiStateFlow.value)
        val (event, params) = events.single()
        assertEquals(SubscriptionEvents.SubscriptionCancelled, event)
        assertEquals(2, params!![SubscriptionParams.CancellationReasonId])
        assertEquals("Not using it", params[CommonParams.CancellationReason])
        assertEquals("Too many fees", params[SubscriptionParams.CancellationReasonFeedback])
    }

    @Test
    fun aRefusedCancellationShowsItsPromptAndSendsNoAnalytics() {
        cancel = NetworkResponse.Failure(Error(code = 77, errorAction = 2, errorType = ErrorType.Server.HandledException))
        val vm = loaded()
        vm.selectReason(vm.reasons.value[0])
        idle()
        vm.cancelSubscription()
        idle()

        val failure = vm.uiStateFlow.value as SubscriptionCancellationUiState.Failure
        assertEquals(77, failure.promptModel?.errorCode)
        assertTrue(events.isEmpty())
        vm.resetUiState()
        assertEquals(SubscriptionCancellationUiState.Idle, vm.uiStateFlow.value)
    }

    @Test
    fun aFailedSurveyLeavesNoReasonsToChoose() {
        survey = NetworkResponse.Failure(Error(code = 50, errorType = ErrorType.Server.HandledException))
        val vm = loaded()
        val failure = vm.surveyPageInfo.value as SubscriptionCancellationSurveyPageInfoEvent.Failure
        assertEquals(50, failure.getPrompt()?.errorCode)
        assertEquals(emptyList<CancelReason>(), vm.reasons.value)
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
