package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.AnnouncementResponse
import com.dorvano.finance.fx.ui.model.rates.AnnouncementModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

internal object AnnouncementMapper : GFMapper<AnnouncementResponse, AnnouncementModel> {
    override fun map(response: AnnouncementResponse): AnnouncementModel {
        val titleLabel = response.title
        val deeplinkList = response.bffButtonDto?.deeplink?.let { DeeplinkObjectMapper.map(it) }
        val buttonText = response.bffButtonDto?.label

        // closeable is always true, even when no button came back. In that case
        // buttonText and deeplink are null.
        return AnnouncementModel(
            title = titleLabel,
            closeable = true,
            buttonText = buttonText,
            deeplink = deeplinkList
        )
    }
}
