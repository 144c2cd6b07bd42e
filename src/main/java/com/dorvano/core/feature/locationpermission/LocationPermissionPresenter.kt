/*
 * Relays the interactor's location results to the view through a weak reference, so this reference
 * does not keep the view alive. Each callback reads the reference afresh and forwards the call
 * only if the view is still reachable; otherwise the call is dropped. The shared dependencies are
 * passed straight to BasePresenter.
 */
package com.dorvano.core.feature.locationpermission

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper

import java.lang.ref.WeakReference

class LocationPermissionPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput>?,
    mOutput: WeakReference<LocationPermissionPresenterOutput>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger),
    LocationPermissionInteractorOutput {
    private val outputRef = mOutput

    override fun onLocationAvailable(anyObject: Any?) {
        val output = outputRef.get()
        output?.onLocationAvailable(anyObject)
    }

    /**
     * The name changes on the way: showLocationLoading reaches the view as
     * showLocationLoadingState.
     */
    override fun showLocationLoading() {
        val output = outputRef.get()
        output?.showLocationLoadingState()
    }

    override fun onLocationUnavailable() {
        val output = outputRef.get()
        output?.onLocationUnavailable()
    }

    override fun onLocationFound() {
        val output = outputRef.get()
        output?.onLocationFound()
    }
}
