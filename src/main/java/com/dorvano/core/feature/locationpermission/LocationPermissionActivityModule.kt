/*
 * Builds the location-permission screen's presenter, interactor and router in the activity
 * component, each @ActivityScoped so one activity shares one of each. The interactor takes the
 * presenter as its LocationPermissionInteractorOutput, so Hilt must build
 * provideInteractorOutput's result before provideInteractorInput can run. The presenter and router
 * reach the activity only through a WeakReference, and the router also gets the shared BaseRouter.
 */
package com.dorvano.core.feature.locationpermission

import android.app.Activity

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.LocationHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

/**
 * The presenter and router cast the injected Activity to LocationPermissionActivity, so these
 * bindings only work in that activity, like AddressModule's for the address screen.
 */
@Module
@InstallIn(ActivityComponent::class)
class LocationPermissionActivityModule {

    /**
     * Because this binding is activity scoped, the activity's injected mOutput is the same
     * interactor the router reads back through activity.get()?.mOutput, so errors the router
     * reports join the same flow.
     */
    @Provides
    @ActivityScoped
    fun provideInteractorInput(
        output: LocationPermissionInteractorOutput,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        locationHelper: LocationHelper,
        clientRepository: ClientRepository,
        logger: Logger
    ): LocationPermissionInteractorInput {
        return LocationPermissionInteractor(
            output,
            mainThread,
            configurationRepository,
            locationHelper,
            clientRepository,
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideInteractorOutput(
        activity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): LocationPermissionInteractorOutput {
        // contextSelf and promptCallback are read once, when this provider runs during injection,
        // so the prompt factory keeps what those properties hold at that moment; the activity
        // itself goes in as two separate weak references.
        val locationPermissionUi = activity as LocationPermissionActivity
        // Only weak references reach the activity, so the activity-scoped presenter does not keep
        // it alive.
        return LocationPermissionPresenter(
            mainThread,
            WeakReference(locationPermissionUi),
            WeakReference(locationPermissionUi),
            PromptFactoryImpl(
                WeakReference(locationPermissionUi.contextSelf),
                WeakReference(locationPermissionUi.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideRouter(activity: Activity, baseRouter: BaseRouter): LocationPermissionActivityRouter {
        // The cast throws ClassCastException for any other activity; the BaseRouter is what
        // openAppSettings uses to open the app's details page.
        return LocationPermissionActivityRouter(WeakReference(activity as LocationPermissionActivity), baseRouter)
    }
}
