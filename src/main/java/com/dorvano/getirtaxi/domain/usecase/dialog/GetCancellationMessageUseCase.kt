/*
 * Reads the stored cancellation dialog as a JSON string from the repository, parses it with Gson
 * into the data-layer DialogContent and copies its five fields into a domain DialogContentDetail.
 * The work runs on the injected IO dispatcher, and any exception thrown there becomes a general
 * failure, so callers only receive Resource values.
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

class GetCancellationMessageUseCase @Inject constructor(
    private val dialogMessageRepository: DialogMessageRepository,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val gson: Gson
) : SingleUseCase<Unit, DialogContentDetail?> {

    override suspend fun execute(params: Unit): Resource<DialogContentDetail?> {
        return try {
            withContext(dispatcher) {
                val message = dialogMessageRepository.getCancellationMessage()

                // A missing stored message is not an error: it gives a success carrying null, so
                // callers must tell "nothing to show" apart from a failure.
                if (message == null) {
                    Resource.Success(null)
                } else {
                    val entity = gson.fromJson(message, DialogContent::class.java)

                    Resource.Success(
                        DialogContentDetail(
                            entity.headerImage,
                            entity.headerText,
                            entity.content,
                            entity.detailsButton,
                            entity.positiveButton
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // Repository errors and malformed JSON both end here as the same General error, with
            // the exception's details dropped.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
