/*
 * Fetches the pre-tip update message via getPretipUpdate on the IO dispatcher and parses it with
 * Gson directly into PreTipDialogContent. A null message gives Success(null); any exception,
 * whether from the repository or from parsing, gives a general TaxiError failure.
 */
package com.dorvano.getirtaxi.domain.usecase.dialog

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.PreTipDialogContent
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPreTipUpdateMessageUseCase @Inject constructor(
    private val dialogMessageRepository: DialogMessageRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val gson: Gson
) : SingleUseCase<Unit, PreTipDialogContent?> {
    override suspend fun execute(params: Unit): Resource<PreTipDialogContent?> {
        return try {
            withContext(dispatcher) {
                val content = dialogMessageRepository.getPretipUpdate()
                return@withContext if (content == null) {
                    Resource.Success(null)
                } else {
                    // The parsed data-layer object is returned as is, with no domain mapping, so
                    // any change to PreTipDialogContent's fields reaches callers directly.
                    val data = gson.fromJson(content, PreTipDialogContent::class.java)
                    Resource.Success(data)
                }
            }
        } catch (e: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
