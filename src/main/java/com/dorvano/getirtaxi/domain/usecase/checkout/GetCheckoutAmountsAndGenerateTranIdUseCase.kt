/*
 * Requests checkout amounts and a transaction id from the repository and turns the reply into a
 * UIDetail for the UI layer. The call runs on the injected IO dispatcher. On success, the reply
 * keeps its inner data and gains a prompt. On a repository failure, the reply keeps its own error.
 * Any other outcome becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.checkout

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.request.CheckoutAmountsAndGenerateTranIdRequest
import com.dorvano.getirtaxi.data.model.response.CheckoutAmountsAndGenerateTranIdResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCheckoutAmountsAndGenerateTranIdUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<CheckoutAmountsAndGenerateTranIdRequest, UIDetail<CheckoutAmountsAndGenerateTranIdResponse>> {

    override suspend fun execute(param: CheckoutAmountsAndGenerateTranIdRequest): Resource<UIDetail<CheckoutAmountsAndGenerateTranIdResponse>> {
        return try {
            withContext(dispatcher) {
                // Only Success and Failure are matched by name, so any other Resource state the
                // repository returns falls to the else branch and is reported as a general error.
                when (val result = repository.getCheckoutAmountsAndGenerateTranId(param)) {
                    is Resource.Success ->
                        Resource.Success(
                            UIDetail(
                                // response data together with the prompt built from its result, if any
                                data = result.data.data,
                                taxiPrompt = result.data.result?.toTaxiPrompt()
                            )
                        )
                    is Resource.Failure -> Resource.Failure(result.error)

                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // An Exception thrown by the repository call or by the prompt mapping reaches callers
            // as a Failure with ErrorType.General rather than as a thrown error, and its cause is
            // not kept.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
