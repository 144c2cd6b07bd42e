/*
 * Declares the four kinds of item a search category can hold.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

enum class SearchCategoryItemType {
    TOGGLE,
    INFO,
    DEEPLINK,
    CALL_CENTER
}
