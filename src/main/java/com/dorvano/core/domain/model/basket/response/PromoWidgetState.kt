/*
 * Parcelable promo widget snapshot: deal page texts, an integer state and an optional toast
 * message.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoWidgetState(
    val dealPage: DealPageTexts,
    val state: Int,
    val toastMessage: String?
) : Parcelable
