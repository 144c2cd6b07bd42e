/*
 * Holds the content of one campaign card, including its action buttons. It is parcelable, so it
 * can travel in a Bundle or saved state, and every field defaults to null.
 */
package com.dorvano.finance.gfcomponents.components.campaigns.card

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class GFCampaignCardViewData(
    val id: String? = null,
    val image: ImageWrapper? = null,
    val detailPageImage: ImageWrapper? = null,
    val title: TextWrapper? = null,
    val description: TextWrapper? = null,
    val expirationDate: TextWrapper? = null,
    val buttons: List<CampaignActionViewData>? = null,
    val interactionPoint: String? = null
) : Parcelable
