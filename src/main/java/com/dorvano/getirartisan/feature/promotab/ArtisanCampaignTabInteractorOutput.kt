/*
 * Declares what the interactor may ask of the presenter side: render the campaign list, the
 * category strip and the tab row, toggle the promo entry, and build the promo-code dialog. The
 * prompt methods and dismissWaiting redeclare overrides from ArtisanBaseTabInteractorOutput, and
 * each prompt variant hands a WaitingThread back to its caller.
 */
package com.dorvano.getirartisan.feature.promotab

import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.dto.CampaignCategory
import com.dorvano.getirartisan.feature.main.tabbase.ArtisanBaseTabInteractorOutput

interface ArtisanCampaignTabInteractorOutput : ArtisanBaseTabInteractorOutput {
  /**
   * Elements are typed Any, so this contract does not fix what kinds of items the list holds.
   */
  fun showCampaigns(list: ArrayList<Any>)
  fun showCategories(
    selectedCategory: String?,
    categories: List<CampaignCategory>
  )
  fun setPromoAllowed(isAllowed: Boolean)
  /**
   * Nullable here, though ArtisanCampaignTabPresenter narrows the return type to a non-null
   * DialogBO.
   */
  fun createPromoDialog(): DialogBO?
  override fun showPrompt(
    promptModel: PromptModel?,
    clickCallback: PromptFactory.PromptClickCallback?,
    imageLoadCallback: PromptFactory.PromptImageLoadCallback?
  ): WaitingThread
  fun showTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String?)
  override fun showPromptWithText(
    promptModel: PromptModel?,
    text: String?,
    clickCallback: PromptFactory.PromptClickCallback?
  ): WaitingThread

  override fun showPromptForResource(
    resId: Int,
    clickCallback: PromptFactory.PromptClickCallback?
  ): WaitingThread

  override fun showPromptById(resId: Int): WaitingThread

  override fun showSimplePrompt(promptModel: PromptModel): WaitingThread

  override fun showPromptWithClick(
    promptModel: PromptModel?,
    clickCallback: PromptFactory.PromptClickCallback?
  ): WaitingThread

  override fun dismissWaiting()
}
