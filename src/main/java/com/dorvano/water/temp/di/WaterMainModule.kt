/*
 * Builds the main water screen's interactor, presenter and router, once per activity component.
 * The interactor receives the presenter as its WaterMainInteractorOutput, so interactor results
 * flow to the presenter, which works against WaterMainActivity, as the router does too. Presenter
 * and router both cast the @ActivityContext to WaterMainActivity and keep it only in WeakReference
 * wrappers. The interactor input and presenter output built here are the same instances the home
 * tab fragment module receives.
 */
package com.dorvano.water.temp.di

import android.content.Context

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.services.features.postordernotification.PostOrderNotificationUseCase
import com.dorvano.common.util.GetBottomNavTooltipAction
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.water.api.WaterApi
import com.dorvano.water.temp.analytics.eventhelper.WaterHomeEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.dorvano.water.temp.features.main.WaterMainActivity
import com.dorvano.water.temp.features.main.WaterMainInteractor
import com.dorvano.water.temp.features.main.WaterMainInteractorInput
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput
import com.dorvano.water.temp.features.main.WaterMainPresenter
import com.dorvano.water.temp.features.main.WaterMainRouter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(ActivityComponent::class)
class WaterMainModule {

    /**
     * Requesting this interactor triggers provideMainPresenter for its output parameter. The
     * CoroutineScope is whatever unqualified scope the graph binds, passed through unchanged.
     */
    @ActivityScoped
    @Provides
    fun provideMainInteractor(
        output: WaterMainInteractorOutput,
        mainThread: MainThread,
        productEventHelper: WaterProductEventHelper,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        paymentRepository: PaymentRepository,
        clientRepository: ClientRepository,
        environmentRepository: EnvironmentRepository,
        keyValueDataStore: KeyValueDataStore,
        waterHomeEventHelper: WaterHomeEventHelper,
        logger: Logger,
        locationHelper: LocationHelper,
        waterHomeRepository: WaterHomeRepository,
        waterBasketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
        financeCampaignsUseCase: PostOrderNotificationUseCase,
        coroutineScope: CoroutineScope,
        tooltipAction: GetBottomNavTooltipAction,
    ): WaterMainInteractorInput {
        // The call passes arguments positionally, in the same order as this method's parameters.
        // Any change to the interactor's constructor order has to be mirrored here.
        return WaterMainInteractor(
            output,
            mainThread,
            productEventHelper,
            configurationRepository,
            addressRepository,
            paymentRepository,
            clientRepository,
            environmentRepository,
            keyValueDataStore,
            waterHomeEventHelper,
            logger,
            locationHelper,
            waterHomeRepository,
            waterBasketUpdateEventUseCase,
            financeCampaignsUseCase,
            coroutineScope,
            tooltipAction
        )
    }

    @ActivityScoped
    @Provides
    fun provideMainPresenter(
        @ActivityContext mainActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger,
    ): WaterMainInteractorOutput {
        // The cast throws ClassCastException if the activity context is not a WaterMainActivity.
        // view and mainActivity are the same object, wrapped below in two distinct WeakReference
        // instances, one typed as the view and one as the context.
        val view = mainActivity as WaterMainActivity
        // A new PromptFactoryImpl is made per presenter rather than injected. It captures
        // view.promptCallback as it stands at this moment, so a callback assigned to the activity
        // later is not seen by the factory.
        return WaterMainPresenter(
            mainThread,
            WeakReference(view),
            WeakReference(mainActivity),
            PromptFactoryImpl(WeakReference(view.getContextSelf()), WeakReference(view.promptCallback), configurationRepository),
            resourceHelper,
            logger
        )
    }

    @ActivityScoped
    @Provides
    fun provideMainRouter(
        @ActivityContext mainActivity: Context,
        waterApi: WaterApi,
        baseRouter: BaseRouter,
    ): WaterMainRouter {
        // As with the presenter, the cast requires a WaterMainActivity. The weak reference leaves
        // the activity collectible while the activity-scoped router still exists.
        return WaterMainRouter(WeakReference(mainActivity as WaterMainActivity), waterApi, baseRouter)
    }
}
