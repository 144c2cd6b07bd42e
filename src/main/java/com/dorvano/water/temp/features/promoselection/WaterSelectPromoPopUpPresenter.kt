/*
 * Presenter for the promo selection pop-up that takes interactor callbacks and passes them to a
 * view output held through a weak reference, so each call is dropped once that view is gone. It
 * also builds the dialog model used to type a promo code, with its text looked up through
 * resourceHelper.
 */
package com.dorvano.water.temp.features.promoselection

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import java.lang.ref.WeakReference

class WaterSelectPromoPopUpPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput?>?,
    private val output: WeakReference<WaterSelectPromoPopUpPresenterOutput?>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger),
    WaterSelectPromoPopUpInteractorOutput {

    override fun showAddPromoCode() {
        // get() returns null once the view has been collected, and the safe call then skips the
        // update instead of throwing.
        val output = output.get()
        output?.showAddPromoCode()
    }

    override fun showCampaignDetail(campaignBO: CampaignBO?) {
        val output = output.get()
        output?.showCampaignDetail(campaignBO)
    }

    /**
     * Returns a new DialogBO on every call, with a text field the user must fill in. The hint and
     * both button labels are fetched by resource name.
     */
    override fun createPromoCodeDialog(): DialogBO {
        val dialogBO = DialogBO()
        dialogBO.isEditText = true
        dialogBO.isEditTextRequired = true
        dialogBO.editTextHint = resourceHelper.getStringByName("selectpromopopup_enterPromoCode")
        dialogBO.positiveButton.text = resourceHelper.getStringByName("ordernote_addNoteSubmitButtonText")
        dialogBO.negativeButton.text = resourceHelper.getStringByName("ordernote_addNoteCancelButtonText")
        return dialogBO
    }

    override fun setPromoAllowed(isAllowed: Boolean) {
        val output = output.get()
        output?.setPromoInputVisible(!isAllowed)
    }

    override fun showTabs(
        tabIds: ArrayList<String>?,
        tabTitles: ArrayList<String>?,
        selectedTabId: String
    ) {
        // The tab lists and the selected id are passed on unchanged. The view side also accepts a
        // null selected id.
        val output = output.get()
        output?.showTabs(tabIds, tabTitles, selectedTabId)
    }

    override fun onPromosLoaded(currentSelectedPromoId: String?, list: ArrayList<Any>) {
        val output = output.get()
        output?.showPromos(list)
    }
}
