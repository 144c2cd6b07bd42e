/*
 * Parcelable, Compose-stable pairing of an optional label and optional deeplink URIs with the
 * ActionType that says how the action is treated.
 */
package com.dorvano.finance.gfcomponents.components.campaigns.card

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class CampaignActionViewData(
    val text: TextWrapper? = null,
    val deeplink: List<Uri>? = null,
    val type: ActionType
) : Parcelable
