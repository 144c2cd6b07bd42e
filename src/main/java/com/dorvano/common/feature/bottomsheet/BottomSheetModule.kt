/*
 * Provides the bottom sheet feature's interactor and presenter to Hilt's activity component, one
 * instance of each per activity. The presenter is bound as the interactor's output type, so the
 * interactor factory receives the presenter it reports to. The presenter gets the host activity
 * and a prompt factory built from that activity's context and prompt callback.
 */
package com.dorvano.common.feature.bottomsheet

import android.app.Activity
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirfood.repository.FoodOrderRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class BottomSheetModule {

    @Provides
    @ActivityScoped
    fun createBottomSheetInteractor(output: BottomSheetInteractorOutput, mainThread: MainThread, configurationRepository: ConfigurationRepository, foodOrderRepository: FoodOrderRepository, artisanOrderRepository: ArtisanOrderRepository, clientRepository: ClientRepository, logger: Logger): BottomSheetInteractorInput {
        return BottomSheetInteractor(output, mainThread, configurationRepository, foodOrderRepository, artisanOrderRepository, clientRepository, logger)
    }

    @Provides
    @ActivityScoped
    fun createBottomSheetPresenter(bottomSheetActivity: Activity, mainThread: MainThread, resourceHelper: ResourceHelper, configurationRepository: ConfigurationRepository, logger: Logger): BottomSheetInteractorOutput {
        // The host activity must be a BottomSheetActivity; any other activity type throws
        // ClassCastException here, before the presenter is built.
        val activity = bottomSheetActivity as BottomSheetActivity
        // Both weak references point to the same activity, one typed as BottomSheetActivity and
        // one as plain Activity, so the activity-scoped presenter does not keep the activity
        // alive.
        return BottomSheetPresenter(
            mainThread,
            WeakReference(activity),
            WeakReference(bottomSheetActivity),
            PromptFactoryImpl(
                WeakReference(activity.getContextSelf()),
                WeakReference(activity.getPromptCallback()),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }
}
