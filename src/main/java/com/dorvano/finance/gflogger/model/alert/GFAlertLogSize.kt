/*
 * Holds two limits, a total count and a count of different types, exposed through read-only
 * getters.
 */
package com.dorvano.finance.gflogger.model.alert

data class GFAlertLogSize(
    private val count: Int, private val differentTypeCount: Int
) {
    val sizeCount get() = count
    val sizeDifferentTypeCount get() = differentTypeCount
}
