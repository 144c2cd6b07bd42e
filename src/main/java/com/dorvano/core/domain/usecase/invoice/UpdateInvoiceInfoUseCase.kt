/*
 * Sends edited invoice details to the repository and reports the result as a flow that emits one
 * Resource, passing the injected IO-qualified dispatcher to the FlowUseCase base. The form data is
 * mapped into a request before the call. The repository replies through a callback interface. Each
 * of its three branches emits once and then closes the flow, so collectors finish after a single
 * item.
 */
package com.dorvano.core.domain.usecase.invoice

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.domain.mapper.InvoiceInfoMapper
import com.dorvano.core.domain.model.dto.UpdateInvoiceInfoDTO
import com.dorvano.core.repository.InvoiceRepository
import com.dorvano.core.ui.model.InvoiceAddFormData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UpdateInvoiceInfoUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val invoiceRepository: InvoiceRepository,
    private val invoiceInfoMapper: InvoiceInfoMapper,
) : FlowUseCase<UpdateInvoiceInfoUseCase.Param, Resource<UpdateInvoiceInfoDTO>>(dispatcher) {

    data class Param(val invoiceFormData: InvoiceAddFormData)

    /**
     * callbackFlow turns the callback API into a Flow, and its producer block must stay suspended
     * until one of the callbacks closes the channel.
     */
    override suspend fun getExecutable(params: Param): Flow<Resource<UpdateInvoiceInfoDTO>> = callbackFlow {
        invoiceRepository.updateInvoiceInfo(
            invoiceIReq = invoiceInfoMapper.toInvoiceIReq(params.invoiceFormData),
            updateInvoiceInfoCallback = object : InvoiceRepository.UpdateInvoiceInfoCallback {

                override fun onInvoiceInfoUpdated(updateInvoiceInfoDTO: UpdateInvoiceInfoDTO, promptModel: PromptModel?) {
                    // trySend is used because callback methods are not suspend functions and
                    // cannot call send.
                    trySend(Resource.Success(updateInvoiceInfoDTO))
                    // Closing right after the emission completes the flow, so a collector's
                    // collect call returns instead of waiting forever.
                    close()
                }

                override fun onError(promptModel: PromptModel?) {
                    trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                    close()
                }

                // Errors that carry only a numeric code are wrapped straight into GetirError
                // without the prompt mapper.
                override fun onError(errorCode: Int) {
                    trySend(Resource.Failure(GetirError(errorCode)))
                    close()
                }
            }
        )
        /**
         * awaitClose keeps the producer alive until close() runs. If the callback already fired
         * synchronously, it returns at once. Without it, callbackFlow fails when the block returns
         * with the channel still open.
         */
        awaitClose()
    }
}
