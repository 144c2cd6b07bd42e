/*
 * Turns optional filter choices into a filtered-list request for registered receivers and returns
 * the repository's stream of wrapped results. The constructor hands the IO-qualified dispatcher to
 * BaseRequestUseCase, and build maps Params into a RegisteredReceiverFilteredListRequest and
 * passes it to the repository in one step.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryValueType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ProcessType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverFilteredListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverFilteredListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverFilteredListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredReceiverRepository
) : BaseRequestUseCase<RegisteredReceiverFilteredListUseCase.Params, RegisteredReceiverFilteredListModel>(dispatcher) {
    /**
     * The repository's Flow is returned as is, with no mapping, filtering or error handling here,
     * so the GFData values come straight from the repository.
     */
    override fun build(req: Params): Flow<GFData<RegisteredReceiverFilteredListModel>> {
        // Enum constants are sent by their Kotlin names, so renaming a ProcessType or
        // InquiryValueType constant changes the value sent. A null filter stays null rather than
        // becoming an empty string. InquiryValueType fills inquiryValueType.
        return repository.filteredList(
            RegisteredReceiverFilteredListRequest(
                processType = req.processType?.name,
                inquiryValueType = req.inquiryValueType?.name,
            )
        )
    }

    /**
     * Both filters default to null, so Params() builds a request with both fields null.
     */
    data class Params(
        val processType: ProcessType? = null,
        val inquiryValueType: InquiryValueType? = null,
    )
}
