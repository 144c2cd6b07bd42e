/*
 * Runs the market part of global search: it waits out typing, queries the store repository for the
 * active service and publishes the results to observers as one-shot LiveData events. The flow
 * starts in onSearchTextChanged, which records activeService and lastSearchText and waits one
 * second; only the newest text reaches searchProducts, and the callback sorts the products and
 * publishes them after any prompt. activeService stays -1 until onSearchTextChanged runs, and the
 * later store lookups, the deeplink set up on a product click and the analytics events all use it.
 * trackScreen and onDestroyed attach and detach loadingState as a listener on the same four
 * repositories, so they must be called as a pair.
 */
package com.dorvano.core.feature.globalsearch.market

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseCommonInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.MarketSearchSource
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.ab.scenario.StarDealFlowScenario
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.core.feature.globalsearch.common.Event
import com.dorvano.core.feature.globalsearch.common.HeaderViewModel
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

/**
 * The base class gets null for its first and last constructor arguments; the repositories and
 * helpers it does get are reached here through its members, such as configurationRepository,
 * clientRepository and analyticsHelper.
 */
class MarketGlobalSearchInteractor(mainThread: MainThread?, clientRepository: ClientRepository,
                                   addressRepository: AddressRepository, configurationRepository: ConfigurationRepository,
                                   resourceHelper: ResourceHelper, keyValueDataStore: KeyValueDataStore,
                                   marketRepositoryProvider: MarketRepositoryAPI,
                                   promoBadgeScenario: PromoBadgeScenario,
                                   starDealFlowScenario: StarDealFlowScenario) :
        BaseCommonInteractor(null, configurationRepository, clientRepository, mainThread, resourceHelper, null),
        MarketGlobalSearchInteractorInput {

    private val addressRepository = addressRepository
    private val mConfigurationRepository = configurationRepository
    private var keyValueDataStore = keyValueDataStore
    private var marketRepository = marketRepositoryProvider
    private val promoBadgeScenario = promoBadgeScenario
    private val starDealFlowScenario = starDealFlowScenario
    private var isShowing = false
        private set
    /**
     * Stays -1 until the first onSearchTextChanged; it chooses the store repository and is sent as
     * the service type in analytics and deeplinks.
     */
    private var activeService = -1
    private var mMainThread = mainThread
    /**
     * Acts as the check for the delayed search: a waiting search runs only if this still equals
     * its own text, and resetting it to an empty string stops any pending one.
     */
    private var lastSearchText = ""

    /**
     * Read again from storage on every access, so a change to "is_public" applies to the next
     * keystroke; while it is true, no search runs.
     */
    private val isPublic: Boolean
        get() = keyValueDataStore.getBoolean("is_public")

    private val _loadingLiveData = MutableLiveData<Event<Boolean>>()
    private val _searchResultsLiveData = MutableLiveData<Event<ArrayList<Any>>>()
    private val _clearVisibilityLiveData = MutableLiveData<Event<Boolean>>()

    val searchResultsLiveData: LiveData<Event<ArrayList<Any>>>
        get() = _searchResultsLiveData

    val clearVisibilityLiveData: LiveData<Event<Boolean>>
        get() = _clearVisibilityLiveData

    val loadingLiveData: LiveData<Event<Boolean>>
        get() = _loadingLiveData

    /**
     * When the view opens, the clear control's visibility follows isPublic, not the current text.
     */
    override fun onSearchViewShown() {
        _clearVisibilityLiveData.value = Event(isPublic)
    }

    /**
     * Nothing is registered if loadingState is null; onDestroyed removes the same object from the
     * same four repositories.
     */
    override fun trackScreen(screenName: String?) {
        loadingState?.apply {
            configurationRepository?.addListener(this)
            addressRepository.addListener(this)
            clientRepository.addListener(this)
            marketRepository.addPropertyChangeListener(this)
        }
    }

    /**
     * Existing deeplink actions are cleared before a new type 5 action is queued. It carries the
     * product id and the keyword, and names activeService as its owner.
     */
    override fun onProductClicked(searchKeyword: String?, productBO: MarketProductBO, hasWideImage: Boolean, position: Int) {
        configurationRepository?.setAppLaunchCount(activeService)
        FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", Constants.getServiceName(activeService))
        configurationRepository?.resetDeeplinkActions()

        this.configurationRepository?.setDeeplinkAction(
                DeeplinkActionBO().apply {
                    ownerService = activeService
                    type = 5
                    data = DeeplinkActionData().apply {
                        productId = productBO.id
                        keyword = searchKeyword
                        this.searchKeyword = searchKeyword
                    }
                    source = DeeplinkActionSource().apply {
                        sourceName = "globalSearch"
                    }
                }
        )
        trackProductClicked(productBO, hasWideImage, position)
    }

    /**
     * Any stored entry whose trimmed text contains the keyword, ignoring case, is removed, and
     * then the tail is cut to four entries. Example: with [milk, bread, eggs, tea, rice], saving
     * "Milk" drops "milk" and gives [Milk, bread, eggs, tea, rice]. Saving "jam" drops the last
     * entry, "rice", first. If nothing is stored yet, a new list is started.
     */
    override fun saveSearchHistory(searchKeyword: String) {
        val currentList = keyValueDataStore.getArrayList<String>("global_search_history", String::class.java.name)?.apply {
            removeAll { matches(searchKeyword, it) }
            while (size >= MAX_SEARCH_HISTORY_COUNT) removeLast()
        } ?: ArrayList()
        currentList.add(0, searchKeyword)
        keyValueDataStore.putArrayList("global_search_history", currentList)
    }

    override fun setShowing(isShowing: Boolean) {
        this.isShowing = isShowing
    }

    /**
     * Looked up again on each call, so it follows whatever activeService holds at that moment.
     */
    private fun getStoreRepository(): StoreRepository = marketRepository.getStoreRepository(activeService)

    override fun onSearchTextChanged(newSearchText: String?, activeService: Int) {
        this.activeService = activeService
        // If the text is unchanged and the current results event is already handled, the call ends
        // here and no search runs again.
        if (newSearchText == lastSearchText) {
            val event = searchResultsLiveData.value
            if (event != null && event.handled) return
        }
        if (!isPublic && !newSearchText.isNullOrBlank()) {
            lastSearchText = newSearchText
            // Each keystroke starts its own one-second wait. Example: typing "mi" and then "mil"
            // within a second makes the "mi" wait find lastSearchText equal to "mil", so only
            // "mil" is searched.
            WaitingThread(mMainThread, 1000) {
                // Only search if the text did not change during the delay
                if (lastSearchText == newSearchText) {
                    updateLastActiveTime()
                    val destinationAddress = addressRepository.destinationAddress
                    // The destination address's coordinates take priority, and the client location
                    // is used only when no destination is set.
                    val latLon = if (destinationAddress != null) destinationAddress.latLon else clientRepository.clientLocation
                    _loadingLiveData.value = Event(true)
                    // The query drops leading and trailing characters up to the space character
                    // and is lowercased in the default locale, so "  Milk " becomes "milk". The
                    // two scenario flags are read at send time.
                    getStoreRepository().searchProducts(newSearchText.trim { it <= ' ' }.toLowerCase(Locale.getDefault()), latLon, getShownServiceTypes(), promoBadgeScenario.isEnabled(), MarketSearchSource.DEFAULT.value, starDealFlowScenario.isEnabled(), null, object : StoreRepositoryCallBacks.SearchProductCallback {
                        override fun onSearchResultsReceived(searchProductDTO: SearchProductDTO?, prompt: PromptModel?) {
                            _loadingLiveData.value = Event(false)
                            // Results are published only inside the wait callback of the returned
                            // prompt. A null DTO or a null product list turns into an empty list
                            // that is still sorted and published.
                            showPrompt(prompt)?.wait {
                                publishSearchResults(getStoreRepository().sortProducts(ArrayList(searchProductDTO?.products
                                        ?: emptyList())))
                            }
                        }

                        // Here the presenter is only asked to refresh, and no result list is
                        // published.
                        override fun onSearchEmpty() {
                            notifyPresenterOutput()
                        }

                        // On a prompt error the prompt is shown, but the previous results stay as
                        // they were.
                        override fun onSearchPromptError(prompt: PromptModel?) {
                            _loadingLiveData.value = Event(false)
                            showPrompt(prompt)
                        }

                        override fun onError(prompt: PromptModel?) {
                            _loadingLiveData.value = Event(false)
                            // The empty list still yields the header and the trailing item, so
                            // earlier results are replaced.
                            showPrompt(prompt)?.wait { publishSearchResults(ArrayList()) }
                        }

                        override fun onError(errorCode: Int) {
                            _loadingLiveData.value = Event(false)
                            showError(errorCode)
                        }
                    })
                }
            }
            // This runs at once, not after the delay, so the clear control tracks the typing.
            updateClearVisibility(newSearchText)
        } else {
            // Blank input or public mode resets the text, which also stops any search still
            // waiting, because its text no longer matches.
            lastSearchText = ""
        }
    }

    /**
     * Collects the service flow type of every configured service, or an empty list when the
     * configuration repository is null.
     */
    private fun getShownServiceTypes(): ArrayList<Int> =
            ArrayList(configurationRepository?.getServices()?.map { it.serviceFlowType } ?: emptyList())

    /**
     * The published list holds a header at index 0, then the products, then a MarketProductBO
     * built with true. A null product list therefore gives two items. Analytics are sent before
     * the list is published.
     */
    private fun publishSearchResults(searchResultProducts: ArrayList<MarketProductBO>?) {
        trackSearchResultsListed(searchResultProducts)
        val resultList = ArrayList<Any>().apply {
            add(HeaderViewModel(resourceHelper.getStringByName("search_searchResultsTitle")))
            searchResultProducts?.let { addAll(it) }
            add(MarketProductBO(true))
        }
        _searchResultsLiveData.value = Event(resultList)
    }

    private fun trackSearchResultsListed(products: ArrayList<MarketProductBO>?) {
        hashMapOf<BaseParams, Any?>().apply {
            val productIds = products?.map { it.id }
            val shownServices = configurationRepository?.getServices()?.map { it.serviceFlowType }
            put(CommonParams.ServiceType, activeService)
            // The keyword sent is lastSearchText as typed, without the trimming and lowercasing
            // the query received.
            put(CommonParams.SearchedKeyword, lastSearchText)
            put(CommonParams.ShownServices, shownServices)
            put(CommonParams.ProductId, productIds)
            analyticsHelper?.sendEventWithParams(CommonEvents.LpSearchResultListed, this)
        }
    }

    private fun updateClearVisibility(newSearchText: String?) {
        _clearVisibilityLiveData.value = Event(!TextUtils.isEmpty(newSearchText))
    }

    private fun notifyPresenterOutput() {
        presenterOutputRef?.get()?.onRefresh()
    }

    override fun onDestroyed() {
        loadingState?.apply {
            configurationRepository?.removeListener(this)
            addressRepository.removeListener(this)
            clientRepository.removeListener(this)
            marketRepository.removePropertyChangeListener(this)
        }
    }

    /**
     * A null product sends no event. The basket position is added only when getProductCount
     * returns something other than -1.
     */
    private fun trackProductClicked(product: MarketProductBO?, hasWideImage: Boolean, position: Int) {
        product?.let {
            hashMapOf<BaseParams, Any?>().apply {
                put(CommonParams.ProductId, product.id)
                put(CommonParams.ProductName, product.name)
                put(CommonParams.ProductPrice, product.price)
                put(MarketParams.IsHero, hasWideImage)
                put(MarketParams.IsFavorited, product.isFavorite)
                getStoreRepository().getProductCount(product.id).apply { if (this != -1) put(CommonParams.BasketPosition, this) }
                put(CommonParams.Position, position)
                put(MarketParams.WarehouseId, getStoreRepository().selectedStoreId)
                put(CommonParams.Currency, AnalyticsEngine.currencyCode)
                put(CommonParams.ServiceType, activeService)
                put(MarketParams.FinalSource, "list")
                put(CommonParams.Source, "LandingPage")
                put(CommonParams.ProductCategoryId, product.categoryIds)
                put(CommonParams.ProductSubcategoryId, product.subCategories)
                if (product.badgeInfo == null) {
                    put(MarketParams.IsBadged, false)
                } else {
                    put(MarketParams.IsBadged, true)
                    put(CommonParams.PromoId, listOf(product.badgeInfo?.promoId))
                    put(MarketParams.BadgedPromoId, listOf(product.badgeInfo?.promoId))
                }
                analyticsHelper?.sendEventWithParams(CommonEvents.ProductClicked, this)
            }
        }
    }

    companion object {
        private const val MAX_SEARCH_HISTORY_COUNT = 5
        /**
         * Only the stored item is trimmed; the match is a case-insensitive contains, so a short
         * keyword like "tea" also removes "green tea".
         */
        private fun matches(searchKeyword: String, item: String): Boolean = item.trim().contains(searchKeyword, true)
    }
}
