/*
 * Pairs an optional CDN image with an optional message; CampaignDrawerModel holds a list of these
 * as its subtitle lines.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignInfoModel(
    val cdnUrl: ImageWrapper? = null,
    val message: TextWrapper? = null,
) : Parcelable
