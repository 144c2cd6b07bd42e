/*
 * Fetches a dialog message for the taxi-not-found case from the repository and parses it with Gson
 * into PreTipDialogContent. The getter is chosen by the suggestion type in Param. The work runs on
 * the IO dispatcher, and both fetching and parsing happen inside one try block.
 */
package com.dorvano.getirtaxi.domain.usecase.dialog

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.PreTipDialogContent
import com.dorvano.getirtaxi.data.model.SuggestionDialogType
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetTaxiNotFoundMessageUseCase @Inject constructor(
    private val dialogMessageRepository: DialogMessageRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val gson: Gson
) : SingleUseCase<GetTaxiNotFoundMessageUseCase.Param, PreTipDialogContent?> {

    override suspend fun execute(params: Param): Resource<PreTipDialogContent?> {
        return try {
            withContext(dispatcher) {
                // The when is used as a value and has no else branch, so adding a
                // SuggestionDialogType value will not compile until it gets a branch here.
                val result = when (params.suggestionDialogType) {
                    SuggestionDialogType.NONE -> dialogMessageRepository.getTaxiNotFoundMessage()
                    SuggestionDialogType.TAXIMETER -> dialogMessageRepository.getSuggestionTag()
                    SuggestionDialogType.PRE_TIP -> dialogMessageRepository.getSuggestionPretip()
                    SuggestionDialogType.BOTH -> dialogMessageRepository.getSuggestionBoth()
                    SuggestionDialogType.LARGE_TAXI -> dialogMessageRepository.getSuggestionLargeTaxi()
                    SuggestionDialogType.LARGE_TAXI_FROM_YELLOW -> dialogMessageRepository.getSuggestionLargeTaxiFromYellow()
                    SuggestionDialogType.LARGE_TAXI_FROM_BLACK -> dialogMessageRepository.getSuggestionLargeTaxiFromBlack()
                }
                // A null from the repository is a success with null content, not a failure, so
                // callers must treat null as no message to show.
                if (result == null) {
                    Resource.Success(null)
                } else {
                    Resource.Success(gson.fromJson(result, PreTipDialogContent::class.java))
                }
            }
        } catch (e: Exception) {
            // Any exception is reported as the same general TaxiError, whether it comes from the
            // repository call or from Gson parsing.
            Resource.Failure(TaxiError(ErrorType.General))
        }

    }

    /**
     * The type picks one of the seven repository getters in execute.
     */
    data class Param(val suggestionDialogType: SuggestionDialogType)

}
