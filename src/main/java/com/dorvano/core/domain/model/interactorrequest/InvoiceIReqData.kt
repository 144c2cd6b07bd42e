/*
 * Holds mutable invoice fields: the nullable text fields start as null, the rest as empty strings,
 * zero or false.
 */
package com.dorvano.core.domain.model.interactorrequest

data class InvoiceIReqData(
    var vkn: String? = null,
    var taxOffice: String? = null,
    var title: String? = null,
    var address: String? = null,
    var city: String? = null,
    var county: String = "",
    var name: String = "",
    var state: String = "",
    var countryCode: String = "",
    var invoiceInfoId: String? = null,
    var invoiceType: Int = 0,
    var isGibUser: Boolean = false
) {
    /**
     * Starts from the all-default primary constructor, then sets seven fields. county, name,
     * state, countryCode and invoiceInfoId keep their defaults.
     */
    constructor(
        vkn: String?,
        taxOffice: String?,
        title: String?,
        address: String?,
        city: String?,
        invoiceType: Int,
        isGibUser: Boolean
    ) : this() {
        this.vkn = vkn
        this.taxOffice = taxOffice
        this.title = title
        this.address = address
        this.city = city
        this.invoiceType = invoiceType
        this.isGibUser = isGibUser
    }
}
