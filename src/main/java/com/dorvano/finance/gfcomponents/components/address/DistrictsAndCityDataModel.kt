package com.dorvano.finance.gfcomponents.components.address

/**
 * Data model containing city name, selected district name, and district list.
 * 
 * @property validatedCityName The name of the selected city
 * @property selectedDistrictName The currently selected district name (can be null)
 * @property districtList List of available districts for the selected city
 */
data class DistrictsAndCityDataModel(
    val validatedCityName: String?,
    val selectedDistrictName: String?,
    val districtList: List<String>?
)
