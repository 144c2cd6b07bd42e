/*
 * Holds the optional special-day flag read from client config.
 */
package com.dorvano.finance.gfcomponents.components.toolbar.viewdata

data class SpecialDay(
    val specialDay: Boolean?,
)
