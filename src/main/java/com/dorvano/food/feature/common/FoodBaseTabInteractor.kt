/*
 * Tab-level interactor that sends repository loading state to the main food screen. Its repository
 * listener turns LOADING_STARTED and LOADING_ENDED events into calls on loadingCallback. That
 * callback forwards them to showProgress and hideProgress on mMainInteractorInput, and a null main
 * input makes both calls do nothing.
 */
package com.dorvano.food.feature.common

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.callback.LoadingCallback
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.Enums
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirfood.feature.main.FoodMainInteractorInput
import java.beans.PropertyChangeListener
import java.lang.ref.WeakReference

open class FoodBaseTabInteractor(
    val mMainInteractorInput: FoodMainInteractorInput?,
    baseInteractorOutput: WeakReference<BasePresenterOutput>?,
    configurationRepository: ConfigurationRepository?,
    clientRepository: ClientRepository,
    mMainThread: MainThread?,
    mResourceHelper: ResourceHelper,
    mPromptFactory: PromptFactory?
) : FoodBaseInteractor(baseInteractorOutput, configurationRepository, clientRepository, mMainThread, mResourceHelper, mPromptFactory) {

    /**
     * Both overrides are initialised at construction, and the listener reaches this callback
     * through the overridable property.
     */
    override var loadingCallback: LoadingCallback = object : LoadingCallback {
        override fun showLoading() {
            mMainInteractorInput?.showProgress()
        }

        override fun hideLoading() {
            mMainInteractorInput?.hideProgress()
        }
    }

    /**
     * Matches the enum constants by identity; any other new value, including null, is ignored.
     */
    override val repositoryListener: PropertyChangeListener = PropertyChangeListener { propertyChangeEvent ->
        if (propertyChangeEvent.newValue === Enums.LoadingState.LOADING_STARTED) {
            loadingCallback.showLoading()
        } else if (propertyChangeEvent.newValue === Enums.LoadingState.LOADING_ENDED) {
            loadingCallback.hideLoading()
        }
    }
}
