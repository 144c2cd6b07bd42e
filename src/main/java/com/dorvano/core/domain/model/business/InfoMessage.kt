/*
 * Parcelable message with text and icon, both null by default.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoMessage(
    val text: String? = null,
    val icon: String? = null,
) : Parcelable
