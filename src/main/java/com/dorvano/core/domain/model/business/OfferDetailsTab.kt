package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Offer details tab (order, title, content).
 */
@Parcelize
data class OfferDetailsTab(
    val order: Int = 0,
    val title: String = "",
    val content: String = ""
) : Parcelable
