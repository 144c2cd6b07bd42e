/*
 * Maps an optional third-party tracking button response to its view data and returns null when the
 * response is null. The label, the two colours, the right-hand icon and the deeplink are first
 * converted into locals and then assembled in one constructor call.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.tracking.dashboardnew

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrNull
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew.TrackingThirdPartyButtonResponse
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingThirdPartyButtonViewData

@StabilityInferred(parameters = 1)
object TrackingThirdPartyButtonViewDataMapper : GFMapper<TrackingThirdPartyButtonResponse?, TrackingThirdPartyButtonViewData?> {
    override fun map(data: TrackingThirdPartyButtonResponse?): TrackingThirdPartyButtonViewData? {

        return data?.let {
            val buttonText = data.label?.toTextWrapper()
            // Unlike the other fields, the two colours are parsed without a ?. guard, so the raw
            // response value goes straight to parseComposeColorOrNull.
            val textColor = data.textColor.parseComposeColorOrNull()
            val backgroundColor = data.backgroundColor.parseComposeColorOrNull()
            val endIcon = data.rightImageIcon?.toImageWrapper()
            val deepLink = data.deeplink?.let(DeeplinkObjectMapper::map)

            // The local endIcon fills the rightImageIcon field.
            TrackingThirdPartyButtonViewData(
                label = buttonText,
                textColor = textColor,
                backgroundColor = backgroundColor,
                rightImageIcon = endIcon,
                deeplink = deepLink
            )
        }
    }
}
