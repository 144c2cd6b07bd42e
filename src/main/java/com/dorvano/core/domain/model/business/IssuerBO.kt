/*
 * Parcelable issuer record with every field defaulted, so it can be built empty; isSelected counts
 * in equality like the other fields.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IssuerBO(
    var id: String? = null,
    var name: String? = null,
    var logo: String? = null,
    var isSelected: Boolean = false
) : Parcelable
