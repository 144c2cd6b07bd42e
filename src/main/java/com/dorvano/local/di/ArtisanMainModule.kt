/*
 * Hilt module for the artisan main activity that wires its interactor, presenter and router. Each
 * provider is activity-scoped, so one instance of each exists per activity component.
 * createMainInteractorInput takes its output from createMainInteractorOutput, so the interactor
 * reports to the presenter built here. The same ArtisanMainInteractorInput and Output are also
 * injected into the home tab fragments by ArtisanHomeTabModule. The presenter, its prompt factory
 * and the router hold the activity only through weak references.
 */
package com.dorvano.local.di

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.services.features.postordernotification.PostOrderNotificationUseCase
import com.dorvano.common.util.GetBottomNavTooltipAction
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.ab.scenario.addressbottomsheet.AddressIsFarBottomSheetScenario
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractor
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput
import com.dorvano.getirartisan.feature.main.ArtisanMainPresenter
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import com.dorvano.local.ui.ArtisanMainActivity
import com.dorvano.local.ui.ArtisanMainRouter
import com.dorvano.subscription.navigation.LandingNavigation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@InstallIn(ActivityComponent::class)
@Module
class ArtisanMainModule {

    @ActivityScoped
    @Provides
    fun createMainInteractorInput(
        output: ArtisanMainInteractorOutput,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        paymentRepository: PaymentRepository,
        artisanOrderRepository: ArtisanOrderRepository,
        clientRepository: ClientRepository,
        environmentRepository: EnvironmentRepository,
        shopRepository: ShopRepository,
        locationHelper: LocationHelper,
        keyValueDataStore: KeyValueDataStore,
        tooltipAction: GetBottomNavTooltipAction,
        financeUseCase: PostOrderNotificationUseCase,
        addressIsFarBottomSheetScenario: AddressIsFarBottomSheetScenario,
    ): ArtisanMainInteractorInput {
        // Arguments are passed by position, so their order must follow the parameter order of the
        // ArtisanMainInteractor constructor.
        return ArtisanMainInteractor(
            output,
            configurationRepository,
            addressRepository,
            paymentRepository,
            artisanOrderRepository,
            clientRepository,
            environmentRepository,
            shopRepository,
            locationHelper,
            keyValueDataStore,
            tooltipAction,
            financeUseCase,
            addressIsFarBottomSheetScenario
        )
    }

    @ActivityScoped
    @Provides
    fun createMainInteractorOutput(
        @ActivityContext artisanMainActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger,
    ): ArtisanMainInteractorOutput {
        return ArtisanMainPresenter(
            mainThread,
            WeakReference(artisanMainActivity as ArtisanMainActivity),
            WeakReference(artisanMainActivity),
            PromptFactoryImpl(
                WeakReference(artisanMainActivity.getContextSelf()),
                WeakReference(artisanMainActivity.getPromptCallback()),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @ActivityScoped
    @Provides
    fun createMainRouter(
        @ActivityContext artisanMainActivity: Context,
        baseRouter: BaseRouter,
        navigation: LandingNavigation
    ): ArtisanMainRouter {
        // The router gets its own weak reference to the activity, plus the injected baseRouter and
        // LandingNavigation.
        return ArtisanMainRouter(
            WeakReference(artisanMainActivity as ArtisanMainActivity),
            baseRouter,
            navigation
        )
    }

}
