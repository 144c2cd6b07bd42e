/*
 * Wires the landing screen together for Hilt inside each activity's component, providing a router,
 * a presenter exposed as LandingInteractorOutput and an interactor exposed as
 * LandingInteractorInput. Dagger fills the interactor's output parameter from the presenter
 * provider, so the presenter is built first and passed to the interactor. Every binding is
 * activity-scoped, so one activity gets a single interactor, presenter and router. The presenter
 * and router hold the activity only through weak references.
 */
package com.dorvano.core.feature.landing

import android.app.Activity
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.ab.scenario.addressbottomsheet.AddressIsFarBottomSheetScenario
import com.dorvano.core.domain.usecase.nolocationaddress.ShowNoLocationAddressBarUseCase
import com.dorvano.core.feature.landing.abtest.LpLocationPermissionBottomSheetScenario
import com.dorvano.core.feature.landing.abtest.LpNotifBottomSheetScenario
import com.dorvano.core.feature.landing.abtest.LpShouldMapSlideAutomaticallyScenario
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.LandingRepository
import com.dorvano.core.repository.OnboardingRepository
import com.dorvano.core.util.helper.AddressBottomSheetHelper
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.helper.PermissionHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

/**
 * Because the module is installed in ActivityComponent, the Activity parameters below resolve to
 * the activity that owns the component.
 */
@InstallIn(ActivityComponent::class)
@Module
class LandingModule {

    /**
     * The dispatcher must carry the GetirMainDispatcher qualifier, so an unqualified
     * CoroutineDispatcher binding in the graph would not satisfy this parameter.
     */
    @Provides
    @ActivityScoped
    fun provideLandingInteractor(
        output: LandingInteractorOutput,
        mainThread: MainThread,
        clientRepository: ClientRepository,
        landingRepository: LandingRepository,
        onboardingRepository: OnboardingRepository,
        addressRepository: AddressRepository,
        configurationRepository: ConfigurationRepository,
        keyValueDataStore: KeyValueDataStore,
        logger: Logger,
        locationHelper: LocationHelper,
        permissionHelper: PermissionHelper,
        addressBottomSheetHelper: AddressBottomSheetHelper,
        notificationConsentScenario: NotificationConsentVariant,
        languageHelper: LanguageHelper,
        addressIsFarBottomSheetScenario: AddressIsFarBottomSheetScenario,
        showNoLocationAddressBarUseCase: ShowNoLocationAddressBarUseCase,
        lpNotifBottomSheetScenario: LpNotifBottomSheetScenario,
        lpLocationPermissionBottomSheetScenario: LpLocationPermissionBottomSheetScenario,
        lpShouldMapSlideAutomaticallyScenario: LpShouldMapSlideAutomaticallyScenario,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher
    ): LandingInteractorInput {
        // Arguments are matched by position, and the constructor's order differs from this
        // parameter list: permissionHelper comes before logger, and
        // addressIsFarBottomSheetScenario comes before notificationConsentScenario. Any reordering
        // must be checked against the constructor, not against this list.
        return LandingInteractor(
            output,
            mainThread,
            clientRepository,
            landingRepository,
            onboardingRepository,
            addressRepository,
            configurationRepository,
            keyValueDataStore,
            permissionHelper,
            logger,
            locationHelper,
            addressBottomSheetHelper,
            languageHelper,
            addressIsFarBottomSheetScenario,
            notificationConsentScenario,
            showNoLocationAddressBarUseCase,
            lpNotifBottomSheetScenario,
            lpLocationPermissionBottomSheetScenario,
            lpShouldMapSlideAutomaticallyScenario,
            mainDispatcher
        )
    }

    /**
     * The presenter is bound to the output interface rather than to its concrete type, and that is
     * what lets the interactor provider receive it.
     */
    @Provides
    @ActivityScoped
    fun provideLandingPresenter(
        landingActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): LandingInteractorOutput {
        // The same activity is passed twice, once cast to LandingActivity and once as a plain
        // Activity. If any other activity requests this binding, the cast throws
        // ClassCastException at injection time. The weak references keep the presenter and prompt
        // factory from keeping the activity alive, so code holding them may find the references
        // cleared after the activity is destroyed.
        return LandingPresenter(
            mainThread,
            WeakReference(landingActivity as com.dorvano.core.feature.landing.LandingActivity),
            WeakReference(landingActivity),
            PromptFactoryImpl(
                WeakReference(landingActivity.contextSelf),
                WeakReference(landingActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideLandingRouter(landingActivity: Activity, baseRouter: BaseRouter): LandingRouter {
        // This uses the same LandingActivity cast as the presenter provider and fails the same way
        // for any other activity type; the router holds the activity weakly alongside the shared
        // BaseRouter from the graph.
        return LandingRouter(WeakReference(landingActivity as com.dorvano.core.feature.landing.LandingActivity), baseRouter)
    }
}
