/*
 * Converts an announcement response into an AnnouncementModel. The title passes straight through,
 * and the button label and deeplink are read from the optional bffButtonDto.
 */
package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.AnnouncementResponse
import com.dorvano.finance.fx.ui.model.rates.AnnouncementModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

internal object AnnouncementMapper : GFMapper<AnnouncementResponse, AnnouncementModel> {
    override fun map(response: AnnouncementResponse): AnnouncementModel {
        val titleLabel = response.title
        // When bffButtonDto or its deeplinkAlias is missing, the deeplink is null; otherwise
        // DeeplinkObjectMapper converts it.
        val deeplinkList = response.bffButtonDto?.deeplinkAlias?.let { DeeplinkObjectMapper.map(it) }
        val buttonText = response.bffButtonDto?.labelAlias

        return AnnouncementModel(
            title = titleLabel,
            bffCommonButtonDto = true,
            buttonLabel = buttonText,
            deeplink = deeplinkList
        )
    }
}
