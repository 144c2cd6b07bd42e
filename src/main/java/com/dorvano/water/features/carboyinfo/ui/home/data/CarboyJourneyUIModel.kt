/*
 * Resolved string form of a journey row, with each field optional.
 */
package com.dorvano.water.features.carboyinfo.ui.home.data

data class CarboyJourneyUIModel(val header: String? = null, val description: String? = null, val imageUrl: String? = null)
