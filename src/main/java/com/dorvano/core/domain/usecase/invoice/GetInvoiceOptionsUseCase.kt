/*
 * Wraps the repository's callback for fetching all invoice info in a Flow that yields one Resource
 * and then completes. getExecutable passes one callback to getAllInvoiceInfo. Whichever handler
 * the repository calls sends Success or Failure through trySend and closes the channel. Meanwhile
 * awaitClose suspends the producer until that close happens or the collector cancels.
 */
package com.dorvano.core.domain.usecase.invoice

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.domain.model.dto.GetAllInvoiceInfoDTO
import com.dorvano.core.repository.InvoiceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import javax.inject.Inject

class GetInvoiceOptionsUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val invoiceRepository: InvoiceRepository
) : FlowUseCase<Unit, Resource<GetAllInvoiceInfoDTO>>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<Resource<GetAllInvoiceInfoDTO>> = channelFlow<Resource<GetAllInvoiceInfoDTO>> {
        invoiceRepository.getAllInvoiceInfo(object : InvoiceRepository.GetAllInvoiceInfoCallback {
            // There are two onError overloads: a nullable prompt model is converted by
            // PromptModelMapper, while an integer code is wrapped directly. Both end the flow
            // after one Failure.
            override fun onError(promptModel: PromptModel?) {
                trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(Resource.Failure(GetirError(errorCode)))
                close()
            }

            // Only the DTO is emitted, and the promptModel passed with a successful load is
            // discarded.
            override fun onInvoiceInfoListLoaded(invoiceInfoListDTO: GetAllInvoiceInfoDTO, promptModel: PromptModel?) {
                trySend(Resource.Success(invoiceInfoListDTO))
                close()
            }
        })
        awaitClose()
    }
}
