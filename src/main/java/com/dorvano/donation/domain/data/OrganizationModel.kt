/*
 * Holds one organization's fields; merchantId and isSelected can change, and isSelected starts
 * false.
 */
package com.dorvano.donation.domain.data

data class OrganizationModel(
    val id: String?,
    val iconUrl: String?,
    val name: String?,
    var merchantId: String?,
    val priority: String?,
    val isEnabled: Boolean?,
    var isSelected: Boolean = false
)
