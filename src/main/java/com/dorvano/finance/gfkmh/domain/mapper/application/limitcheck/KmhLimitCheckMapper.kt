/*
 * Turns a limit check response into its domain model. The limit is copied without change, and the
 * optional title and subtitle become text wrappers for display.
 */
package com.dorvano.finance.gfkmh.domain.mapper.application.limitcheck

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.application.limitcheck.KmhLimitCheckResponse
import com.dorvano.finance.gfkmh.domain.model.application.limitcheck.KmhLimitCheckModel

@StabilityInferred(parameters = 1)
internal object KmhLimitCheckMapper : GFMapper<KmhLimitCheckResponse, KmhLimitCheckModel> {

    /**
     * The response field limit becomes limitAmount. A null title or subtitle stays null, because
     * the safe calls skip the conversion.
     */
    override fun map(response: KmhLimitCheckResponse) = KmhLimitCheckModel(
        limitAmount = response.limit,
        title = response.title?.toTextWrapper(),
        subTitle = response.subtitle?.toTextWrapper(),
    )
}
