/*
 * Parcelable card details where every field is optional and defaults to null.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultinetCardBO(
    val maskedCardNumber: String? = null,
    val balance: String? = null,
    val logoUrl: String? = null
) : Parcelable
