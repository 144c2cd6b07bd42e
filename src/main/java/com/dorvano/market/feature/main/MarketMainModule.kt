/*
 * Hilt module installed in the activity component that builds the main market screen's presenter,
 * router, interactor and basket progress bar repository, each scoped so one instance lives per
 * activity. The injected Activity is cast to MarketMainActivity, and the presenter and router hold
 * it only through weak references so they do not keep a destroyed activity alive. The interactor
 * receives the presenter as its output, so Hilt must build the presenter first. The basket
 * progress bar repository provided here is one of the interactor's inputs.
 */
package com.dorvano.market.feature.main

import android.app.Activity
import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.GetBottomNavTooltipAction
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OnboardingRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.core.util.uitracker.UiComponentTracker
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.feature.basketprogressbar.abtest.BasketProgressBarABTestScenario
import com.dorvano.market.manager.MarketApiDataStoreManager
import com.dorvano.market.repository.BasketProgressBarRepository
import com.dorvano.market.repository.BasketProgressBarRepositoryImpl
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.subscription.navigation.LandingNavigation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference
import com.dorvano.common.feature.base.BasePresenterOutput

@Module
@InstallIn(ActivityComponent::class)
class MarketMainModule {

    /**
     * Builds the presenter with two weak references to the same activity, one typed as the shared
     * base output and one as this screen's output. It also gets a prompt factory made from the
     * activity's context and its prompt callback, both held weakly as well.
     */
    @Provides
    @ActivityScoped
    fun providePresenter(
        mainActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): MarketMainInteractorOutput {
        // The cast throws ClassCastException if this module is used by any activity other than
        // MarketMainActivity, so the module is bound to that screen.
        val marketMainActivity: MarketMainActivity = mainActivity as MarketMainActivity
        return MarketMainPresenter(
            mainThread,
            WeakReference<BasePresenterOutput>(marketMainActivity),
            WeakReference<MarketMainPresenterOutput>(marketMainActivity),
            PromptFactoryImpl(
                WeakReference(marketMainActivity.getContextSelf()),
                WeakReference(marketMainActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    /**
     * The router needs the concrete activity for permission requests and transitions, so it
     * receives a weak reference after the same cast as the presenter.
     */
    @Provides
    @ActivityScoped
    fun provideRouter(mainActivity: Activity, baseRouter: BaseRouter, subscriptionNavigation: LandingNavigation): MarketMainRouter {
        return MarketMainRouter(WeakReference(mainActivity as MarketMainActivity), baseRouter, subscriptionNavigation)
    }

    /**
     * Here `output` is the object returned by providePresenter. That wires interactor results back
     * to the presenter, and the interactor and presenter share one instance per activity.
     */
    @Provides
    @ActivityScoped
    fun createInteractor(
        output: MarketMainInteractorOutput,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        paymentRepository: PaymentRepository,
        marketRepositoryProvider: MarketRepositoryProvider,
        clientRepository: ClientRepository,
        environmentRepository: EnvironmentRepository,
        marketOrderWorkerProvider: MarketOrderWorkerProvider,
        logger: Logger,
        locationHelper: LocationHelper,
        basketProgressBarRepository:BasketProgressBarRepository,
        permissionHelper: PermissionHelper,
        onboardingRepository: OnboardingRepository,
        notificationConsentScenario: NotificationConsentVariant,
        languageHelper: LanguageHelper,
        dependencyProvider: MarketDependencyProvider,
        tooltipAction: GetBottomNavTooltipAction,
        uiComponentTracker: UiComponentTracker
    ): MarketMainInteractorInput {
        // Arguments are passed positionally, so their order must match the MarketMainInteractor
        // constructor exactly, and adding a dependency means changing both the parameter list and
        // this call.
        return MarketMainInteractor(
            output,
            mainThread,
            configurationRepository,
            addressRepository,
            paymentRepository,
            marketRepositoryProvider,
            clientRepository,
            environmentRepository,
            marketOrderWorkerProvider,
            logger,
            locationHelper,
            basketProgressBarRepository,
            permissionHelper,
            onboardingRepository,
            notificationConsentScenario,
            languageHelper,
            dependencyProvider,
            tooltipAction,
            uiComponentTracker
        )
    }

    /**
     * Provides the basket progress bar repository that createInteractor consumes. It combines the
     * in-memory store, the API data store manager, the basket repository and the A/B test scenario
     * in one activity-scoped instance.
     */
    @Provides
    @ActivityScoped
    fun createBasketProgressBarRepository(
        memoryDataStore: MemoryDataStore,
        marketApiDataStoreManager: MarketApiDataStoreManager,
        basketRepository: BasketRepository,
        basketProgressBarABTestScenario: BasketProgressBarABTestScenario
    ): BasketProgressBarRepository {
        return BasketProgressBarRepositoryImpl(
            memoryDataStore,
            marketApiDataStoreManager,
            basketRepository,
            basketProgressBarABTestScenario
        )
    }
}
