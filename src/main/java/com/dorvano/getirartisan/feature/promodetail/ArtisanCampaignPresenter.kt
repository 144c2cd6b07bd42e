/*
 * Takes the interactor's results and passes each one to the screen through a weak reference,
 * dropping the call when the screen is gone. Loading a campaign always ends with stopTtiTrace,
 * whether the campaign was found or not, while the share calls leave the trace alone.
 */
package com.dorvano.getirartisan.feature.promodetail

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ShareButtonBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.local.common.localperformance.stopTtiTrace
import java.lang.ref.WeakReference

class ArtisanCampaignPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput?>?,
    val outputRef: WeakReference<ArtisanCampaignPresenterOutput>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?,
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger),
    ArtisanCampaignInteractorOutput {

    override fun showShareSheet(shareButton: ShareButtonBO?) {
        outputRef.get()?.showShareButton(shareButton)
    }

    /**
     * When no campaign is found, only the loading indicator is hidden and nothing else is shown.
     */
    override fun showCampaignNotFound() {
        outputRef.get()?.hideLoading()
        stopTtiTrace()
    }

    /**
     * isSilent chooses a refresh over a first display: true calls updateCampaign and false calls
     * showCampaign, and the trace stops in both cases.
     */
    override fun showCampaign(campaign: CampaignBO?, isSilent: Boolean) {
        if (isSilent)
            outputRef.get()?.updateCampaign(campaign)
        else
            outputRef.get()?.showCampaign(campaign)

        stopTtiTrace()
    }

    override fun openShareTarget(packageName: String?) {
        outputRef.get()?.openApp(packageName)
    }

}
