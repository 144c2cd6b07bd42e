/*
 * Submits invoice form data to the repository and turns its callback reply into a one-shot flow of
 * Resource. InvoiceInfoMapper first maps the Param's form data to a request. An anonymous callback
 * is then registered, and the producer suspends until one callback closes the channel. Each
 * callback sends one Failure or Success before closing, so a collector receives at most one item
 * and then completion.
 */
package com.dorvano.core.domain.usecase.invoice

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.domain.mapper.InvoiceInfoMapper
import com.dorvano.core.domain.model.dto.AddInvoiceInfoDTO
import com.dorvano.core.repository.InvoiceRepository
import com.dorvano.core.ui.model.InvoiceAddFormData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AddInvoiceInfoUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val invoiceRepository: InvoiceRepository,
    private val invoiceInfoMapper: InvoiceInfoMapper
) : FlowUseCase<AddInvoiceInfoUseCase.Param, Resource<AddInvoiceInfoDTO>>(dispatcher) {
    override suspend fun getExecutable(
        param: Param
    ): Flow<Resource<AddInvoiceInfoDTO>> {
        return callbackFlow<Resource<AddInvoiceInfoDTO>> {

            invoiceRepository.addInvoiceInfo(
                invoiceInfoMapper.toInvoiceIReq(param.invoiceFormData),
                object : InvoiceRepository.AddInvoiceInfoCallback {
                    override fun onError(errorCode: Int) {
                        trySend(
                            Resource.Failure(
                                error = GetirError(errorCode)
                            )
                        )
                        // Closing resumes awaitClose and completes the flow; a trySend from any
                        // later callback fails on the closed channel instead of emitting a second
                        // item.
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

                    // The prompt model delivered with success is dropped; only the DTO reaches the
                    // collector.
                    override fun onInvoiceInfoAdded(
                        addInvoiceInfoDTO: AddInvoiceInfoDTO,
                        promptModel: PromptModel?
                    ) {
                        trySend(
                            Resource.Success(
                                data = addInvoiceInfoDTO
                            )
                        )
                        close()
                    }

                }
            )

            // Keeps the producer suspended until a callback closes it; without this, callbackFlow
            // throws an IllegalStateException as soon as the block returns.
            awaitClose()
        }
    }

    data class Param(
        val invoiceFormData: InvoiceAddFormData
    )
}
