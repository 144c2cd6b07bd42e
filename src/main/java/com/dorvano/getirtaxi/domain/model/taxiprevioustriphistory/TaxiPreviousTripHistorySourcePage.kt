/*
 * Two fixed page values, each carrying a string such as "Home".
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory

enum class TaxiPreviousTripHistorySourcePage(val pageType: String) {
    HOME(pageType = "Home"), PROFILE(pageType = "Profile")
}
