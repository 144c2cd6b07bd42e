/*
 * Holds a name and an address, either of which may be null.
 */
package com.zaltario.view.progressbar

data class AddressDetail(
    val name: String?,
    val address: String?,
)
