package com.dorvano.local.returnorder.ui.fragment.demandsummary

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.resourceimpl.ResourceHelperImpl
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.returnorder.data.model.request.ArtisanCreateReturnRequestRequest
import com.dorvano.local.returnorder.data.model.response.ArtisanCreateReturnRequestResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDetailResponse
import com.dorvano.local.returnorder.data.repository.ArtisanReturnServiceRepositoryImpl
import com.dorvano.local.returnorder.data.service.ReturnOrderService
import com.dorvano.local.returnorder.domain.decider.ArtisanCreateReturnRequestResultDecider
import com.dorvano.local.returnorder.domain.decider.ArtisanCreateReturnRequestSummaryDecider
import com.dorvano.local.returnorder.domain.mapper.ArtisanCreateReturnRequestUIModelMapper
import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnProductToOrderListMapper
import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnRequestSummaryUIModelMapper
import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnedPaymentItemAdapterDataMapper
import com.dorvano.local.returnorder.domain.usecase.CreateReturnRequestUseCase
import com.dorvano.local.returnorder.domain.usecase.GetReturnRequestSummaryUseCase
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductTypeAdapterData
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestResultUIModel
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestSummaryUIModel
import com.dorvano.local.ui.util.ArtisanResourceProvider
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArtisanCreateReturnRequestSummaryViewModelTest {

    private var detail: NetworkResponse<BaseResponse<ArtisanReturnDetailResponse>> = NetworkResponse.Success(
        BaseResponse(
            ArtisanReturnDetailResponse(
                "R1", "shop-1", "o1", 2, true, true, null, null, null, "until 12 May", "Home, Street 5",
                emptyList(), emptyList(), 1, null, null, null, null, null, null
            ), null
        )
    )
    private val created = mutableListOf<List<Any?>>()

    /** Answers an interface's calls by method name; a suspend call that does not suspend returns its value. */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    /** The return endpoints the summary screen calls. */
    private val service = fake<ReturnOrderService> { name, args ->
        when (name) {
            "getReturnDetail" -> detail
            "createReturnRequest" -> NetworkResponse.Success(
                BaseResponse(ArtisanCreateReturnRequestResponse("RC-77", "Show this code", "Hand it over"), null)
            ).also { created += args.take(2) }
            else -> error(name)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val english = fake<LanguageHelper> { name, _ -> if (name == "getLocale") Locale.ENGLISH else null }
    private val resources = ArtisanResourceProvider(app, english)
    private val repository = ArtisanReturnServiceRepositoryImpl(service)
    private val summaryDecider = ArtisanCreateReturnRequestSummaryDecider(resources)

    private val viewModel = ArtisanCreateReturnRequestSummaryViewModel(
        GetReturnRequestSummaryUseCase(
            repository, summaryDecider,
            ArtisanReturnRequestSummaryUIModelMapper(ArtisanReturnedPaymentItemAdapterDataMapper(), ArtisanReturnProductToOrderListMapper()),
            Dispatchers.Unconfined
        ),
        CreateReturnRequestUseCase(
            repository, ArtisanCreateReturnRequestUIModelMapper(summaryDecider),
            ArtisanCreateReturnRequestResultDecider(resources), Dispatchers.Unconfined
        ),
        ArtisanRepositoryProvider(fake(), fake(), fake(), fake(), fake(), ResourceHelperImpl(app, english), fake())
    )

    private val courierSlot = ReturnProductTypeAdapterData(
        id = "2", typeText = "Courier", typeExplanation = null, spannableData = arrayListOf(),
        returnTime = "Tomorrow 10:00-12:00", slotId = 7, slotPID = 3, startTime = "10:00", endTime = "12:00"
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun submittingTheLoadedSummarySendsTheChosenSlotAndShowsTheReturnCodeWithTheAddress() {
        viewModel.initReturnDemandSummary("ret-9", courierSlot)
        idle()
        val summary = (viewModel.summaryFlow.value as ArtisanUIEvent.Success<ArtisanReturnRequestSummaryUIModel>).uiModel!!
        assertEquals("Artisan create return request summary return type courier", summary.returnTypeTitle)
        assertEquals(2, summary.deliveryType)

        viewModel.createReturnRequest(courierSlot)
        idle()

        assertEquals(listOf(listOf("ret-9", ArtisanCreateReturnRequestRequest(2, 7, 3, "10:00", "12:00"))), created)
        val result = (viewModel.resultFlow.value as ArtisanUIEvent.Success<ArtisanReturnRequestResultUIModel>).uiModel!!
        assertEquals("RC-77", result.returnCode)
        assertEquals("Show this code", result.codeDescriptionText)
        assertEquals("Home, Street 5", result.addressText)
        assertEquals("Tomorrow 10:00-12:00", result.timeSlotText)
        assertEquals("until 12 May", result.lastDeliverDate)
    }

    @Test
    fun withoutACourierTheReturnGoesToTheShop() {
        viewModel.initReturnDemandSummary("ret-9", null)
        idle()
        viewModel.createReturnRequest()
        idle()
        assertEquals(listOf(listOf("ret-9", ArtisanCreateReturnRequestRequest(1))), created)
    }

    @Test
    fun aSummaryThatFailedToLoadShowsTheErrorAndCannotBeSubmitted() {
        detail = NetworkResponse.Failure(Error(code = 409, error = "Return window closed", errorType = ErrorType.General))
        viewModel.initReturnDemandSummary("ret-9", courierSlot)
        idle()

        val prompt = (viewModel.summaryFlow.value as ArtisanUIEvent.Failed).error
        assertEquals(409, prompt.errorCode)
        assertEquals("Return window closed", prompt.popup?.message)
        assertEquals("Artisan return service error prompt button text", prompt.popup?.positiveButton?.text)

        viewModel.createReturnRequest(courierSlot)
        idle()
        assertEquals(emptyList<Any>(), created)
        assertEquals(ArtisanUIEvent.Idle, viewModel.resultFlow.value)
    }
}
