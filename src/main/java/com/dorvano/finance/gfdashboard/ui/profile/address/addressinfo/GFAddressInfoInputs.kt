package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

/**
 * Holds seven address form values. Any of them may be null.
 */
data class GFAddressInfoInputs(
    val addressValue: String?,
    val buildingValue: String?,
    val floorValue: String?,
    val apartmentValue: String?,
    val provinceValue: String?,
    val districtValue: String?,
    val addressDescValue: String?
)
