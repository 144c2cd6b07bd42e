/*
 * Hilt module, installed in the activity component, that builds the order-tracking router,
 * interactor and presenter, each scoped to one activity. The interactor is given the presenter as
 * its ArtisanTrackOrderInteractorOutput, so Hilt creates the presenter before the interactor. The
 * router and presenter reach the activity only through weak references. Every provider that takes
 * the activity context casts it to ArtisanTrackOrderActivity, so these bindings work only when
 * that activity is the host; any other host fails with a ClassCastException.
 */
package com.dorvano.getirartisan.feature.track

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@InstallIn(ActivityComponent::class)
@Module
class ArtisanTrackOrderModule {

    @ActivityScoped
    @Provides
    fun provideRouter(@ActivityContext trackOrderActivity: Context, baseRouter: BaseRouter): ArtisanTrackOrderRouter {
        // The weak reference keeps the router from holding the activity alive after it is
        // destroyed.
        return ArtisanTrackOrderRouter(WeakReference(trackOrderActivity as ArtisanTrackOrderActivity), baseRouter)
    }

    @ActivityScoped
    @Provides
    fun provideInteractor(
        output: ArtisanTrackOrderInteractorOutput,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        mainThread: MainThread,
        artisanOrderRepository: ArtisanOrderRepository,
        mAddressRepository: AddressRepository,
    ): ArtisanTrackOrderInteractorInput {
        // Because providePresenter is activity-scoped, output is the same presenter instance that
        // the activity's other injections receive.
        return ArtisanTrackOrderInteractor(
            output,
            configurationRepository,
            clientRepository,
            mainThread,
            artisanOrderRepository,
            mAddressRepository
        )
    }

    @ActivityScoped
    @Provides
    fun providePresenter(
        @ActivityContext trackOrderActivity: Context,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        resourceHelper: ResourceHelper,
        logger: Logger,
    ): ArtisanTrackOrderInteractorOutput {
        // This bare cast throws for any other host and smart-casts trackOrderActivity, so the
        // calls below can use activity members such as getContextSelf and getPromptCallback.
        trackOrderActivity as ArtisanTrackOrderActivity
        // The activity is passed twice, once as BasePresenterOutput and once as
        // ArtisanTrackOrderPresenterOutput, so it must implement both. The prompt factory also
        // gets only weak references to the activity's context and prompt callback.
        return ArtisanTrackOrderPresenter(
            mainThread, WeakReference(trackOrderActivity), WeakReference(trackOrderActivity),
            PromptFactoryImpl(
                WeakReference(trackOrderActivity.getContextSelf()), WeakReference(trackOrderActivity.getPromptCallback()), configurationRepository
            ),
            resourceHelper, logger
        )
    }
}
