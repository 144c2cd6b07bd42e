/*
 * Relays interactor results to a weakly held view output, and each call does nothing once that
 * output has been garbage-collected. Tabs, campaign details and sections pass straight through,
 * with a null section list replaced by an empty one. The presenter also builds the promo-code
 * entry dialog from string resources and sets the code input's visibility from the notification
 * permission.
 */
package com.dorvano.getirartisan.feature.promoselection

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.local.order.model.dto.ArtisanPromoGroupDTO
import java.lang.ref.WeakReference

/**
 * Only the typed output is held here; the other dependencies go to BasePresenter, which supplies
 * the resourceHelper used by getDialog.
 */
class ArtisanSelectPromoPopUpPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput>?,
    private val outputRef: WeakReference<ArtisanSelectPromoPopUpPresenterOutput?>, promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?,
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), ArtisanSelectPromoPopUpInteractorOutput {

    /**
     * Tab ids and titles are forwarded unchanged, nulls included, together with the selected tab
     * id.
     */
    override fun showPromoTabs(tabIds: java.util.ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String) {
        outputRef.get()?.showTabs(tabIds, tabTitles, selectedTabId)
    }

    override fun showCampaignDetail(campaign: CampaignBO) {
        outputRef.get()?.showCampaignDetail(campaign)
    }

    /**
     * While the output is still held, it receives a non-null section list, since null becomes an
     * empty list.
     */
    override fun showSelectedTabSections(currentSelectedPromoId: String?, list: List<ArtisanPromoGroupDTO.Section>?) {
        outputRef.get()?.let {
            if (!currentSelectedPromoId.isNullOrEmpty() && list != null) {
                // Index of the first section whose type is neither 5 nor 3
                var selectedIndex = -1
                list.forEach { tab ->
                    if (selectedIndex == -1 && !(tab.type == 5 || tab.type == 3)) {
                        selectedIndex = list.indexOf(tab)
                    }
                }
            }
            it.showSections(list ?: emptyList())
        }
    }

    override fun showEmptyPromoList() {
        // An empty promo list closes the dialog instead of showing an empty view.
        outputRef.get()?.dismissDialog()
    }

    /**
     * The dialog requires text entry, and its hint and button labels are looked up by resource
     * name.
     */
    override fun getDialog(): DialogBO {
        return DialogBO().apply {
            isEditText = true
            isEditTextRequired = true
            editTextHint = resourceHelper.getStringByName("selectpromopopup_enterPromoCode")
            positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
            negativeButton.text = resourceHelper.getStringByName("gadialog_buttonCancel")
        }
    }

    /**
     * Visibility is the inverse of isAllowed: allowed hides the code input, denied shows it.
     */
    override fun notifyNotificationStatus(isAllowed: Boolean) {
        if (isAllowed) {
            outputRef.get()?.setCodeInputVisible(false)
        } else {
            outputRef.get()?.setCodeInputVisible(true)
        }
    }
}
