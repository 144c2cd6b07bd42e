/*
 * Describes one campaign; every field, including its button actions, is nullable.
 */
package com.dorvano.donation.domain.data

data class CampaignModel(
  val iconUrl: String?,
  val id: String?,
  val message: String?,
  val title: String?,
  val buttonActions: ButtonActionsModel?,
)
