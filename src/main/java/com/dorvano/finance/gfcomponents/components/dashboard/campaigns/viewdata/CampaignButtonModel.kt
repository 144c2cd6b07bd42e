package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

import android.net.Uri
import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelable campaign button data whose fields are all optional and null by default. deeplink
 * holds a list of Uris.
 */
@Parcelize
data class CampaignButtonModel(
    val text: TextWrapper? = null,
    val type: String? = null,
    val actionId: String? = null,
    val deeplink: List<Uri>? = null
) : Parcelable
