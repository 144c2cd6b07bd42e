/*
 * Closes an account by building a close request from the given account number and returning the
 * repository's flow of wrapped success models as is.
 */
package com.dorvano.finance.gfkmh.domain.usecase.closure

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.closure.close.KmhClosureCloseRequest
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.repository.closure.KmhClosureRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhClosureCloseUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: KmhClosureRepository
) : BaseRequestUseCase<KmhClosureCloseUseCase.Params, SuccessModel>(dispatcher) {

    /**
     * No validation happens here, so a null or blank account number goes straight into the
     * request.
     */
    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        return repository.closeAccount(KmhClosureCloseRequest(req.accountNumber))
    }

    /**
     * Params() with no argument builds a request with a null account number.
     */
    data class Params(val accountNumber: String? = null)
}
