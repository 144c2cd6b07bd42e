/*
 * Parcelable text with two colour strings, all nullable; @Parcelize generates the parcel code.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionButtonBO(
        var text: String? = null,
        var textColor: String? = null,
        var bgColor: String? = null): Parcelable
