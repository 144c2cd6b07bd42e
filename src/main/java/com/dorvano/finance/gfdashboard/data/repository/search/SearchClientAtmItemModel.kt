/*
 * Carries one ATM entry with nullable Double coordinates, while distance is kept as a String.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

data class SearchClientAtmItemModel(
    val referenceId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: String?,
    val title: String?,
    val company: String?,
    val address: String?
)
