/*
 * Holds one invoice record as a Parcelable value. Every field has a default and most are var, so
 * callers can fill or change them after construction. Equality, copy and parceling cover all
 * primary-constructor fields, including isSelected.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceBO(
    val id: String = "",
    var name: String = "",
    var title: String? = null,
    var vkn: String? = null,
    var maskedVkn: String = "",
    var taxOffice: String? = null,
    var createdAt: String? = null,
    var address: String? = null,
    var city: String? = null,
    var county: String? = null,
    var invoiceType: Int = 0,
    var type: Int = 0,
    var isGibUser: Boolean = false,
    var updatedAt: String? = null,
    var isSelected: Boolean = false,
    var countryCode: String? = null,
    var state: String? = null
) : Parcelable {

    /**
     * Starts from this(id), so every other field keeps its default before name, maskedVkn and type
     * are assigned.
     */
    constructor(id: String, name: String, maskedVkn: String, type: Int) : this(id) {
        this.name = name
        this.maskedVkn = maskedVkn
        this.type = type
    }

    /**
     * Works like the constructor above but leaves type at 0.
     */
    constructor(id: String, name: String, maskedVkn: String) : this(id) {
        this.name = name
        this.maskedVkn = maskedVkn
    }
}
