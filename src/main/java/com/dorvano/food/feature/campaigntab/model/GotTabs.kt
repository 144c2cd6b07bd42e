/*
 * Holds nullable tab ids, tab titles and the selected tab id together.
 */
package com.dorvano.food.feature.campaigntab.model

data class GotTabs(val tabIds: ArrayList<String>?, val tabTitles: ArrayList<String>?, val selectedTabId: String?)
