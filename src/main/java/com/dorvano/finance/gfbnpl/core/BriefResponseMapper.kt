/*
 * Converts a preapproval brief API response into a domain BriefModel by wrapping each nullable
 * string as an image wrapper (links and images) or a text wrapper (titles and labels). A missing
 * field stays null rather than getting a default. The nested button goes to BNPLButtonModelMapper,
 * and the action type string is resolved through BNPLActionType.fromText.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BriefResponse
import com.dorvano.finance.gfbnpl.domain.enums.BNPLActionType
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BriefModel
import com.dorvano.finance.gfbnpl.domain.model.common.GenericKeyValueModel
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Stateless singleton, so one shared instance can serve every call.
 */
object BriefResponseMapper : GFMapper<BriefResponse, BriefModel> {

    override fun map(response: BriefResponse): BriefModel {
        return with(response) {
            // Every field except actionType uses a safe call; actionType goes to fromText even
            // when null.
            BriefModel(
                cdnLink = cdnLink?.toImageWrapper(),
                title = title?.toTextWrapper(),
                subtitle = subtitle?.toTextWrapper(),
                prefixTitle = prefixTitle?.toTextWrapper(),
                image = image?.toImageWrapper(),
                suffixTitle = suffixTitle?.toTextWrapper(),
                items = keyValueList?.map {
                    // key becomes the text and value becomes the image; a null list
                    // stays null, not empty.
                    GenericKeyValueModel(
                        value = it.value?.toImageWrapper(),
                        key = it.key?.toTextWrapper()
                    )
                },
                buttonModel = buttonModel?.let {
                    // Runs only when the response carries a button; otherwise buttonModel stays
                    // null.
                    BNPLButtonModelMapper.map(it)
                },
                actionType = BNPLActionType.fromText(actionType),
                partnerBankImage = partnerBankImage?.toImageWrapper(),
                partnerBankText = partnerBankText?.toTextWrapper(),
            )
        }
    }
}
