/*
 * Drives the global search screen by reading stored search history from a key-value store and
 * fetching popular keywords plus a title from the landing repository. Results go out through
 * LiveData, each value wrapped in an Event. The keywords can be fetched two ways:
 * fetchPopularKeywords uses a repository callback, and fetchSearchParameters uses a coroutine on
 * the interactor's own scope. Clearing the history needs a confirmation dialog first, and the
 * click handlers only send analytics. trackScreen registers the loadingState listener on three
 * repositories, and onDestroyed removes those listeners and cancels the scope, so no coroutine
 * launched afterwards will run.
 */
package com.dorvano.core.feature.globalsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseCommonInteractor
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.mapper.DialogBOMapper
import com.dorvano.common.util.mapper.ToastBOMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.dto.GlobalSearchKeywordsDTO
import com.dorvano.core.feature.globalsearch.common.Event
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.LandingRepository

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * LiveData values are assigned with value rather than posted, so mainDispatcher must be the main
 * thread for the assignments made inside fetchSearchParameters.
 */
class GlobalSearchInteractor(
    mOutput: WeakReference<BasePresenterOutput?>,
    mMainThread: MainThread?,
    mClientRepository: ClientRepository,
    private val landingRepository: LandingRepository?,
    configurationRepository: ConfigurationRepository?,
    mResourceHelper: ResourceHelper,
    mPromptFactory: PromptFactory,
    private val mKeyValueDataStore: KeyValueDataStore,
    private val addressRepository: AddressRepository,
    private val mainDispatcher: CoroutineDispatcher,
) : BaseCommonInteractor(mOutput, configurationRepository, mClientRepository, mMainThread, mResourceHelper, mPromptFactory), GlobalSearchInteractorInput {

    /**
     * This scope is created once per interactor and cancelled in onDestroyed, so
     * fetchSearchParameters does nothing after destruction.
     */
    private val scope: CoroutineScope = CoroutineScope(mainDispatcher)

    private var _popularKeywords = MutableLiveData<Event<ArrayList<String>>>()
    val popularKeywords: LiveData<Event<ArrayList<String>>> = _popularKeywords

    private var _title = MutableLiveData<Event<String>>()
    val title: LiveData<Event<String>> = _title

    private var _history = MutableLiveData<Event<ArrayList<String>>>()
    val history: LiveData<Event<ArrayList<String>>> = _history

    /**
     * The payload is a bare Any, so the event only signals that the history was wiped.
     */
    private var _clearHistory = MutableLiveData<Event<Any>>()
    val clearHistory: LiveData<Event<Any>> = _clearHistory

    /**
     * The history is published only when the stored list exists and is non-empty, so a null or
     * empty list leaves any earlier value in place. The key must match the one cleared in
     * showClearHistoryDialog.
     */
    override fun loadSearchHistory() {
        mKeyValueDataStore.getList<String>("global_search_history", String::class.java.name)?.let {
            if (it.isEmpty().not()) {
                _history.value = Event(it)
            }
        }
    }

    override fun onSearchHistoryClicked(keyword: String, position: Int) {
        trackHistoryClicked(keyword, position)
    }

    /**
     * Only a non-null DTO updates keywords and title, and the prompt passed with a successful load
     * is ignored. On a prompt error, the returned latch is waited on with an empty block.
     */
    override fun fetchPopularKeywords() {
        val landingCallback: LandingRepository.GetGlobalSearchKeywordsCallback = object : LandingRepository.GetGlobalSearchKeywordsCallback {
            override fun onError(prompt: PromptModel?) {
                val latch = showPrompt(prompt)
                latch?.wait { }
            }

            override fun onError(errorCode: Int) {
                showError(errorCode)
            }

            override fun onGlobalSearchKeywordsLoaded(globalSearchKeywordsDTO: GlobalSearchKeywordsDTO?, prompt: PromptModel?) {
                if (null != globalSearchKeywordsDTO) {
                    _popularKeywords.value = Event(globalSearchKeywordsDTO.popularKeywords)
                    _title.value = Event(globalSearchKeywordsDTO.title)
                }
            }
        }

        // The list is built from every configured service's serviceFlowType. For example, services
        // with flow types 1 and 3 give [1, 3], and a missing configuration gives an empty list
        // that is still sent.
        val serviceTypes: ArrayList<Int> = arrayListOf()

        configurationRepository?.services?.let {
            for (serviceBO in it) {
                serviceTypes.add(serviceBO.serviceFlowType)
            }
        }

        landingRepository?.getGlobalSearchKeywords(serviceTypes, landingCallback)
    }

    override fun showClearHistoryDialog() {
        // Option 0 confirms clearing the stored search history
        showErrorWithCallback(-236) { option, _ ->
            if (option == 0) {
                // Storing null under the history key means a later loadSearchHistory finds nothing
                // to publish.
                mKeyValueDataStore.put("global_search_history", null)
                _clearHistory.value = Event(Any())
            }
        }
    }

    override fun onServiceClicked(serviceType: Int) {
        trackServiceClicked(serviceType)
    }

    /**
     * screenName is not used here. The call only attaches loadingState to the configuration,
     * client and landing repositories, which onDestroyed detaches again.
     */
    override fun trackScreen(screenName: String?) {
        configurationRepository?.addListener(loadingState)
        clientRepository.addListener(loadingState)
        landingRepository?.addListener(loadingState)
    }

    override fun onDestroyed() {
        scope.cancel()
        configurationRepository?.removeListener(loadingState)
        clientRepository.removeListener(loadingState)
        landingRepository?.removeListener(loadingState)
    }

    override fun onPopularKeywordClicked(keyword: String, position: Int) {
        trackPopularTapped(position, keyword)
    }

    override fun onDialogAction(dialogType: Int) {
        showError(dialogType)
    }

    /**
     * If there is no landing repository, the coroutine returns before notifyLoadingStarted, so no
     * loading state is left open.
     */
    override fun fetchSearchParameters() {
        scope.launch {
            val repository = landingRepository ?: return@launch
            notifyLoadingStarted()

            val services = configurationRepository?.getActiveServiceTypes()
            val destinationAddress = addressRepository.getDestinationAddress()
            // The destination address location takes precedence, and the client's own location is
            // used only when there is no destination or it has no latLon.
            val latLon = destinationAddress?.latLon ?: clientRepository.clientLocation
            val countryId = configurationRepository?.getCurrentCountry()

            when (val result = repository.fetchGlobalSearchKeywords(services, latLon, countryId)) {
                // A Loading result does not call notifyLoadingEnded, so the loading state started
                // above stays active.
                Resource.Loading -> Unit
                is Resource.Success -> {
                    notifyLoadingEnded()
                    _popularKeywords.value = Event(result.data.popularKeywords)
                    _title.value = Event(result.data.title)
                }

                is Resource.Failure -> {
                    notifyLoadingEnded()
                    val error = result.error
                    // A missing error code falls back to -203 and a missing action to -1, while
                    // the popup and toast list are mapped into dialog and toast models.
                    showPrompt(PromptModel(error.code ?: -203, error.errorAction ?: -1, DialogBOMapper.toDialogBO(error.popup), ToastBOMapper.toToastBOList(error.toastList)))
                }
            }
        }
    }

    /**
     * The service type is fixed at 0 for popular-keyword taps, as it is for history clicks. Note
     * that this helper takes position before keyword, unlike trackHistoryClicked.
     */
    private fun trackPopularTapped(position: Int, keyword: String) {
        val params = hashMapOf<BaseParams, Any>(
            CommonParams.ServiceType to 0,
            CommonParams.Position to position,
            CommonParams.SearchedKeyword to keyword,
        )
        analyticsHelper?.sendEventWithParams(CommonEvents.SearchPopularTapped, params)
    }

    private fun trackHistoryClicked(keyword: String, position: Int) {
        val params = hashMapOf<BaseParams, Any>(
            CommonParams.Position to position,
            CommonParams.SearchedKeyword to keyword,
            CommonParams.ServiceType to 0,
        )
        analyticsHelper?.sendEventWithParams(CoreEvents.LpSearchHistoryClicked, params)
    }

    /**
     * Only the tapped service type is reported, with no keyword or position.
     */
    private fun trackServiceClicked(serviceType: Int) {
        val params = hashMapOf<BaseParams, Any>(
            CoreParams.ClickedServiceType to serviceType,
        )
        analyticsHelper?.sendEventWithParams(CoreEvents.LpSearchServiceClicked, params)
    }
}
