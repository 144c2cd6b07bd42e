/*
 * Drives the loyalty campaign detail screen. It loads a campaign through a LoyaltyWorker, reports
 * opening and sharing to analytics, and exposes its results as five read-only LiveData streams of
 * Event wrappers. trackScreen attaches listeners to the client, loyalty, address and configuration
 * repositories. onDestroyed detaches them and cancels the coroutine scope that delivers successful
 * loads. A successful load first goes through showPrompt, and only then does deliverCampaign
 * choose the silent, normal or empty stream.
 */
package com.dorvano.food.loyalty.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvano.analytics.constants.AppLabels
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.ShareButtonBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.food.domain.worker.LoyaltyWorker
import com.dorvano.food.feature.common.FoodDeeplinkInteractor
import com.dorvano.getirfood.feature.common.Event
import com.dorvano.getirfood.repository.LoyaltyRepository

import java.lang.ref.WeakReference
import java.util.HashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LoyaltyDetailInteractor(
    output: WeakReference<BasePresenterOutput?>?,
    mMainThread: MainThread,
    mConfigurationRepository: ConfigurationRepository,
    mClientRepository: ClientRepository,
    mLoyaltyRepository: LoyaltyRepository,
    mAddressRepository: AddressRepository,
    mEnvironmentRepository: EnvironmentRepository,
    mPromptFactory: PromptFactory,
    resourceHelper: ResourceHelper,
    coroutineDispatcher: CoroutineDispatcher
) : FoodDeeplinkInteractor(
    output,
    mConfigurationRepository,
    mClientRepository,
    mMainThread,
    resourceHelper,
    mPromptFactory,
    mEnvironmentRepository,
    null,
    null,
    mAddressRepository
), LoyaltyDetailInteractorInput {
    val loyaltyRepository: LoyaltyRepository
    /**
     * Built on the injected dispatcher. After onDestroyed cancels it, coroutines launched for
     * later success callbacks are cancelled.
     */
    private val coroutineScope: CoroutineScope
    /**
     * Receives campaigns loaded with isSilent true, while campaignMutableLiveData receives the
     * rest.
     */
    private val silentCampaignMutableLiveData = MutableLiveData<Event<CampaignBO?>?>()
    private val campaignMutableLiveData = MutableLiveData<Event<CampaignBO?>?>()
    /**
     * Carries two kinds of payload: the ShareButtonBO when the share target is installed, and a
     * bare Any when a load returned no campaign.
     */
    private val emptyResultMutableLiveData = MutableLiveData<Event<Any?>>()
    private val shareButtonMutableLiveData = MutableLiveData<Event<ShareButtonBO?>?>()
    /**
     * Carries the package name of a share target that is not installed.
     */
    private val packageNameMutableLiveData = MutableLiveData<Event<String?>?>()

    init {
        loyaltyRepository = mLoyaltyRepository
        coroutineScope = CoroutineScope(coroutineDispatcher)
    }

    /**
     * These getters expose the private mutable streams as read-only, so only this class can emit
     * on them.
     */
    val campaignLiveData: LiveData<Event<CampaignBO?>?>
        get() = campaignMutableLiveData

    val silentCampaignLiveData: LiveData<Event<CampaignBO?>?>
        get() = silentCampaignMutableLiveData

    val emptyResultLiveData: LiveData<Event<Any?>>
        get() = emptyResultMutableLiveData

    val shareButtonLiveData: LiveData<Event<ShareButtonBO?>?>
        get() = shareButtonMutableLiveData

    val packageNameLiveData: LiveData<Event<String?>?>
        get() = packageNameMutableLiveData

    /**
     * Maps a share target's package name to its analytics label. For example, "com.whatsapp" gives
     * the WhatsApp label, and any unlisted package falls to OTHERS.
     */
    private fun resolveAppLabel(packageName: String): String? {
        var label: String? = null
        when (packageName) {
            "com.twitter.android" -> label = AppLabels.TWITTER.label
            "com.facebook.katana" -> label = AppLabels.FACEBOOK.label
            "com.instagram.android" -> label = AppLabels.INSTAGRAM.label
            "com.whatsapp" -> label = AppLabels.WHATSAPP.label
            else -> label = AppLabels.OTHERS.label
        }
        return label
    }

    override fun openLink(fromScreen: String?) {
        val eventParams: HashMap<FirebaseParam, Any?> =
            HashMap()
        // A null fromScreen is logged as the deeplink name, and any other value, such as "home",
        // is logged unchanged.
        if (fromScreen == null) eventParams[FirebaseParam.FOOD_LOYALTY_OPENED_FROM] =
            HumanizedNames.NAME_DEEPLINK.value else eventParams[FirebaseParam.FOOD_LOYALTY_OPENED_FROM] =
            fromScreen
        // Nothing is logged when there is no analytics helper.
        analyticsHelper
            ?.logFirebaseEvent(FirebaseEvent.FOOD_LOYALTY_DETAIL_OPENED, eventParams)
    }

    fun postCampaign(campaign: CampaignBO, isSilent: Boolean) {
        if (isSilent) silentCampaignMutableLiveData.r(Event<CampaignBO?>(campaign))
        else campaignMutableLiveData.r(Event<CampaignBO?>(campaign))
    }

    override fun shareDetail(shareButton: ShareButtonBO, promoId: String) {
        // An installed target emits the button itself on the empty-result stream. Otherwise only
        // its package name is emitted, on the package-name stream.
        if (environmentRepository.isPackageInstalled(shareButton.packageName)) emptyResultMutableLiveData.r(
            Event<Any?>(shareButton)
        ) else packageNameMutableLiveData.r(Event<String?>(shareButton.packageName))
        // Sent in both branches, tagged with promoId and the resolved app label.
        analyticsHelper
            ?.sendGAEventWithLabel(GAEvents.shareButtonClicked, promoId, resolveAppLabel(shareButton.packageName))
    }

    /**
     * Pair this with onDestroyed, which removes the same listener from the same four repositories.
     * The configuration repository may be null and is then skipped.
     */
    override fun trackScreen(screenName: String?) {
        clientRepository.addListener(repositoryListener)
        loyaltyRepository.addListener(repositoryListener)
        addressRepository.addListener(repositoryListener)
        configurationRepository?.addListener(repositoryListener)
        analyticsHelper
            ?.setUserName(screenName)
    }

    override fun getLoyaltyDetails(campaignId: String?, isSilent: Boolean) {
        val destinationAddress: AddressBO? = addressRepository.destinationAddress
        val clientLocation: LatLon? = clientRepository.clientLocation
        // A missing address or location falls back to an empty id and coordinates 0.0, 0.0 instead
        // of stopping the request. For example, with no known location the worker receives lat 0.0
        // and lng 0.0.
        val addressId = destinationAddress?.id ?: ""
        val lat = if (clientLocation == null) 0.0 else clientLocation.latitude
        val lng = if (clientLocation == null) 0.0 else clientLocation.longitude
        // A new worker is built on every call from the same repositories this interactor holds.
        LoyaltyWorker(clientRepository, loyaltyRepository, addressRepository, configurationRepository)
            .getLoyaltyDetail(campaignId, lat, lng, addressId, isSilent, object :
                LoyaltyWorker.GetLoyaltyDetailWorkerCallback {
                override fun onSuccess(
                    campaignBO: CampaignBO?,
                    promptModel: PromptModel
                ) {
                    // Success is handled on the interactor's own scope, so it is dropped once
                    // onDestroyed has cancelled that scope.
                    coroutineScope.launch {
                        showPrompt(promptModel)
                            ?.wait {
                                deliverCampaign(
                                    campaignBO,
                                    this@LoyaltyDetailInteractor,
                                    isSilent
                                )
                            }
                    }
                }

                // A prompt error shows the prompt but emits neither a campaign nor an empty event.
                override fun onPromptError(promptModel: PromptModel) {
                    showPrompt(promptModel)
                }

                // The numeric code goes to the inherited error handler.
                override fun onError(errorCode: Int) {
                    handleError(errorCode)
                }
            })
    }

    // Posts the loaded campaign, or an empty event when no campaign came back.
    private fun deliverCampaign(
        campaign: CampaignBO?,
        interactor: LoyaltyDetailInteractor?,
        isSilent: Boolean
    ) {
        // postCampaign uses isSilent to pick the stream. A null campaign emits a fresh Any, which
        // observers can tell apart from the ShareButtonBO that shareDetail emits on the same
        // stream.
        if (campaign != null) interactor!!.postCampaign(campaign, isSilent)
        else interactor!!.emptyResultMutableLiveData.r(Event<Any?>(Any()))
    }

    override fun onDestroyed() {
        clientRepository.removeListener(repositoryListener)
        loyaltyRepository.removeListener(repositoryListener)
        addressRepository.removeListener(repositoryListener)
        configurationRepository?.removeListener(repositoryListener)
        // Cancelled after the listeners are removed, so any pending success delivery is abandoned.
        coroutineScope.cancel()
    }
}
