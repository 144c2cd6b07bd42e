/*
 * This tab-level interactor reuses the base prompt and timeout logic but reports loading to the
 * main interactor instead of its own presenter, so a tab's loading state drives the screen-wide
 * indicator. tabLoadingListener feeds loading-state events into that redirected callback.
 */
package com.dorvano.water.temp.features.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.callback.LoadingCallback
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.Enums
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.temp.features.main.WaterMainInteractorInput
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
open class WaterBaseTabInteractor(
    private val mainInteractorInput: WaterMainInteractorInput?,
    baseInteractorOutput: WeakReference<BasePresenterOutput>?,
    configurationRepository: ConfigurationRepository?,
    clientRepository: ClientRepository,
    mMainThread: MainThread?,
    mResourceHelper: ResourceHelper,
    mPromptFactory: PromptFactory?
) : WaterBaseInteractor(
    baseInteractorOutput,
    configurationRepository,
    clientRepository,
    mMainThread,
    mResourceHelper,
    mPromptFactory
) {

    /**
     * Replaces the base callback, so the base loadingListener also ends up calling the main
     * interactor; nothing happens if mainInteractorInput is null.
     */
    override var loadingCallback = object : LoadingCallback {
        override fun showLoading() {
            mainInteractorInput?.showLoading()
        }

        override fun hideLoading() {
            mainInteractorInput?.hideLoading()
        }
    }

    protected fun onTabLoadingStateChanged(propertyChangeEvent: PropertyChangeEvent) {
        // Only LOADING_STARTED and LOADING_ENDED act; any other value, including null, is ignored,
        // unlike the base listener, which hides on anything but started.
        if (propertyChangeEvent.newValue == Enums.LoadingState.LOADING_STARTED) loadingCallback.showLoading() else if (propertyChangeEvent.newValue == Enums.LoadingState.LOADING_ENDED) loadingCallback.hideLoading()
    }

    open val tabLoadingListener = PropertyChangeListener { propertyChangeEvent ->
        onTabLoadingStateChanged(propertyChangeEvent)
    }
}
