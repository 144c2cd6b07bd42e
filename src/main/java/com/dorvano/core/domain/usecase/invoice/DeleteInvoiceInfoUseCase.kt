/*
 * Deletes a stored invoice info entry by id through the repository and reports the outcome as a
 * one-shot flow of Resource<Unit>. The delete call is made inside callbackFlow with a callback
 * whose three methods each send one result and close the channel. That close releases awaitClose
 * and completes the flow.
 */
package com.dorvano.core.domain.usecase.invoice

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.repository.InvoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DeleteInvoiceInfoUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val invoiceRepository: InvoiceRepository
) : FlowUseCase<DeleteInvoiceInfoUseCase.Param, Resource<Unit>>(dispatcher) {

    override suspend fun getExecutable(param: Param): Flow<Resource<Unit>> {
        return callbackFlow<Resource<Unit>> {

            invoiceRepository.deleteInvoiceInfo(
                param.invoiceInfoId,
                object : InvoiceRepository.DeleteInvoiceInfoCallback {
                    override fun onError(errorCode: Int) {
                        trySend(
                            Resource.Failure(
                                error = GetirError(errorCode)
                            )
                        )
                        close()
                    }

                    override fun onError(promptModel: PromptModel?) {
                        trySend(
                            Resource.Failure(
                                error = PromptModelMapper.toGetirError(promptModel)
                            )
                        )
                        close()
                    }

                    // Success carries no payload, so Unit is emitted and the prompt model is
                    // ignored.
                    override fun onInvoiceInfoDeleted(promptModel: PromptModel?) {
                        trySend(
                            Resource.Success(
                                data = Unit
                            )
                        )
                        close()
                    }

                }
            )

            // Without this suspension callbackFlow would fail when the block returns, before the
            // asynchronous delete reports back.
            awaitClose()
        }
    }

    /**
     * The id is nullable and is passed to deleteInvoiceInfo unchanged; no null check is made here.
     */
    data class Param(
        val invoiceInfoId: String?
    )
}
