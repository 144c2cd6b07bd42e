/*
 * Presenter for the campaign tab that passes interactor results to a view it holds only through a
 * weak reference, so the view can be collected while calls are still arriving. Each forwarding
 * method reads the reference again and does nothing once the view is gone. The two prompt methods
 * first ask the view to show loading, then hand off to the base tab presenter and return its
 * WaitingThread unchanged.
 */
package com.dorvano.getirartisan.feature.promotab

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.dto.CampaignCategory
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput
import com.dorvano.getirartisan.feature.main.tabbase.ArtisanBaseTabPresenter
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class ArtisanCampaignTabPresenter(
  mainThread: MainThread?,
  mainInteractorOutput: ArtisanMainInteractorOutput?,
  output: WeakReference<ArtisanCampaignTabPresenterOutput>,
  resourceHelper: ResourceHelper?,
  logger: Logger?
) : ArtisanBaseTabPresenter(mainThread, mainInteractorOutput, resourceHelper, logger),
  ArtisanCampaignTabInteractorOutput {

  /**
   * Kept weak so this presenter does not keep the view alive, which is why every use here checks
   * get() for null.
   */
  val outputRef: WeakReference<ArtisanCampaignTabPresenterOutput> = output

  override fun showPromptById(resId: Int): WaitingThread {
    val output = outputRef.get()
    output?.showLoading()
    // Loading is requested before the base prompt runs; if the view is already gone, only the base
    // prompt is shown.
    return super.showPromptById(resId)
  }

  override fun showSimplePrompt(promptModel: PromptModel): WaitingThread {
    val output = outputRef.get()
    output?.showLoading()
    return super.showSimplePrompt(promptModel)
  }

  override fun showCampaigns(list: ArrayList<Any>) {
    val output = outputRef.get()
    output?.renderCampaigns(list)
  }

  override fun showCategories(
      selectedCategory: String?,
      categories: List<CampaignCategory>
  ) {
    val output = outputRef.get()
    output?.showCategories(selectedCategory, categories)
  }

  /**
   * Builds the promo-code entry dialog with a required text field, a hint, and submit and cancel
   * labels. The strings are looked up by resource name rather than by id, and the view is not
   * touched here.
   */
  override fun createPromoDialog(): DialogBO {
    val dialogBO = DialogBO()
    dialogBO.isEditText = true
    dialogBO.isEditTextRequired = true
    dialogBO.editTextHint = resourceHelper.getStringByName("selectpromopopup_enterPromoCode")
    dialogBO.positiveButton.text = resourceHelper.getStringByName("ordernote_addNoteSubmitButtonText")
    dialogBO.negativeButton.text = resourceHelper.getStringByName("ordernote_addNoteCancelButtonText")
    return dialogBO
  }

  override fun setPromoAllowed(isAllowed: Boolean) {
    val output = outputRef.get()
    output?.setPromoVisible(!isAllowed)
  }

  override fun showTabs(
      tabIds: ArrayList<String>?,
      tabTitles: ArrayList<String>?,
      selectedTabId: String?
  ) {
    val output = outputRef.get()
    output?.showTabs(tabIds, tabTitles, selectedTabId)
  }
}
