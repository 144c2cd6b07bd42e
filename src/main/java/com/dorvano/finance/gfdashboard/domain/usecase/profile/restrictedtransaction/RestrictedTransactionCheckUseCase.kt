/*
 * Forwards a device NFC capability flag to the repository's restricted transaction update and
 * returns its flow of GFData<Unit> unchanged. The IO-qualified dispatcher is passed to
 * BaseRequestUseCase positionally.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.restrictedtransaction

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileRestrictedTransactionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RestrictedTransactionCheckUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileRestrictedTransactionRepository,
) : BaseRequestUseCase<RestrictedTransactionCheckUseCase.Request, Unit>(dispatcher) {
    override fun build(req: Request): Flow<GFData<Unit>> {
        return repository.updateRestrictedTransaction(
            nfcSupported = req.nfcSupported,
        )
    }

    /**
     * nfcSupported is non-null and has no default, so every caller must state it explicitly.
     */
    data class Request(val nfcSupported: Boolean)
}
