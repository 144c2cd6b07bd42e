/*
 * Checks a VKN number for a country through the invoice repository and exposes the callback result
 * as a single-item flow of Resource. The request starts inside callbackFlow, and the producer
 * waits in awaitClose until one of the three callback methods sends a result and closes the
 * channel. Error codes and prompt models both become Failure, while a successful check becomes
 * Success carrying the CheckVknDTO.
 */
package com.dorvano.core.domain.usecase.invoice

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.domain.model.dto.CheckVknDTO
import com.dorvano.core.repository.InvoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CheckVknNumberUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val invoiceRepository: InvoiceRepository
) : FlowUseCase<CheckVknNumberUseCase.Param, Resource<CheckVknDTO>>(dispatcher) {

    override suspend fun getExecutable(param: Param): Flow<Resource<CheckVknDTO>> {
        return callbackFlow<Resource<CheckVknDTO>> {
            // selectedCountry may be null and is forwarded as it is; no validation of the number
            // is done here.
            invoiceRepository.checkVknNumber(
                param.vknNumber,
                param.selectedCountry,
                object : InvoiceRepository.InvoiceVKNCheckCallback {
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

                    // Unlike the error path, this callback receives a non-null PromptModel, but it
                    // is not forwarded; only the DTO is emitted.
                    override fun onVknChecked(
                        checkVknDTO: CheckVknDTO,
                        promptModel: PromptModel
                    ) {
                        trySend(
                            Resource.Success(
                                data = checkVknDTO
                            )
                        )
                        close()
                    }

                }
            )

            // Suspends until a callback calls close, keeping the flow open across the asynchronous
            // repository call.
            awaitClose()
        }
    }

    data class Param(
        val vknNumber: String,
        val selectedCountry: String?
    )
}
