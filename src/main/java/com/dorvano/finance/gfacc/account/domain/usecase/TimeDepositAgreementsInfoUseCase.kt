/*
 * Fetches agreement information for a time deposit from TimeDepositRepository. Params collects an
 * account number, a maturity preference and a fingerprint, all optional strings, and build copies
 * them by name into a TimeDepositAgreementsInfoRequest. The IO-qualified dispatcher is handed to
 * BaseRequestUseCase, and this class itself only builds the request and returns the repository's
 * flow.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements.TimeDepositAgreementsInfoRequest
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.agreement.TimeDepositAgreementsInfoModel
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class TimeDepositAgreementsInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: TimeDepositRepository
) : BaseRequestUseCase<TimeDepositAgreementsInfoUseCase.Params, TimeDepositAgreementsInfoModel>(
    dispatcher
) {

    /**
     * Fields are private, exposed only through explicit getters, and default to null. Params()
     * with no arguments is allowed and produces a request whose three fields are all null.
     */
    data class Params(
        private val accountNumber: String? = null,
        private val maturityPreference: String? = null,
        private val fingerprint: String? = null
    ) {
        fun getAccountNumberValue(): String? {
            return accountNumber
        }

        fun getMaturityPreferenceValue(): String? {
            return maturityPreference
        }

        fun getFingerprintValue(): String? {
            return fingerprint
        }
    }

    /**
     * Named arguments keep the mapping fixed even if the order of the request's parameters differs
     * from that of Params.
     */
    override fun build(req: Params): Flow<GFData<TimeDepositAgreementsInfoModel>> =
        accountRepository.fetchAgreementsInfo(
            TimeDepositAgreementsInfoRequest(
                accountNumber = req.getAccountNumberValue(),
                maturityPreference = req.getMaturityPreferenceValue(),
                fingerprint = req.getFingerprintValue()
            )
        )
}
