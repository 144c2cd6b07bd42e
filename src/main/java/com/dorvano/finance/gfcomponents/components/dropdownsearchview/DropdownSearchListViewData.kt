/*
 * Holds a nullable list of dropdown search entries, read from Java as getItems().
 */
package com.dorvano.finance.gfcomponents.components.dropdownsearchview

data class DropdownSearchListViewData(
    @get:JvmName("getItems")
    val list: List<DropdownSearchViewData>?,
)
