/*
 * Describes the rows of a promotion list as a closed set of item kinds, each exposing a stableId
 * through the shared interface and only the data its kind needs.
 */
package com.dorvano.moov.campaign.impl.composable

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

sealed interface PromotionListItem {
  /**
   * Each variant supplies this through an override; nothing here makes the ids unique.
   */
  val stableId: String

  data class ReferAFriend(override val stableId: String, val title: String, val description: String) :
    PromotionListItem

  data class ReferAFriendHeader(override val stableId: String, val title: String) : PromotionListItem

  data class ConditionalDividerHeader(
    override val stableId: String,
    val header: String,
    val popUp: MoovAlertUIModel?,
  ) : PromotionListItem

  data class ConditionalPromotion(
    override val stableId: String,
    val id: Int?,
    val title: String,
    val description: String,
    val imageUrl: String,
  ) : PromotionListItem

  data class Promotion(
    override val stableId: String,
    val campaignCode: String?,
    val title: String,
    val description: String,
    val imageUrl: String,
  ) : PromotionListItem

  /**
   * Holds nothing but its stableId.
   */
  data class AddVoucherCode(override val stableId: String) : PromotionListItem
}
