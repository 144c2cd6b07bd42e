/*
 * Holds the editable values of an invoice form: tax identity, title, address parts, invoice type
 * and a Boolean flag. Every field is a var, so it can be changed in place; nullable fields start
 * as null and non-null strings start empty.
 */
package com.dorvano.core.ui.model

data class InvoiceAddFormData(var vkn: String? = null,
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
                                   var isGibUser: Boolean = false)
{
  /**
   * Seven-argument form for callers that have no county, name, state, country code or info id. It
   * passes county as an empty string, and the rest keep their defaults.
   */
  constructor(
          vkn: String?,
          taxOffice: String?,
          title: String?,
          address: String?,
          city: String?,
          invoiceType: Int,
          isGibUser: Boolean
  ) : this(vkn, taxOffice, title, address, city, county = "", invoiceType = invoiceType, isGibUser = isGibUser)
}
