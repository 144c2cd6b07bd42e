/*
 * Data holder whose only field is a non-null string id for a basket-campaign removal.
 */
package com.dorvano.getirwater.network.model

data class RemoveCampaignFromBasketData(
    val id: String
)
