/*
 * Groups issuer entries with brand names, a type, a name and an optional priority, parcelable
 * through kotlinx.parcelize.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IssuerModelBO(
    var issuers: ArrayList<IssuerBO>?,
    var brands: ArrayList<String>?,
    var type: String?,
    var name: String?,
    var priority: Int? = null
) : Parcelable
