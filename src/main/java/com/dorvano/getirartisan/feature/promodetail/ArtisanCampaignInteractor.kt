/*
 * Connects the promo detail screen to analytics and to campaign loading, reporting results back
 * through the output given at construction. It passes its repositories up to DeeplinkInteractor
 * and uses the inherited analyticsHelper and propertyChangeListener. trackScreen adds that
 * listener to four repositories and onDestroyed removes it from the same four, so the two calls
 * are meant to come in pairs. fetchCampaign makes a new worker on every call and passes each
 * worker callback result to the output.
 */
package com.dorvano.getirartisan.feature.promodetail

import com.dorvano.analytics.constants.AppLabels
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ShareButtonBO
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.getirartisan.domain.worker.ArtisanCampaignWorker
import com.dorvano.getirartisan.feature.promodetail.util.PromoDetailExtra
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository
import com.dorvano.local.common.localperformance.promoDetailTTITaskName
import com.dorvano.local.common.localperformance.startTtiTrace
import com.zaltario.extensions.ifNotEmptyOrNull

class ArtisanCampaignInteractor(
    val output: ArtisanCampaignInteractorOutput,
    private val configurationRepository: ConfigurationRepository,
    paymentRepository: PaymentRepository?,
    private val clientRepository: ClientRepository,
    private val artisanCampaignRepository: ArtisanCampaignRepository,
    private val addressRepository: AddressRepository,
    private val environmentRepository: EnvironmentRepository,
) : DeeplinkInteractor(output, configurationRepository,
        addressRepository, clientRepository, environmentRepository,
        paymentRepository), ArtisanCampaignInteractorInput {

    /**
     * A null or unlisted package name falls to the OTHERS label, so "com.instagram.android" gives
     * the INSTAGRAM label and any other app gives OTHERS.
     */
    private fun resolveAppLabel(packageName: String?): String = when (packageName) {
        "com.whatsapp" -> AppLabels.WHATSAPP.label
        "com.instagram.android" -> AppLabels.INSTAGRAM.label
        "com.twitter.android" -> AppLabels.TWITTER.label
        "com.facebook.katana" -> AppLabels.FACEBOOK.label
        else -> AppLabels.OTHERS.label
    }

    override fun trackPromoDetailButtonTap() {
        analyticsHelper.sendGAEvent(GAEvents.promoDetailButtonTap)
    }

    /**
     * A null shareButton does nothing, and no event is sent. Otherwise the share sheet opens only
     * if the button's package is installed, or the target is opened by package name. The share
     * event is sent in both branches with the promoId as given, which may be null.
     */
    override fun onShareButtonClicked(shareButton: ShareButtonBO?, promoId: String?) {
        shareButton?.let {
            if (environmentRepository.isPackageInstalled(shareButton.packageName)) {
                output.showShareSheet(it)
            } else {
                output.openShareTarget(it.packageName)
            }
            analyticsHelper.sendGAEventWithLabel(GAEvents.shareButtonClicked, promoId, resolveAppLabel(shareButton.packageName))
        }
    }

    /**
     * Besides setting the analytics user name, this is where the listener is registered; only
     * onDestroyed removes it again.
     */
    override fun trackScreen(screenName: String?) {
        clientRepository.addListener(propertyChangeListener)
        artisanCampaignRepository.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        analyticsHelper.setUserName(screenName)
    }

    /**
     * A null or empty promoId sends the PromoDetail screen view with no parameters. Otherwise each
     * optional value is added only when present, so a campaign with discountAmount 10 and an empty
     * promoCode gives PromoDiscountAmount 10.0 and no PromoCode key. PromoMaxItem is added
     * whenever a campaign exists, whatever its maxItemCount.
     */
    override fun openPromoDetail(promoId: String?, campaign: CampaignBO?, promoDetailExtra: PromoDetailExtra?) {
        if (!promoId.isNullOrEmpty()) {
            val params: HashMap<BaseParams, Any?> = HashMap()
            params[CommonParams.ServiceType] = 6
            params[CommonParams.PromoId] = promoId
            campaign?.discountAmount?.let {
                params[CommonParams.PromoDiscountAmount] = it.toDouble()
            }
            campaign?.items.ifNotEmptyOrNull {
                params[CommonParams.PromoItems] = this
            }
            campaign?.promoType.ifNotEmptyOrNull {
                params[CommonParams.PromoType] = this
            }
            campaign?.promoCode.ifNotEmptyOrNull {
                params[CommonParams.PromoCode] = this
            }
            if (campaign != null) {
                params[CommonParams.PromoMaxItem] = campaign.maxItemCount
            }
            promoDetailExtra?.source?.let {
                params[CommonParams.Source] = it
            }
            promoDetailExtra?.shopId?.let {
                params[CommonParams.RestaurantId] = it
            }
            promoDetailExtra?.shopName?.let {
                params[LocalsParams.ShopName] = it
            }
            analyticsHelper.sendScreenView(CommonScreens.PromoDetail, params)
        } else {
            analyticsHelper.sendScreenView(CommonScreens.PromoDetail)
        }
    }

    override fun fetchCampaign(campaignId: String?, isSilent: Boolean) {
        // The time-to-interactive trace for promo detail starts before the request is made.
        startTtiTrace(promoDetailTTITaskName)
        // No reference to the worker is kept after this call, so its callback is the only path
        // back to the output.
        val worker = ArtisanCampaignWorker(clientRepository, artisanCampaignRepository, addressRepository, configurationRepository)
        worker.fetchCampaignDetail(campaignId, isSilent, object : ArtisanCampaignWorker.GetCampaignDetailWorkerCallback {
            override fun onPromptError(promptModel: PromptModel) {
                output.showPrompt(promptModel)
            }

            override fun onErrorCode(errorCode: Int) {
                output.showErrorPrompt(errorCode)
            }

            // The prompt is shown first, and the campaign or the not-found state is shown only
            // after its wait block runs. A null campaign leads to showCampaignNotFound, and
            // isSilent is passed through to showCampaign.
            override fun onSuccess(campaign: CampaignBO?, promptModel: PromptModel) {
                output.showPrompt(promptModel).wait {
                    campaign?.let { output.showCampaign(it, isSilent) } ?: output.showCampaignNotFound()
                }
            }

        })
    }

    /**
     * Removes the listener from the same repositories that trackScreen added it to.
     */
    override fun onDestroyed() {
        clientRepository.removeListener(propertyChangeListener)
        artisanCampaignRepository.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
    }

}
