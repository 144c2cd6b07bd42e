/*
 * Fetches the invoice URL of one order as a flow of events: Loading first, then one result event.
 * The repository's Resource is unwrapped here, its data mapped to a UI model on success. Failures
 * are sorted by the prompt code on their exception into a sign-in case or a general one, so the
 * screen can react to an expired session differently from other errors.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.mapper.orderdetail.WaterInvoiceUrlDataMapper
import com.dorvano.water.temp.domain.model.responseevents.InvoiceUrlErrorType
import com.dorvano.water.temp.domain.model.responseevents.WaterInvoiceUrlEvent
import com.dorvano.water.temp.domain.repositories.WaterPreviousOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WaterInvoiceUrlUseCase @Inject constructor(
    private val orderRepository: WaterPreviousOrderRepository,
    private val invoiceUrlDataMapper: WaterInvoiceUrlDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) :
    FlowUseCase<WaterInvoiceUrlUseCase.Param, WaterInvoiceUrlEvent>(dispatcher) {
    data class Param(val orderId: String)

    override suspend fun getExecutable(params: Param): Flow<WaterInvoiceUrlEvent> = flow {
        /**
         * Loading is emitted before the repository call suspends, so collectors see it before any
         * result arrives.
         */
        emit(WaterInvoiceUrlEvent.Loading)

        /**
         * The when is used as a value with no else, so it covers both Resource cases and exactly
         * one result event follows Loading.
         */
        emit(when (val response = orderRepository.getInvoiceUrl(params.orderId)) {
            is Resource.Success -> {
                // Only the data field of the response is mapped, not the whole response.
                val domainModel = invoiceUrlDataMapper.mapToUIModel(response.value.data)
                WaterInvoiceUrlEvent.Success(domainModel)
            }
            is Resource.Failure -> {
                toFailureEvent(response.exception)
            }
        })
    }

    private fun toFailureEvent(exception: WaterException): WaterInvoiceUrlEvent {
        // A missing prompt or code passes null to fromInt; only a result equal to SHOULD_SIGN_IN
        // takes the sign-in branch, and any other code becomes a plain Failure that still carries
        // the exception.
        val errorCode = InvoiceUrlErrorType.fromInt(exception.prompt?.code)
        return if (errorCode == InvoiceUrlErrorType.SHOULD_SIGN_IN) {
            WaterInvoiceUrlEvent.FailureShouldSignIn(exception)
        } else {
            WaterInvoiceUrlEvent.Failure(exception)
        }
    }
}
