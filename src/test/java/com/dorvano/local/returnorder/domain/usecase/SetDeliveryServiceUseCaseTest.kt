package com.dorvano.local.returnorder.domain.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorvano.R
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.local.returnorder.data.model.request.ArtisanSetDeliveryServiceRequest
import com.dorvano.local.returnorder.data.model.response.ArtisanSetDeliveryServiceResponse
import com.dorvano.local.returnorder.data.repository.ArtisanReturnServiceRepositoryImpl
import com.dorvano.local.returnorder.data.service.ReturnOrderService
import com.dorvano.local.returnorder.domain.decider.ArtisanDeliveryServiceDecider
import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnDeliveryServiceSlotDataMapper
import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnDeliveryServiceSlotValuesDataMapper
import com.dorvano.local.returnorder.domain.mapper.ArtisanSetDeliveryServiceUIModelMapper
import com.dorvano.local.returnorder.ui.model.ArtisanSetDeliveryServiceUIModel
import com.dorvano.local.ui.util.ArtisanResourceProvider
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetDeliveryServiceUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var answer: NetworkResponse<BaseResponse<ArtisanSetDeliveryServiceResponse>> = NetworkResponse.Success(
        BaseResponse(
            Gson().fromJson(
                """{"slots":[
                  {"date":"2024-05-01","dayText":"Today","slotValues":[
                    {"id":1,"pid":10,"start":"2024-05-01T14:00","end":"2024-05-01T16:00","status":"AVAILABLE"},
                    {"id":2,"start":"2024-05-01T16:00","end":"2024-05-01T18:00","status":"FULL"}]},
                  {"dayText":"Tomorrow"}]}""",
                ArtisanSetDeliveryServiceResponse::class.java
            ), null
        )
    )
    private val service = fake<ReturnOrderService> { name, args ->
        calls += name to args.dropLast(1)
        answer
    }

    private val english = fake<LanguageHelper> { name, _ -> if (name == "getLocale") Locale.ENGLISH else null }
    private val useCase = SetDeliveryServiceUseCase(
        ArtisanReturnServiceRepositoryImpl(service),
        ArtisanSetDeliveryServiceUIModelMapper(
            ArtisanReturnDeliveryServiceSlotDataMapper(
                ArtisanReturnDeliveryServiceSlotValuesDataMapper(ArtisanDeliveryServiceDecider(ArtisanResourceProvider(app, english)))
            )
        ),
        Dispatchers.Unconfined
    )

    private fun send(params: SetDeliveryServiceUseCase.Params) = runBlocking { useCase(params).single() }

    @Test
    fun choosingTheCourierListsItsSlotsWithFullOnesDisabled() {
        val request = ArtisanSetDeliveryServiceRequest(emptyList(), deliveryType = 1, isFullReturn = true)
        val model = (send(SetDeliveryServiceUseCase.Params("ret-1", request)) as Resource.Success<ArtisanSetDeliveryServiceUIModel?>).data!!

        assertEquals(listOf("setReturnDeliveryService" to listOf<Any?>("ret-1", request)), calls)
        val today = model.slots!![0]!!
        assertEquals("2024-05-01" to "Today", today.date to today.dayText)
        val (open, full) = today.slotValues!!
        assertEquals(listOf<Any>(1, 10, true, "14:00 - 16:00"), listOf(open.id, open.pid, open.enabled, open.time.trim()))
        assertEquals("2024-05-01T14:00" to "2024-05-01T16:00", open.startTime to open.endTime)
        assertEquals(listOf<Any>(2, -1, false), listOf(full.id, full.pid, full.enabled))
        assertEquals("16:00 - 18:00 " + app.getString(R.string.artisan_create_return_request_time_slot_full), full.time)
        val tomorrow = model.slots!![1]!!
        assertEquals("" to "Tomorrow", tomorrow.date to tomorrow.dayText)
        assertNull(tomorrow.slotValues)
    }

    @Test
    fun withoutAChoiceTheSlotIsChangedAndAFailureKeepsItsError() {
        answer = NetworkResponse.Failure(Error(code = 422, error = "No slots", errorType = ErrorType.General))
        val failure = send(SetDeliveryServiceUseCase.Params("ret-2")) as Resource.Failure

        assertEquals(listOf("changeSlot" to listOf<Any?>("ret-2")), calls)
        assertEquals(422 to "No slots", failure.error.code to failure.error.error)
    }
}
