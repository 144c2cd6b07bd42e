/*
 * Parcelable holder for an info text key and its parameter strings.
 */
package com.dorvano.finance.gfloans.domain.model.closure

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoTextModel(
    val infoKey: String? = null,
    val infoParameters: List<String>? = null
) : Parcelable
