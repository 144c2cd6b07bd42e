/*
 * Runs the food part of global search: typed text is held back for a wait, then sent to the
 * restaurant repository, and the reply is turned into one flat list of a header, restaurants and
 * their matched products, published as `Event`-wrapped `LiveData`. `lastSearchText` is the shared
 * state between `searchTextChanged` and the delayed `runSearch`: a scheduled search runs only if
 * that text is still current when it fires. Tapping a restaurant or product stores a deeplink
 * action in the configuration repository and logs the tap. Keywords are saved to a short search
 * history, and searches are logged to analytics. `trackScreen` registers `loadingState` on three
 * repositories and `onDestroyed` removes it from the same three.
 */
package com.dorvano.core.feature.globalsearch.food

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvano.analytics.constants.SearchMethods
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseCommonInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.feature.globalsearch.common.Event
import com.dorvano.core.feature.globalsearch.common.HeaderViewModel
import com.dorvano.core.feature.globalsearch.food.viewmodel.FoodSearchProductViewModel
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.dto.SearchRestaurantDTO
import com.dorvano.getirfood.repository.RestaurantRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

/**
 * Exposes its results only through the read-only `LiveData` properties below; each value is
 * wrapped in `Event`.
 */
class FoodGlobalSearchInteractor(mMainThread: MainThread?,
                                 mClientRepository: ClientRepository,
                                 private val mAddressRepository: AddressRepository,
                                 configurationRepository: ConfigurationRepository?,
                                 mResourceHelper: ResourceHelper,
                                 private var keyValueDataStore: KeyValueDataStore,
                                 private var mRestaurantRepository: RestaurantRepository) :
        BaseCommonInteractor(null, configurationRepository,
                mClientRepository, mMainThread, mResourceHelper, null), FoodGlobalSearchInteractorInput {

    /**
     * Read when a search actually runs, not when the text changes, so setting it during the wait
     * still affects that search.
     */
    var isOpenOnlySearch = false
    /**
     * Kept for `WaitingThread`, which schedules the delayed `runSearch`.
     */
    private var mainThread3 = mMainThread
    private val mutableRestaurantResults = MutableLiveData<Event<ArrayList<Any>>>()
    val restaurantResults: LiveData<Event<ArrayList<Any>>>
        //for UI
        get() = mutableRestaurantResults
    /**
     * Set to true just before the repository call and back to false in every callback.
     */
    private val mutableSearchLoading = MutableLiveData<Event<Boolean>>()
    val searchLoading: LiveData<Event<Boolean>>
        get() = mutableSearchLoading
    private val mutableNavigation = MutableLiveData<Event<Any>>()
    val navigationEvents: LiveData<Event<Any>>
        get() = mutableNavigation
    /**
     * Mixed list of `HeaderViewModel`, `DashboardItemBO` and `FoodSearchProductViewModel`, typed
     * as `Any`, so observers must check each item's type.
     */
    private val mutableSearchResultsWithProducts = MutableLiveData<Event<ArrayList<Any>>>()
    val searchResultsWithProducts: LiveData<Event<ArrayList<Any>>>
        get() = mutableSearchResultsWithProducts
    private val mutableEmptyState = MutableLiveData<Event<Any>>()
    val emptyStateEvents: LiveData<Event<Any>>
        get() = mutableEmptyState
    /**
     * Emits the opposite of the stored `is_public` flag; this class never writes that key.
     */
    private val mutablePublicToggle = MutableLiveData<Event<Boolean>>()
    val publicToggleEvents: LiveData<Event<Boolean>>
        get() = mutablePublicToggle

    //private
    private var isPublic = false
        get() = keyValueDataStore.getBoolean("is_public")

    //others
    private var lastSearchText: String? = ""
    /**
     * Used only by `trackSearch` to skip logging the same text twice in a row.
     */
    private var lastTrackedSearchText: String? = ""

    // Search View listeners
    override fun searchTextChanged(newSearchText: String, newFoodSearchVersion: Int) {
        // While public mode is on, no search is scheduled, and clearing `lastSearchText` makes any
        // pending search return without running.
        if (isPublic) {
            lastSearchText = ""
            return
        }
        // The comparison is case-sensitive. Typing "piz" then "pizz" schedules two searches, but
        // when the "piz" one fires, `lastSearchText` is "pizz", so only "pizz" is searched. A
        // blank text or the same text again resets `lastSearchText` to "", which cancels the
        // pending search.
        if (!newSearchText.equals(lastSearchText, false) && newSearchText.isNotBlank()) {
            lastSearchText = newSearchText
            val runnable = WaitingThread.CompletionCallback { runSearch(this@FoodGlobalSearchInteractor, newSearchText, newFoodSearchVersion) }
            // The 1000 passed here is the wait before `runSearch` checks whether the text is still
            // current.
            WaitingThread(mainThread3, 1000, runnable)
        } else {
            lastSearchText = ""
        }
    }


    /**
     * Only signals the UI; the UI is expected to act on the value.
     */
    override fun togglePublicSearch() {
        if (isPublic) {
            mutablePublicToggle.value = Event(false)
        } else {
            mutablePublicToggle.value = Event(true)
        }
    }


    // For analytics
    override fun trackScreen(screenName: String?) {
        // Each call adds `loadingState` again; `onDestroyed` is the matching removal.
        mAddressRepository.addListener(loadingState)
        clientRepository.addListener(loadingState)
        mRestaurantRepository.addListener(loadingState)
        if (analyticsHelper != null) {
            analyticsHelper!!.setUserName(screenName)
        }
    }

    // Data flow
    override fun openRestaurant(restaurantId: String, position: Int) {
        // Runs first, so the launch count is 2 before any deeplink is stored.
        interactorConfigurationSetup()
        FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", "Food")

        // Without a configuration repository, no deeplink is stored but the tap is still logged.
        if (configurationRepository != null) {
            // Clears earlier actions so only this restaurant's action is pending.
            configurationRepository!!.resetDeeplinkActions()

            val actionData = DeeplinkActionData()
            actionData.restaurantId = restaurantId

            val actionSource = DeeplinkActionSource(sourceName = "globalSearch", analyticsSourceName = "Global Search")
            // Restaurant taps use type 30 and product taps use 36. ownerService 2 matches
            // setActiveServiceType(2).
            val deeplinkAction = DeeplinkActionBO(type = 30, source = actionSource, ownerService = 2)
            deeplinkAction.data = actionData

            // For GetirFood redirection.
            configurationRepository!!.deeplinkAction = deeplinkAction
        }

        // Passes "" as the product id; `trackSearchResultTapped` adds `ProductId` for any non-null
        // value, so an empty `ProductId` is sent for restaurant taps.
        trackSearchResultTapped(restaurantId, "", position)
    }

    override fun openProduct(restaurantId: String, productId: String?, position: Int) {
        interactorConfigurationSetup()
        FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", "Food")

        if (configurationRepository != null) {
            configurationRepository!!.resetDeeplinkActions()

            val actionData = DeeplinkActionData()
            actionData.restaurantId = restaurantId

            // May be null; the data object then carries only the restaurant id.
            actionData.productId = productId
            val actionSource = DeeplinkActionSource(sourceName = "globalSearch", analyticsSourceName = "Global Search")
            val deeplinkAction = DeeplinkActionBO(type = 36, source = actionSource, ownerService = 2)
            deeplinkAction.data = actionData

            // For GetirFood redirection.
            configurationRepository!!.deeplinkAction = deeplinkAction
        }

        // When `productId` is null, the analytics event has no `ProductId` entry.
        trackSearchResultTapped(restaurantId, productId, position)
    }

    private fun interactorConfigurationSetup() {
        configurationRepository?.setAppLaunchCount(2)
    }

    override fun saveSearchHistory(searchKeyword: String) {
        val key = "global_search_history"

        // Null when nothing has been stored yet under this key.
        var searchHistories = keyValueDataStore.getList<String>(key, String::class.java.name)
        if (searchHistories != null) {
            // Prevents duplication.
            searchHistories.remove(searchKeyword)
            // Prevents increasing the size up to 5
            while (searchHistories.size >= 5) {
                // Example: stored [a,b,c,d,e] and saving f; nothing matches f, the size is 5, so e
                // is dropped and the result is [f,a,b,c,d]. Saving c instead removes c, leaves 4
                // items, and gives [c,a,b,d,e].
                searchHistories.removeLast()
            }
        } else {
            searchHistories = arrayListOf()
        }

        // Newest keyword first.
        searchHistories.add(0, searchKeyword)
        keyValueDataStore.putList(key, searchHistories)
    }

    // Data flow
    private fun publishSearchResults(searchResultRestaurants: ArrayList<DashboardItemBO>) {
        // Empty input still publishes an empty list, so observers get an event even when there are
        // no results.
        val searchResultsWithProducts = arrayListOf<Any>()
        if (searchResultRestaurants.isNotEmpty()) {
            // The header is added only when at least one restaurant came back.
            searchResultsWithProducts.add(HeaderViewModel(resourceHelper.getStringByName("search_foodSearchResultsSectionTitle")))
            for (restaurantView in searchResultRestaurants) {
                // Null entries are skipped.
                restaurantView?.let {
                    searchResultsWithProducts.add(it)
                    // Each restaurant is followed by its matched products; every product model
                    // carries the restaurant id that `openProduct` needs.
                    val searchedProductViewModels = restaurantView.searchedProducts?.map {
                        FoodSearchProductViewModel(it.id, restaurantView.id, it.name, it.priceText,
                                it.struckPriceText, it.description)
                    }?.toTypedArray()
                    if (!searchedProductViewModels.isNullOrEmpty()) {
                        searchResultsWithProducts.addAll(searchedProductViewModels.orEmpty())
                    }
                }
            }
        }

        mutableSearchResultsWithProducts.value = Event(searchResultsWithProducts)
    }

    // Clean up
    override fun onDestroyed() {
        mAddressRepository.removeListener(loadingState)
        clientRepository.removeListener(loadingState)
        mRestaurantRepository.removeListener(loadingState)
    }

    override fun trackSearch(searchText: String, searchedObject: Any?, position: Int) {
        // Only compares with the last logged text, so searching A, B, A logs three events.
        if (lastTrackedSearchText == searchText) {
            return
        }
        lastTrackedSearchText = searchText
        val trackMap = HashMap<FirebaseParam, Any?>()
        trackMap[FirebaseParam.FOOD_SEARCHED_TEXT] = searchText
        // A string `searchedObject` is logged as the search source; anything else, including null,
        // counts as organic.
        if (searchedObject is String) {
            trackMap[FirebaseParam.FOOD_SEARCHED_FROM] = searchedObject
        } else {
            trackMap[FirebaseParam.FOOD_SEARCHED_FROM] = SearchMethods.METHOD_ORGANIC.value
        }
        if (analyticsHelper != null) {
            analyticsHelper!!.logFirebaseEvent(FirebaseEvent.FOOD_SEARCHED, trackMap)
        }
    }

    private fun trackSearchResultTapped(restaurantId: String, productId: String?, position: Int) {
        // Sends nothing when `analyticsHelper` is null. `ServiceType` 2 is the same value as
        // `ownerService` in the deeplink actions.
        analyticsHelper?.sendEventWithParams(CommonEvents.SearchResultTapped, hashMapOf<BaseParams, Any>().apply {
            this[CommonParams.RestaurantId] = restaurantId
            productId?.let {
                this[CommonParams.ProductId] = it
            }
            this[CommonParams.Position] = position
            this[CommonParams.ServiceType] = 2
        })
    }

    /**
     * `runSearch` takes the interactor as a parameter so the scheduled callback reaches its
     * fields.
     */
    companion object {
        //Searching the backEnd for restaurant list
        private fun runSearch(interactor: FoodGlobalSearchInteractor, searchText: String, searchVersion: Int) {
            // Debounce check: a newer, blank, repeated or public-mode input has replaced the text,
            // so this search is stale.
            if (interactor.lastSearchText != searchText) {
                return
            }

            interactor.updateLastActiveTime()
            // Prefers the destination address coordinates and falls back to the client location.
            val location = interactor.mAddressRepository.getDestinationAddress()?.latLon
                    ?: interactor.clientRepository.clientLocation
            interactor.mutableSearchLoading.value = Event(true)
            // The query is trimmed and lowercased with `Locale.ROOT`, so "  Pizza " is sent as
            // "pizza"; the staleness check above uses the untrimmed text.
            interactor.mRestaurantRepository.searchRestaurants(searchText.trim().lowercase(Locale.ROOT), location,
                    interactor.isOpenOnlySearch, object : RestaurantRepository.SearchRestaurantCallback {
                override fun onSearchRestaurantsReceived(searchRestaurantDTO: SearchRestaurantDTO?, promptModel: PromptModel?) {
                    // Loading is turned off before any result handling, including the null-reply
                    // case.
                    interactor.mutableSearchLoading.value = Event(false)

                    // A null reply publishes nothing, so the previous results stay on screen.
                    searchRestaurantDTO ?: return
                    // Wait for the prompt, if any, to disappear at first
                    val waitingThread = interactor.showPrompt(promptModel)
                    // Results are published only through the returned `WaitingThread`; if
                    // `showPrompt` returns null, this lambda does not run.
                    waitingThread?.wait { showSearchResults(interactor, searchRestaurantDTO) }
                }

                override fun onError(errorCode: Int) {
                    interactor.mutableSearchLoading.value = Event(false)
                    // Nothing is published for an error code, so the earlier list remains.
                    interactor.showError(errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    interactor.mutableSearchLoading.value = Event(false)

                    // Wait for the prompt, if any, to disappear at first
                    val waitingThread = interactor.showPrompt(promptModel)
                    // A prompt error clears the list by publishing an empty result once the prompt
                    // is gone.
                    waitingThread?.wait { showEmptyResults(interactor) }
                }

                private fun showEmptyResults(interactor: FoodGlobalSearchInteractor?) {
                    // Goes through `publishSearchResults`, which publishes an empty list without a
                    // header.
                    interactor?.publishSearchResults(ArrayList<DashboardItemBO>())
                }

                private fun showSearchResults(interactor: FoodGlobalSearchInteractor?, searchRestaurantDTO: SearchRestaurantDTO?) {
                    // `showSearchResults` has its own null check because it takes a nullable DTO.
                    searchRestaurantDTO ?: return
                    val searchResultsRestaurant = searchRestaurantDTO.searchResultRestaurants
                    interactor?.publishSearchResults(searchResultsRestaurant)
                }
            }, searchVersion, null)
        }
    }

}
