/*
 * Builds the objects behind the water order tracking screen for Hilt: a router, an interactor and
 * a presenter, each kept once per activity. Hilt supplies the current Activity, which the router
 * and presenter cast to WaterTrackOrderActivity. The interactor takes
 * WaterTrackOrderInteractorOutput, which resolves to the presenter provided at the end, so Dagger
 * builds the presenter first whatever the declaration order.
 */
package com.dorvano.water.temp.di

import android.app.Activity

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.temp.domain.usecases.WaterChangeOrderNoteUseCase
import com.dorvano.water.temp.domain.usecases.WaterLogCourierUseCase
import com.dorvano.water.temp.domain.usecases.WaterOrderCancelReasonUseCase
import com.dorvano.water.temp.domain.usecases.WaterOrderDetailUseCase
import com.dorvano.water.temp.domain.usecases.WaterVerifyCanceledOrderUseCase
import com.dorvano.water.temp.features.track.WaterTrackOrderActivity
import com.dorvano.water.temp.features.track.WaterTrackOrderInteractor
import com.dorvano.water.temp.features.track.WaterTrackOrderInteractorInput
import com.dorvano.water.temp.features.track.WaterTrackOrderInteractorOutput
import com.dorvano.water.temp.features.track.WaterTrackOrderPresenter
import com.dorvano.water.temp.features.track.WaterTrackOrderRouter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(ActivityComponent::class)
class WaterTrackOrderModule {

    @Provides
    @ActivityScoped
    fun provideWaterTrackOrderRouter(
        waterTrackOrderActivity: Activity,
        baseRouter: BaseRouter
    ): WaterTrackOrderRouter {
        // Throws ClassCastException if used from any activity other than WaterTrackOrderActivity;
        // only a weak reference to it is kept.
        return WaterTrackOrderRouter(
            WeakReference(waterTrackOrderActivity as WaterTrackOrderActivity),
            baseRouter
        )
    }

    /**
     * Needs the presenter, through its output interface, plus five water use cases and the
     * main-thread helpers.
     */
    @Provides
    @ActivityScoped
    fun provideWaterTrackOrderInteractor(
        output: WaterTrackOrderInteractorOutput,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        resourceHelper: ResourceHelper,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
        mainThread: MainThread,
        logCourierUseCase: WaterLogCourierUseCase,
        orderCancelReasonUseCase: WaterOrderCancelReasonUseCase,
        verifyCanceledOrderUseCase: WaterVerifyCanceledOrderUseCase,
        changeOrderNoteUseCase: WaterChangeOrderNoteUseCase,
        orderDetailUseCase: WaterOrderDetailUseCase,
    ): WaterTrackOrderInteractorInput {
        // Arguments are positional: here mainThread comes before mainDispatcher, the reverse of
        // the parameter list, so this order must follow WaterTrackOrderInteractor's constructor.
        return WaterTrackOrderInteractor(
            output,
            configurationRepository,
            clientRepository,
            resourceHelper,
            mainThread,
            mainDispatcher,
            logCourierUseCase,
            orderCancelReasonUseCase,
            verifyCanceledOrderUseCase,
            changeOrderNoteUseCase,
            orderDetailUseCase
        )
    }

    /**
     * Returned as WaterTrackOrderInteractorOutput, which is what makes it the interactor's output.
     */
    @Provides
    @ActivityScoped
    fun provideWaterTrackOrderPresenter(
        waterTrackOrderActivity: Activity,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        resourceHelper: ResourceHelper,
        logger: Logger
    ): WaterTrackOrderInteractorOutput {
        // The typed activity is needed for contextSelf and promptCallback given to the prompt
        // factory.
        val trackOrderActivity = waterTrackOrderActivity as WaterTrackOrderActivity
        // Passes the activity both typed and as plain Activity; every activity-derived argument is
        // held through WeakReference, and the prompt factory is built per activity rather than
        // injected.
        return WaterTrackOrderPresenter(
            mainThread,
            WeakReference(trackOrderActivity),
            WeakReference(waterTrackOrderActivity),
            PromptFactoryImpl(
                WeakReference(trackOrderActivity.contextSelf),
                WeakReference(trackOrderActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }
}
