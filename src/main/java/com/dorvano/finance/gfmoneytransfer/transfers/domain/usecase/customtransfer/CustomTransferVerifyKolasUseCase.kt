/*
 * Builds a kolas verification request from the caller's Params and returns the repository's flow
 * of the wrapped result. The constructor passes the IO-qualified dispatcher on to
 * BaseRequestUseCase, and build only maps fields before handing the body to the repository.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.KolasType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyKolasRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyKolasModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.CustomTransferRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CustomTransferVerifyKolasUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: CustomTransferRepository,
) : BaseRequestUseCase<CustomTransferVerifyKolasUseCase.Params, CustomTransferVerifyKolasModel>(dispatcher) {

    /**
     * Every field is nullable and defaults to null, so Params() is accepted and its nulls pass
     * into the request; kolasValue and referenceId are copied without change.
     */
    data class Params(
        val kolasType: KolasType? = null,
        val kolasValue: String? = null,
        val referenceId: String? = null,
        val referenceType: ReferenceType? = null,
    )

    override fun build(req: Params): Flow<GFData<CustomTransferVerifyKolasModel>> {
        /**
         * kolasType is null when kolasType or its inquiryValueType is null. Otherwise the
         * nested enum's name is sent, not kolasType's own name.
         */
        val body = CustomTransferVerifyKolasRequest(
            kolasType = req.kolasType?.inquiryValueType?.name,
            kolasValue = req.kolasValue,
            referenceId = req.referenceId,
            referenceType = when (req.referenceType) {
                // NONE and a null referenceType both send null, and any other value sends its enum
                // name.
                ReferenceType.NONE -> null
                else -> req.referenceType?.name
            },
        )
        /**
         * The repository's flow is returned unchanged, with no mapping or error handling here.
         */
        return repository.verifyKolas(body)
    }
}
