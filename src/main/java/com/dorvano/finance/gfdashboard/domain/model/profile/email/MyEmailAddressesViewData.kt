/*
 * Groups a contact-saving flag, the list of email rows and a separately held default row, all
 * nullable.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.email

import androidx.compose.runtime.Stable

@Stable
data class MyEmailAddressesViewData(
    val saveAsContact: Boolean?,
    val emails: List<MyEmailAddressesItemViewData>?,
    val defaultAddress: MyEmailAddressesItemViewData?
)
