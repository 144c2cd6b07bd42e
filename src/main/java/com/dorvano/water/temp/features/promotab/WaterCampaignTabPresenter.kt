/*
 * Relays interactor results to the view through a weak reference, so the view can be collected and
 * every call becomes a no-op once it is gone. Prompt and resource messages first hide the view's
 * progress and then fall through to the base presenter, whose WaitingThread goes back to the
 * interactor. A stuck progress indicator cannot outlive an error message this way.
 */
package com.dorvano.water.temp.features.promotab

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput
import com.dorvano.water.temp.features.main.tabbase.WaterBaseTabPresenter
import java.lang.ref.WeakReference

class WaterCampaignTabPresenter(
    mainThread: MainThread?,
    mainInteractorOutput: WaterMainInteractorOutput?,
    output: WeakReference<WaterCampaignTabPresenterOutput>,
    resourceHelper: ResourceHelper?, logger: Logger?
) : WaterBaseTabPresenter(mainThread, mainInteractorOutput, resourceHelper, logger), WaterCampaignTabInteractorOutput{

    private val viewRef: WeakReference<WaterCampaignTabPresenterOutput> = output

    override fun showResourceMessage(error: Int): WaitingThread {
        viewRef.get()?.hideProgress()
        return super.showResourceMessage(error)
    }

    override fun showSimplePrompt(promptModel: PromptModel): WaitingThread {
        viewRef.get()?.hideProgress()
        return super.showSimplePrompt(promptModel)
    }

    override fun showTabs(
        tabIds: java.util.ArrayList<String>?,
        tabTitles: java.util.ArrayList<String>?,
        selectedTabId: String?
    ) {
        viewRef.get()?.showTabs(tabIds, tabTitles, selectedTabId)
    }

    override fun showPromos(list: ArrayList<Any>) {
        viewRef.get()?.showPromos(list)
    }

    override fun setNotificationsAllowed(isAllowed: Boolean) {
        // Inverts the flag: the banner shows only when notifications are not allowed, so passing
        // true hides it.
        viewRef.get()?.setNotificationBannerVisible(!isAllowed)
    }
}
