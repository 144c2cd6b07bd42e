/*
 * Parcelable group of icon URL, title and message strings, all nullable and defaulting to null.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IstCardErrorBO(
    var iconUrl: String? = null,
    var title: String? = null,
    var message: String? = null
) : Parcelable
