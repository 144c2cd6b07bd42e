/*
 * Relays promo-selection events from an interactor to a popup view and builds the model for the
 * promo-code entry dialog. Every view-facing callback first takes the view from a weak reference
 * and does nothing if it has already been collected. Dismissal and campaign selection go straight
 * to the view. Promo sections are passed on as a list, with null replaced by an empty one.
 */
package com.dorvano.market.feature.promoselection

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.dto.GetPromoGroupDTO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import java.lang.ref.WeakReference

/**
 * The base presenter receives the shared thread, output, prompt, resource and logger dependencies,
 * while this class keeps only the typed view output for itself.
 */
class MarketSelectPromoPopUpPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput>,
    mOutput: WeakReference<MarketSelectPromoPopUpPresenterOutput>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger),
    MarketSelectPromoPopUpInteractorOutput {
    /**
     * Weak so the presenter does not keep a closed popup alive, so get() may return null on any
     * call.
     */
    val viewReference: WeakReference<MarketSelectPromoPopUpPresenterOutput> = mOutput

    override fun onDismissRequested() {
        val view = viewReference.get()
        view?.dismiss5()
    }

    override fun selectCampaign(campaign: CampaignBO) {
        val view = viewReference.get()
        view?.showSelectedCampaign(campaign)
    }

    /**
     * Builds a fresh dialog model on each call, with a required text field; the hint and button
     * labels are looked up by resource name, and the buttons reuse the order-note labels.
     */
    override fun createPromoDialog(): DialogBO {
        val promo = DialogBO()
        promo.isEditText = true
        promo.isEditTextRequired = true
        promo.editTextHint = resourceHelper.getStringByName("selectpromopopup_enterPromoCode")
        promo.positiveButton.text = resourceHelper.getStringByName("ordernote_addNoteSubmitButtonText")
        promo.negativeButton.text = resourceHelper.getStringByName("ordernote_addNoteCancelButtonText")

        return promo
    }

    override fun setPromoCodeAllowed(isAllowed: Boolean) {
        val view = viewReference.get()
        view?.setEditTextVisible(!isAllowed)
    }

    override fun setPromoSections(currentSelectedPromoId: String?, list: ArrayList<GetPromoGroupDTO.Section>?) {
        val view = viewReference.get()
        if (view != null) {
            if (!currentSelectedPromoId.isNullOrEmpty() && list != null) {
                // index of the first section whose type is neither 0 nor 3; the result is not used
                var tryNum = -1
                for (section in list) {
                    if (tryNum == -1 && section.type != 0 && section.type != 3) tryNum = list.indexOf(section)
                }
            }
            // A null list is shown as an empty one, so the view always receives a non-null list.
            view.showPromoSections(list ?: ArrayList<GetPromoGroupDTO.Section>())
        }
    }
}
