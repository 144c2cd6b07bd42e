/*
 * Holds one non-null Boolean result flag as an immutable value.
 */
package com.dorvano.getirtaxi.data.model.response.tripcampaign

data class RemoveSelectedCampaignResponse(
    val isSuccess: Boolean
)
