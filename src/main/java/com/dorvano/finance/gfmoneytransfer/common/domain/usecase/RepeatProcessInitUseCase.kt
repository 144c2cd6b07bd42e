/*
 * Use case that copies two optional identifiers into a RepeatProcessRequest and returns the
 * repository's flow of Uri lists unchanged. Its IO-qualified dispatcher is passed to the
 * BaseRequestUseCase constructor.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.usecase

import android.net.Uri
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.request.RepeatProcessRequest
import com.dorvano.finance.gfmoneytransfer.common.domain.repository.RepeatProcessRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RepeatProcessInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: RepeatProcessRepository,
) : BaseRequestUseCase<RepeatProcessInitUseCase.Params, List<Uri>>(dispatcher) {

    /**
     * Both fields default to null, so a caller may set either one, both or neither, and nothing
     * here checks them.
     */
    data class Params(
        val transactionSubCategoryId: String? = null,
        val referenceNo: String? = null,
    )

    override fun build(req: Params): Flow<GFData<List<Uri>>> {

        /**
         * Each field is copied to the request field of the same name, with no filtering or
         * conversion before the repository call.
         */
        return repository.fetchRepeatProcess(
            RepeatProcessRequest(
                transactionSubCategoryId = req.transactionSubCategoryId,
                referenceNo = req.referenceNo,
            )
        )
    }
}
