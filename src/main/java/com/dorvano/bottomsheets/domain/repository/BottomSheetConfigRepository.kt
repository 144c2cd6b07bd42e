/*
 * Supplies the active-service and country values that the bottom-sheet agreement use cases read.
 */
package com.dorvano.bottomsheets.domain.repository

interface BottomSheetConfigRepository {
    fun getActiveServices(): List<Int?>
    fun getCurrentActiveService(): Int
    fun getSuggestedCountryCode2(): String?
    fun getCurrentCountry(): String?
}
