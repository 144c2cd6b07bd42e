/*
 * Turns the initialize response of the virtual credit card application into a domain model. Plain
 * fields are copied directly, and two nested objects are rebuilt: the max-limit button field by
 * field, and the MasterPass block through SaveToMasterPassResponseMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardInitializeResponse
import com.dorvano.finance.gfcards.domain.mapper.masterpass.SaveToMasterPassResponseMapper
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.MaxLimitButtonModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardInitializeModel

object VirtualCreditCardInitializeResponseMapper :
    GFMapper<VirtualCreditCardInitializeResponse, VirtualCreditCardInitializeModel> {

    override fun map(response: VirtualCreditCardInitializeResponse): VirtualCreditCardInitializeModel {
        return VirtualCreditCardInitializeModel(applicationNo = response.applicationNo,
            maxLimitButton = response.maxLimitButton?.let {
                MaxLimitButtonModel(
                    dataType = it.dataType,
                    label = it.label,
                    amount = it.amount
                )
            },
            masterpass = response.masterpass?.let { SaveToMasterPassResponseMapper.map(it) },
            limitScale = response.limitScale,
            informationTextLabel = response.informationTextLabel)
    }

}
