/*
 * Loads a dialog message through getPretipCashToCard on the injected IO dispatcher, parses the
 * JSON text with Gson into DialogContent, and copies five of its fields into a DialogContentDetail
 * for the domain layer. A null message yields a successful null result, and any exception raised
 * while reading or parsing becomes a general failure.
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

class GetPreTipCardToCashMessageUseCase @Inject constructor(
    private val dialogMessageRepository: DialogMessageRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val gson: Gson
) : SingleUseCase<Unit, DialogContentDetail?> {
    /**
     * Callers must handle two empty outcomes: Success(null) means no message was returned, while
     * Failure always carries ErrorType.General and drops the original exception.
     */
    override suspend fun execute(params: Unit): Resource<DialogContentDetail?> {
        return try {
            withContext(dispatcher) {
                val content = dialogMessageRepository.getPretipCashToCard()
                return@withContext if (content == null) {
                    Resource.Success(null)
                } else {
                    // Fields are passed by position, so their order must match the
                    // DialogContentDetail constructor; if parsing throws, the catch below turns it
                    // into Failure.
                    val data = gson.fromJson(content, DialogContent::class.java)
                    Resource.Success(
                        DialogContentDetail(
                            data.headerImage,
                            data.headerText,
                            data.content,
                            data.detailsButton,
                            data.positiveButton
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
