/*
 * Base view model that runs suspend requests in viewModelScope, hands their outcome to callbacks
 * and publishes show or hide loading events through a state flow. execute takes a single Resource
 * from a suspend lambda. makeApiCall takes the first Resource of a Flow and turns a failure into a
 * GetirPrompt using the provider's resourceHelper. Both set ShowLoading before the request when
 * asked, and set HideLoading after the result is dispatched.
 */
package com.dorvano.getirartisan.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.getirartisan.extensions.toGetirPrompt
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class ArtisanBaseViewModel constructor(
    open val artisanRepositoryProvider: ArtisanRepositoryProvider
) : ViewModel() {

    /**
     * Defaults to the constructor's provider, but makeApiCall reads artisanRepositoryProvider
     * directly, so overriding only this getter does not change its error mapping.
     */
    open val repositoryProvider: ArtisanRepositoryProvider get() = artisanRepositoryProvider

    @Inject lateinit var clientRepository: ClientRepository

    /**
     * Starts hidden; as a StateFlow it keeps only the latest event, so setting the same value
     * twice emits once to collectors.
     */
    private val loadingState: MutableStateFlow<ArtisanPageLoadingEvent> =
        MutableStateFlow(ArtisanPageLoadingEvent.HideLoading)

    val loadingEvents: StateFlow<ArtisanPageLoadingEvent> =
        loadingState.asStateFlow()

    // Runs the request and dispatches its result; the loading state is always hidden afterwards.
    fun <T> execute(
        request: suspend () -> Resource<T>,
        success: ((T) -> Unit)? = null,
        fail: ((GetirError) -> Unit)? = null,
        loading: (() -> Unit)? = null,
        showLoading: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.Main
    ) {
        viewModelScope.launch(dispatcher) {
            if (showLoading) this@ArtisanBaseViewModel.showLoading()
            when (val response = request()) {
                is Resource.Success -> success?.invoke(response.data)
                is Resource.Failure -> fail?.invoke(response.error)
                is Resource.Loading -> loading?.invoke()
            }
            // Runs even when showLoading was false, so it also clears a spinner started by another
            // call.
            hideLoading()
        }
    }

    fun hideLoading() {
        loadingState.value = ArtisanPageLoadingEvent.HideLoading
    }

    // Takes the first resource emitted by the API flow; errors are mapped to a prompt.
    fun <T> makeApiCall(
        callApi: suspend () -> Flow<Resource<T>>,
        handleError: (suspend (GetirPrompt) -> Unit)? = null,
        handleSuccess: (suspend (T) -> Unit)? = null,
        showLoading: Boolean = true,
        collectDispatcher: CoroutineDispatcher = Dispatchers.Main
    ): Job {
        return viewModelScope.launch(collectDispatcher) {
            if (showLoading) this@ArtisanBaseViewModel.showLoading()
            // first() stops collecting after one emission; if that emission is Loading it falls to
            // the else branch and no callback runs.
            when (val resource = callApi().first()) {
                is Resource.Success -> handleSuccess?.invoke(resource.data)
                is Resource.Failure -> handleError?.invoke(
                    resource.error.toGetirPrompt(
                        artisanRepositoryProvider.resourceHelper
                    )
                )
                else -> {}
            }
            // Unlike execute, the state is left as it is when this call did not show loading
            // itself.
            if (showLoading) hideLoading()
        }
    }

    fun showLoading() {
        loadingState.value = ArtisanPageLoadingEvent.ShowLoading
    }
}
