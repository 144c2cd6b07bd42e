/*
 * Loads a food campaign's detail through a worker, then hands results to the screen as LiveData
 * events and sends screen and promo analytics. loadCampaignDetails builds a FoodCampaignWorker
 * whose callback sends prompts and error codes to inherited handlers. On success the callback
 * launches on the injected dispatcher to post the campaign or a not-found event, then tracks the
 * detail. Share taps post either the share button, when its app is installed, or its package name.
 * trackScreen registers one repository listener on four repositories, and onDestroyed removes it
 * from the same four and cancels the coroutine scope.
 */
package com.dorvano.food.feature.promodetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.analytics.constants.AppLabels
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ShareButtonBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.worker.FoodCampaignWorker
import com.dorvano.food.feature.common.FoodDeeplinkInteractor
import com.dorvano.getirfood.feature.common.Event
import com.dorvano.getirfood.repository.FoodCampaignRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

internal class FoodCampaignInteractor(
    output: WeakReference<BasePresenterOutput>?,
    private val configurationRepository: ConfigurationRepository,
    paymentRepository: PaymentRepository?,
    private val clientRepository: ClientRepository,
    private val foodCampaignRepository: FoodCampaignRepository,
    private val addressRepository: AddressRepository,
    private val environmentRepository: EnvironmentRepository,
    mPromptFactory: PromptFactory,
    resourceHelper: ResourceHelper,
    mMainThread: MainThread,
    dispatcher: CoroutineDispatcher
) : FoodDeeplinkInteractor(
    output,
    configurationRepository,
    clientRepository,
    mMainThread,
    resourceHelper,
    mPromptFactory,
    environmentRepository,
    null,
    null,
    addressRepository
), FoodCampaignInteractorInput {

    /**
     * Publicly exposes the same output reference handed to the parent; it can be null because the
     * constructor accepts null.
     */
    val presenterOutput: WeakReference<BasePresenterOutput>? = output

    /**
     * Silent and normal loads feed separate streams; postCampaign picks one by its isSilent flag.
     */
    private val _campaignData = MutableLiveData<Event<CampaignBO>>()
    private val _silentCampaignData = MutableLiveData<Event<CampaignBO>>()
    private val _notFoundData = MutableLiveData<Event<Unit>>()
    private val _shareButtonData = MutableLiveData<Event<ShareButtonBO>>()
    private val _packageNameData = MutableLiveData<Event<String>>()
    /**
     * The scope is built from the injected dispatcher with no parent job. onDestroyed cancels it,
     * and a cancelled scope does not run newly launched blocks, so success callbacks arriving
     * after destruction post nothing.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    val campaignData: LiveData<Event<CampaignBO>>
        get() = _campaignData

    val silentCampaignData: LiveData<Event<CampaignBO>>
        get() = _silentCampaignData

    val notFoundData: LiveData<Event<Unit>>
        get() = _notFoundData

    val shareButtonData: LiveData<Event<ShareButtonBO>>
        get() = _shareButtonData

    val packageNameData: LiveData<Event<String>>
        get() = _packageNameData

    /**
     * Maps exact package names to analytics labels; null or any unlisted package, for example
     * "com.example.app", yields OTHERS.
     */
    fun resolveAppLabel(packageName: String?): String {
        return when (packageName) {
            "com.whatsapp" -> {
                AppLabels.WHATSAPP.value
            }
            "com.instagram.android" -> {
                AppLabels.INSTAGRAM.value
            }
            "com.twitter.android" -> {
                AppLabels.TWITTER.value
            }
            "com.facebook.katana" -> {
                AppLabels.FACEBOOK.value
            }
            else -> {
                AppLabels.OTHERS.value
            }
        }
    }

    /**
     * Assigns value directly, which LiveData allows only on the main thread; a null campaign posts
     * nothing.
     */
    fun postCampaign(campaign: CampaignBO?, isSilent: Boolean) {
        campaign?.let {
            if (isSilent) {
                _silentCampaignData.value = Event(it)
            } else {
                _campaignData.value = Event(it)
            }
        }
    }

    /**
     * postValue lets this be called from any thread; the event carries no data, only the fact that
     * nothing was found.
     */
    fun postNotFound() {
        _notFoundData.postValue(Event(Unit))
    }

    fun postPackageName(packageName: String?) {
        packageName?.let {
            _packageNameData.postValue(Event(it))
        }
    }

    /**
     * The screen event is sent on every call, with a null promoId included. The promo results
     * event follows only when promoId has text.
     */
    fun trackPromoDetail(
            promoId: String?,
            source: String,
            campaignBO: CampaignBO
    ) {
        val properties = HashMap<BaseParams, Any?>()
        properties.put(CommonParams.PromoId, promoId)
        properties.put(CommonParams.PromoCode, campaignBO.promoCode)
        properties.put(CommonParams.PromoMaxItem, campaignBO.maxItemCount)
        properties.put(CommonParams.PromoType, campaignBO.promoType)
        properties.put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
        clientRepository.analyticsHelper.sendScreenEvent(
            CommonScreens.PromoDetail,
            properties
        )

        // For example, a promoId of "" sends only the screen event above and returns here.
        if (promoId.isNullOrEmpty()) {
            return
        }
        val promoProperties = HashMap<BaseParams, Any?>()
        // ServiceType is read from serviceRepository here, unlike the screen event above, which
        // uses the fixed food value; a null repository stores null.
        promoProperties[CommonParams.ServiceType] = serviceRepository?.currentActiveService
        // Only known entry points are recorded as the source
        when (source) {
            "Promo main" -> {
                promoProperties[CommonParams.Source] = "Promo main"
            }
            "Popup" -> {
                promoProperties[CommonParams.Source] = "Popup"
            }
            "Deeplink" -> {
                promoProperties[CommonParams.Source] = "Deeplink"
            }
            "Checkout" -> {
                promoProperties[CommonParams.Source] = "Checkout"
            }
            "Banner" -> {
                promoProperties[CommonParams.Source] = "Banner"
            }
        }
        // For a source outside the listed five, such as "Search", no Source key is set, but the
        // event is still sent with ServiceType and PromoEventFields.
        promoProperties[CommonParams.PromoEventFields] = campaignBO.promoEventFields
        analyticsHelper?.sendEventWithParams(CommonEvents.PromoDetailResults, promoProperties)
    }

    fun postShareButton(shareButton: ShareButtonBO?) {
        shareButton?.let {
            _shareButtonData.postValue(Event(shareButton))
        }
    }

    override fun trackPromoDetailButtonTap() {
        clientRepository.analyticsHelper.sendGAEvent(GAEvents.promoDetailButtonTap)
    }

    /**
     * A null share button does nothing, not even the analytics event. An installed package sends
     * the button to shareButtonData; otherwise only its package name goes to packageNameData. Both
     * branches log the tap with promoId and the resolved app label.
     */
    override fun handleShareButtonClick(shareButton: ShareButtonBO?, promoId: String?) {
        shareButton?.let {
            if (environmentRepository.isPackageInstalled(it.packageName)) {
                postShareButton(it)
            } else {
                postPackageName(it.packageName)
            }
            clientRepository.analyticsHelper.sendGAEventWithLabel(GAEvents.shareButtonClicked, promoId, resolveAppLabel(it.packageName))
        }
    }

    /**
     * Registers the shared repositoryListener on four repositories, which onDestroyed removes from
     * the same four, so the two calls should come in pairs. The screen name itself is passed to
     * setUserName.
     */
    override fun trackScreen(screenName: String?) {
        clientRepository.addListener(repositoryListener)
        foodCampaignRepository.addListener(repositoryListener)
        addressRepository.addListener(repositoryListener)
        configurationRepository.addListener(repositoryListener)

        clientRepository.analyticsHelper.setUserName(screenName)
    }

    override fun onDestroyed() {
        clientRepository.removeListener(repositoryListener)
        foodCampaignRepository.removeListener(repositoryListener)
        addressRepository.removeListener(repositoryListener)
        configurationRepository.removeListener(repositoryListener)

        scope.cancel()
    }

    /**
     * A new worker is built for each call. On success, the post happens inside the block given to
     * wait on the prepared prompt, so if preparePrompt returns null, neither the campaign nor
     * not-found is posted. Tracking runs only when both source and campaign are non-null; for
     * example, a silent reload with a null source posts the campaign but sends no analytics.
     */
    override fun loadCampaignDetails(campaignId: String?, source: String?, isSilent: Boolean) {
        val worker =
                    FoodCampaignWorker(
                            clientRepository,
                        foodCampaignRepository,
                        addressRepository,
                        configurationRepository
                    )
        worker.getCampaignDetail(campaignId, source, isSilent, object : FoodCampaignWorker.GetCampaignDetailWorkerCallback {
            override fun onPromptError(promptModel: PromptModel) {
                preparePrompt(promptModel)
            }

            // Error codes go to the inherited onClientError; none of this class's LiveData streams
            // receives anything in this case.
            override fun onErrorCode(errorCode: Int) {
                onClientError(errorCode)
            }

            override fun onCampaignDetailLoaded(campaignDetail: CampaignBO?, promptModel: PromptModel) {
                scope.launch {
                    try {
                        preparePrompt(promptModel)?.wait {
                            if (campaignDetail != null) {
                                postCampaign(campaignDetail, isSilent)
                            } else {
                                postNotFound()
                            }
                        }
                        if (source != null && campaignDetail != null) {
                            trackPromoDetail(campaignId, source, campaignDetail)
                        }
                    } catch (e: CancellationException) {
                    }
                }
            }
        })
    }
}
