package com.dorvano.core.domain.model.interactorrequest

/**
 * The address form's fields as the address screen sends them to AddressRepository (add or edit).
 * Every text field may be null; addressIcon is the emoji id (19 home, 23 other, 25 work).
 */
data class AddressIReqData(
    var addressName: String? = null,
    var streetAddress: String? = null,
    var streetName: String? = null,
    var buildingNoPopUp: String? = null,
    var buildingNoForApi: String? = null,
    var buildingName: String? = null,
    var floor: String? = null,
    var flatNo: String? = null,
    var entrance: String? = null,
    var digicode: String? = null,
    var doorbellName: String? = null,
    var postalCode: String? = null,
    var areaInfo: String? = null,
    var addressDescription: String? = null,
    var countryCode: String? = null,
    var state: String? = null,
    var city: String? = null,
    var country: String? = null,
    var fullAddress: String? = null,
    var addressIcon: Int = 0
)
