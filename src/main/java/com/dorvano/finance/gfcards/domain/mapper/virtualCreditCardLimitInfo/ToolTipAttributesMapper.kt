/*
 * Copies a tooltip's title, description, icon and cancel-icon visibility from the card-limit API
 * model into the components-layer TooltipAttributesModel, one field to one field.
 */
package com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardLimitInfo

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.TooltipAttributes
import com.dorvano.finance.gfcomponents.components.titlecellview.TooltipAttributesModel

object ToolTipAttributesMapper :
    GFMapper<TooltipAttributes, TooltipAttributesModel> {
    /**
     * Applies no defaults or conversions, so each value reaches the model exactly as the response
     * supplied it.
     */
    override fun map(response: TooltipAttributes): TooltipAttributesModel {
        return TooltipAttributesModel(
            title = response.title,
            description = response.description,
            toolTipIcon = response.toolTipIcon,
            isCancelIconVisible = response.isCancelIconVisible
        )
    }
}
