/*
 * Copies the showDocuments flag from the time deposit agreements response into
 * TimeDepositAgreementsInfoModel. It is the only field this mapper carries, and no default is
 * applied to it here.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements.TimeDepositAgreementsInfoResponse
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.agreement.TimeDepositAgreementsInfoModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

object TimeDepositAgreementsInfoMapper :
    GFMapper<TimeDepositAgreementsInfoResponse, TimeDepositAgreementsInfoModel> {
    override fun map(response: TimeDepositAgreementsInfoResponse): TimeDepositAgreementsInfoModel {
        return TimeDepositAgreementsInfoModel(
            showDocuments = response.showDocuments
        )
    }
}
