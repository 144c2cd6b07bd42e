/*
 * Holds a campaign's image URL, title and description, each possibly null.
 */
package com.dorvano.water.temp.domain.model.orderdetail

data class CampaignViewItem(val imageUrl: String?, val title: String?, val description: String?)
