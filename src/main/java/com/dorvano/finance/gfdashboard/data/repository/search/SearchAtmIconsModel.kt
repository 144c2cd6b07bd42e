/*
 * Holds three nullable icon URL strings, with no checks or defaults.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

data class SearchAtmIconsModel(
    val iconUrlListIcon: String?,
    val iconUrlNoShadow: String?,
    val iconUrlShadow: String?
)
