/*
 * Holds one tab option; the tab bar matches selection by key.
 */
package com.dorvano.finance.gfcomponents.components.gftoggletabbar

data class GFToggleAppBarOption(
    val key: String,
    val text: String,
    val type: String? = null,
    val localiseKey: String? = null
)
