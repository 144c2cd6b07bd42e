/*
 * A nullable campaign list plus isEnabled, which defaults to false when omitted.
 */
package com.dorvano.donation.domain.data

data class DonationCampaignsModel(
  val campaignModels: List<CampaignModel>?,
  val isEnabled: Boolean = false,
)
