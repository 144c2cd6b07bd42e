/*
 * Snapshot of both switch states and the chosen tip amount, null if none.
 */
package com.dorvano.getirtaxi.util.dialog

data class SuggestionStatusModel(val taximeterSelected: Boolean, val preTipSelected: Boolean, val selectedTipAmount: String?)
