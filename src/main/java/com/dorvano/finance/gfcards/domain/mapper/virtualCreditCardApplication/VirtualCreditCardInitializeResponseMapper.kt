package com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardInitializeResponse
import com.dorvano.finance.gfcards.domain.mapper.masterpass.SaveToMasterPassResponseMapper
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.MaxLimitButtonModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardInitializeModel

object VirtualCreditCardInitializeResponseMapper :
    GFMapper<VirtualCreditCardInitializeResponse, VirtualCreditCardInitializeModel> {

    override fun map(response: VirtualCreditCardInitializeResponse): VirtualCreditCardInitializeModel {
        // Nested objects missing from the response stay null. SaveToMasterPassResponseMapper runs
        // only when masterpass is present, and infoTextValue is taken from
        // informationTextLabelAlias.
        return VirtualCreditCardInitializeModel(applicationNoValue = response.applicationNoAlias,
            maxLimitButton = response.maxLimitButtonAlias?.let {
                // This is built only when the response carries a button, and its fields are copied
                // unchanged.
                MaxLimitButtonModel(
                    dataTypeValue = it.dataTypeAlias,
                    labelValue = it.labelAlias,
                    amountValue = it.amountAlias
                )
            },
            masterpassValue = response.masterpassAlias?.let { SaveToMasterPassResponseMapper.map(it) },
            limitScaleValue = response.limitScaleAlias,
            infoTextValue = response.informationTextLabelAlias)
    }

}
