/*
 * Immutable data holder pairing a stableId string with a title string.
 */
package com.dorvano.moov.rate.shared.composable

data class ChipItem(val stableId: String, val title: String)
