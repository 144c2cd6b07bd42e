/*
 * Relays campaign-tab results from the interactor to a view held through a WeakReference, and
 * builds the promo-code entry dialog from resource strings. Every view call goes through
 * mOutput.get() with a safe call, so once the view has been collected the update is dropped
 * without error. Message and prompt display first hide the tab content, then defer to
 * MarketBaseTabPresenter for the returned WaitingThread.
 */
package com.dorvano.market.feature.promotab

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.commonfeatures.model.business.PromotionsAndAnnouncementsBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabPresenter
import java.lang.ref.WeakReference
import java.util.ArrayList

class MarketCampaignTabPresenter(
    mainThread: MainThread,
    mainInteractorOutput: MarketMainInteractorOutput,
    private val mOutput: WeakReference<MarketCampaignTabPresenterOutput>,
    resourceHelper: ResourceHelper?,
    logger: Logger?
): MarketBaseTabPresenter(mainThread, mainInteractorOutput, resourceHelper, logger), MarketCampaignTabInteractorOutput {

    /**
     * Hides the tab content before delegating; the WaitingThread handed back to the caller comes
     * from the base class.
     */
    override fun showMessageResource(error: Int): WaitingThread {
        mOutput.get()?.hideContent()
        return super.showMessageResource(error)
    }

    override fun showPrompt(promptModel: PromptModel?): WaitingThread {
        mOutput.get()?.hideContent()
        return super.showPrompt(promptModel)
    }

    /**
     * The list is passed through unchanged, including a null list.
     */
    override fun showPromotions(list: ArrayList<PromotionsAndAnnouncementsBO>?) {
        mOutput.get()?.showPromotions(list)
    }

    override fun showAnnouncements(list: ArrayList<AnnouncementsBO>?) {
        mOutput.get()?.showAnnouncements(list)
    }

    /**
     * setAdapter is forwarded as received; this presenter does not decide it.
     */
    override fun showNotifications(
        list: ArrayList<NotificationsBO>?,
        setAdapter: Boolean
    ) {
        mOutput.get()?.showNotifications(list, setAdapter)
    }

    /**
     * Each call builds a new DialogBO with a required text field; the hint and both button labels
     * are looked up by string-resource name.
     */
    override fun getPromoCodeDialog(): DialogBO {
        val dl= DialogBO()
        dl.isEditText=true
        dl.isEditTextRequired=true
        dl.editTextHint= resourceHelper.getStringByName("selectpromopopup_enterPromoCode")
        dl.positiveButton.text= resourceHelper.getStringByName("ordernote_addNoteSubmitButtonText")
        dl.negativeButton.text= resourceHelper.getStringByName("ordernote_addNoteCancelButtonText")
        return dl
    }
    /**
     * The view receives the negation of isAllowed, so passing true calls setVisible(false);
     * nothing happens if the view is gone.
     */
    override fun setPromoCodeAllowed(isAllowed: Boolean) {
        with(mOutput.get()) {
            this?.setVisible(!isAllowed)
        }
    }
}
