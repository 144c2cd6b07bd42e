/*
 * Describes a campaign drawer: an optional image, a title, CampaignInfoModel subtitle lines and
 * CampaignButtonModel buttons, all nullable and Parcelable.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * cancelable is a nullable Boolean, so it can be true, false or unset.
 */
@Parcelize
data class CampaignDrawerModel(
    val imageUrl: ImageWrapper? = null,
    val title: TextWrapper? = null,
    val subTitle: List<CampaignInfoModel>? = null,
    val cancelable: Boolean? = null,
    val drawerButtonList: List<CampaignButtonModel>? = null,
) : Parcelable
