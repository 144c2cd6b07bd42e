/*
 * Holds an optional campaign image, title and description; any of them may be null.
 */
package com.dorvano.getirwater.domain.model.orderdetail

data class CampaignViewItem(
    val imageUrl: String?,
    val title: String?,
    val description: String?
)
