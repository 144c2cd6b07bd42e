/*
 * The view-side contract the presenter drives: a loading state, the category and tab strips, the
 * campaign list, and promo visibility.
 */
package com.dorvano.getirartisan.feature.promotab

import com.dorvano.commonfeatures.model.dto.CampaignCategory

interface ArtisanCampaignTabPresenterOutput {
  fun showLoading()
  fun showCategories(selectedCategory: String?, categories: List<CampaignCategory>)
  fun renderCampaigns(list: ArrayList<Any>)
  fun showTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String?)
  fun setPromoVisible(isVisible: Boolean)
}
