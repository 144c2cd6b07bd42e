/*
 * Turns an action button response into its model. The title and icon are wrapped for display, and
 * the deeplink is mapped through DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.ActionButtonResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.ActionButtonModel

object ActionButtonMapper : GFMapper<ActionButtonResponse, ActionButtonModel> {
    override fun map(response: ActionButtonResponse): ActionButtonModel = response.run {
        // The title is kept twice: wrapped, and raw as actualTitle. deeplinkCode calls toString on
        // a nullable result, so a missing deeplink or code gives the text "null", not a null
        // value.
        ActionButtonModel(
            id = id,
            title = title?.toTextWrapper(),
            icon = icon?.toImageWrapper(),
            actionId = actionId,
            deeplink = deeplink?.let(DeeplinkObjectMapper::map),
            actualTitle = this.title,
            deeplinkCode = deeplink?.getNavigationCodeValue().toString(),
        )
    }
}
