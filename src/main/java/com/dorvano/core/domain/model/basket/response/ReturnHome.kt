/*
 * Parcelable return-home option; title defaults to null and isEnabled to false, though both accept
 * null.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnHome(
    var title: String? = null,
    var isEnabled: Boolean? = false
) : Parcelable
