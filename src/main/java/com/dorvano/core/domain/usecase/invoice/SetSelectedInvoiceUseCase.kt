/*
 * Sends a chosen invoice info id to the repository and reports the outcome as a Flow of
 * Resource<Unit> that emits once. getExecutable forwards Param.invoiceInfoId to
 * setSelectedInvoiceInfo together with a callback. Each handler emits one result and closes the
 * channel. awaitClose holds the producer open until a handler runs or the collector cancels.
 */
package com.dorvano.core.domain.usecase.invoice

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.repository.InvoiceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import javax.inject.Inject

class SetSelectedInvoiceUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val invoiceRepository: InvoiceRepository
) : FlowUseCase<SetSelectedInvoiceUseCase.Param, Resource<Unit>>(dispatcher) {

    override suspend fun getExecutable(param: Param): Flow<Resource<Unit>> = channelFlow<Resource<Unit>> {
        invoiceRepository.setSelectedInvoiceInfo(param.invoiceInfoId, object : InvoiceRepository.SetSelectedInvoiceInfoCallback {
            override fun onError(promptModel: PromptModel?) {
                trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(Resource.Failure(GetirError(errorCode)))
                close()
            }

            // Success carries no data, and the promptModel from the repository is ignored, so
            // callers only learn that the selection was set.
            override fun onSelectedInvoiceInfoSet(promptModel: PromptModel?) {
                trySend(Resource.Success(Unit))
                close()
            }
        })
        awaitClose()
    }

    /**
     * Holds the id exactly as given, and this code neither checks nor trims it before passing it
     * to the repository.
     */
    data class Param (
        val invoiceInfoId: String
    )

}
