/*
 * Turns a button from the response into a button stack item. The label passes through unchanged,
 * the deeplink is mapped with DeeplinkObjectMapper, and the icon link is wrapped as an image. A
 * null deeplink or icon link leaves that field null.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonstack.GFButtonStackViewItemDataV2
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

internal object ActionButtonMapper :
    GFMapper<ButtonResponse, GFButtonStackViewItemDataV2> {

    override fun map(response: ButtonResponse): GFButtonStackViewItemDataV2 {
        return with(response) {
            GFButtonStackViewItemDataV2(
                buttonText = label,
                deeplink = deeplink?.let { DeeplinkObjectMapper.map(it) },
                buttonImage = iconLink?.toImageWrapper()
            )
        }
    }
}
