/*
 * Turns the repository's callback-based country lookup into a Flow that emits one value.
 * getExecutable registers a single callback object, and each of its three handlers sends one
 * Resource and then closes the channel, so the flow completes after that value. The value is
 * either Success with the loaded list, or Failure built from a prompt model or from a numeric
 * code.
 */
package com.dorvano.core.domain.usecase.invoice

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.core.repository.InvoiceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import javax.inject.Inject

class GetInvoiceCountriesUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val invoiceRepository: InvoiceRepository
) : FlowUseCase<Unit, Resource<List<InvoiceCountryDTO>>>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<Resource<List<InvoiceCountryDTO>>> = channelFlow<Resource<List<InvoiceCountryDTO>>> {
        invoiceRepository.getCountries(object : InvoiceRepository.GetCountriesCallback {
            override fun onError(promptModel: PromptModel?) {
                trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                close()
            }

            override fun onError(errorCode: Int) {
                trySend(Resource.Failure(GetirError(errorCode)))
                close()
            }

            // The ArrayList is emitted as it is, typed as a List, and an empty list still counts
            // as Success.
            override fun onCountriesLoaded(countries: ArrayList<InvoiceCountryDTO>) {
                trySend(Resource.Success(countries))
                close()
            }
        })
        // Without this suspension the channelFlow block would return and close the channel at
        // once, so a callback arriving later would have its trySend dropped.
        awaitClose()
    }
}
