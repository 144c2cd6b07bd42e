/*
 * Fetches the trip-ended-by-system message on the IO dispatcher and parses it with Gson into
 * DialogContent. It then copies five of its fields into the domain DialogContentDetail. Errors and
 * a missing message are handled the same way as in the taxi-not-found case.
 */
package com.dorvano.getirtaxi.domain.usecase.dialog

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.DialogContentDetail
import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetTripEndedBySystemMessageUseCase @Inject constructor(
    private val dialogMessageRepository: DialogMessageRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val gson: Gson
) : SingleUseCase<Unit, DialogContentDetail?> {

    override suspend fun execute(params: Unit): Resource<DialogContentDetail?> {
        return try {
            withContext(dispatcher) {
                val result = dialogMessageRepository.getTripEndedBySystemMessage()
                // A null message gives Success(null), so the caller can tell that no message
                // exists apart from a failed call.
                if (result == null) {
                    Resource.Success(null)
                } else {
                    val contentResult = gson.fromJson(result, DialogContent::class.java)
                    // Fields are passed by position, so their order must match the
                    // DialogContentDetail constructor.
                    Resource.Success(DialogContentDetail(
                        contentResult.headerImage,
                        contentResult.headerText,
                        contentResult.content,
                        contentResult.detailsButton,
                        contentResult.positiveButton))
                }
            }
        } catch (e: Exception) {
            // Errors from the repository, parsing or mapping all collapse into the same general
            // TaxiError.
            Resource.Failure(TaxiError(ErrorType.General))
        }

    }

}
