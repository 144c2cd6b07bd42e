/*
 * Turns a single onboarding content stream into hot, replayed streams for the pages, the skip
 * button text, the main button text and skip button visibility, all shared in the injected scope.
 * The page index set through setPage is combined with the page list to derive the per-page button
 * state. Loading is tracked around the content collection, and failures from any stream are routed
 * through onError into one error flow. complete records that onboarding was shown, and cancel
 * stops every shared stream by cancelling the scope.
 */
package com.dorvano.table.onboarding

import com.dorvano.table.di.DefaultCoroutineScope
import com.dorvano.table.usecase.GetOnboardingDisplayStatus
import com.dorvano.table.usecase.GetOnboardingUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

class OnboardingViewModel @Inject constructor(
    @DefaultCoroutineScope private val defaultScope: CoroutineScope,
    private val displayStatusUseCase: GetOnboardingDisplayStatus,
    getOnboardingUseCase: GetOnboardingUseCase
) {

    /**
     * With the default rendezvous capacity and a non-suspending overflow policy, this holds one
     * pending error, so trySend never suspends and later errors are dropped until that one is
     * received.
     */
    private val errorChannel = Channel<Throwable>(onBufferOverflow = BufferOverflow.DROP_LATEST)

    private val _pageFlow = MutableStateFlow(0)

    /**
     * Built lazily on first access, after construction, so _loadingFlow (declared below) exists
     * when onStart and onCompletion run; Eagerly with replay 1 starts collection at once and hands
     * late subscribers the latest value.
     */
    private val onboardingContent by lazy {
        getOnboardingUseCase()
            .onStart { _loadingFlow.value = true }
            .onCompletion { _loadingFlow.value = false }
            .catch {
                onError(it)
            }
            .shareIn(defaultScope, SharingStarted.Eagerly, 1)

    }

    internal val onboardingPages by lazy {
        getOnboardingContent.map { onboarding ->
            onboarding.pages
        }
            .catch {
                onError(it)
            }
            .shareIn(defaultScope, SharingStarted.Eagerly, 1)

    }

    private val skipButtonText by lazy {
        getOnboardingContent
            .map { onboarding ->
                onboarding.skipButtonText
            }.catch {
                onError(it)
            }
            .shareIn(defaultScope, SharingStarted.Eagerly, 1)
    }

    val errorFlow: Flow<Throwable> = errorChannel.receiveAsFlow()

    internal val mainButtonText by lazy {
        // Recomputes whenever the page list or index changes; an index outside the list throws
        // inside combine and ends up in the error flow.
        combine(getOnboardingPages.distinctUntilChanged(), _pageFlow) { onboarding, pageIndex ->
            onboarding[pageIndex].subscribeButtonText
        }.catch {
            onError(it)
        }.shareIn(defaultScope, SharingStarted.Eagerly, 1)
    }


    internal val skipButtonVisibility by lazy {
        // With three pages, indices 0 and 1 give true and index 2 gives false.
        combine(getOnboardingPages.distinctUntilChanged(), _pageFlow) { onboarding, pageIndex ->
            pageIndex != onboarding.lastIndex
        }
            .catch {
                onError(it)
            }
            .shareIn(defaultScope, SharingStarted.Eagerly, 1)
    }

    private val _loadingFlow = MutableStateFlow(true)
    private val _completedFlow = MutableStateFlow(false)


    val getLoadingFlow = _loadingFlow.asStateFlow()
    val getCompletedFlow = _completedFlow.asStateFlow()
    val getOnboardingPages
        get() = onboardingPages
    val getOnboardingContent
        get() = onboardingContent
    val getSkipButtonVisibility
        get() = skipButtonVisibility
    val getSkipButtonText
        get() = skipButtonText
    val getMainButtonText
        get() = mainButtonText
    val pageFlow: StateFlow<Int> = _pageFlow.asStateFlow()

    fun onError(throwable: Throwable) {
        errorChannel.trySend(throwable)
    }

    fun setPage(page: Int) {
        _pageFlow.value = page
    }

    fun complete() {
        // The completed flag is set before the display status is recorded.
        _completedFlow.value = true
        displayStatusUseCase.markOnboardingDisplayed()

    }

    fun cancel() {
        defaultScope.cancel()
    }
}
