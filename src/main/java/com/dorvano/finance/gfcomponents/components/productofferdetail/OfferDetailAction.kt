/*
 * Describes one parcelable action on an offer detail screen: its label, deeplink targets and
 * display style.
 */
package com.dorvano.finance.gfcomponents.components.productofferdetail

import android.net.Uri
import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a bare constructor call gives a button with no text or links.
 */
@Parcelize
data class OfferDetailAction(
    val text: TextWrapper? = null,
    val deeplink: List<Uri>? = null,
    val uiStyle: OfferDetailActionUIStyle = OfferDetailActionUIStyle.BUTTON
) : Parcelable
