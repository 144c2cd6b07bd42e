/*
 * Maps integer badge codes to brand badge kinds through each constant's type value.
 */
package com.dorvano.water.temp.domain.model.home

enum class WaterBrandBadgesType(val type: Int) {
  CAMPAIGN(1), FAST_VENDOR(2), NO_EXCHANGE_FEE(3);

  companion object {
    /**
     * A null code never equals an Int, so these helpers return false for null.
     */
    fun isCampaign(type: Int?): Boolean = type == CAMPAIGN.type
    fun isNoExchangeFee(type: Int?): Boolean = type == NO_EXCHANGE_FEE.type
  }
}
