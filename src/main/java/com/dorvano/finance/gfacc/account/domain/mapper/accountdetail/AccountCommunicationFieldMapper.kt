/*
 * Converts one communication field from the account detail response into its domain model. Both
 * flags go through orFalse, the type is copied unchanged, and any nested field data is handed to
 * GenericInfoModelViewDataMapper. AccountDetailMapper calls this for every field of every inner
 * communication list.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdetail

import com.dorvano.finance.gfacc.account.data.api.model.accountdetail.CommunicationFieldResponse
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountCommunicationFieldModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcore.extensions.orFalse

object AccountCommunicationFieldMapper : GFMapper<CommunicationFieldResponse, AccountCommunicationFieldModel> {
    override fun map(response: CommunicationFieldResponse): AccountCommunicationFieldModel {
        return AccountCommunicationFieldModel(
            sessionRequired = response.sessionRequired.orFalse(),
            show = response.show.orFalse(),
            type = response.type,
            // Falls back to 3 when the response has no show count
            showCount = response.showCount ?: 3,
            communicationFieldData = response.communicationFieldData?.let {
                // Runs only when field data is present; otherwise the model gets null.
                GenericInfoModelViewDataMapper.map(it)
            }
        )
    }
}
