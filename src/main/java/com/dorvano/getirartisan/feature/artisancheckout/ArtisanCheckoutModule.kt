/*
 * Wires the artisan checkout feature into Hilt for an ArtisanCheckoutActivity by supplying the
 * promo UI A/B scenario, the interactor, the presenter and the router. Every provider is
 * activity-scoped, so each activity component holds one instance of each, shared by all injection
 * sites in that activity. The presenter is bound as ArtisanCheckoutInteractorOutput and the
 * interactor receives that binding as its output, which links the two. The interactor is exposed
 * only as ArtisanCheckoutInteractorInput.
 */
package com.dorvano.getirartisan.feature.artisancheckout

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.NFCHelper
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.injection.dependencies.CorePaymentHelper
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.AnalyticsRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.PrioritisedCardRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.getirartisan.analytics.OrderAnalytics
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.feature.artisancheckout.abtest.ArtisanPromoUIPriorityScenario
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

/**
 * Installed in ActivityComponent, so these bindings resolve only in that component and its child
 * components.
 */
@Module
@InstallIn(ActivityComponent::class)
class ArtisanCheckoutModule {

    /**
     * The expression body gives a return type of the concrete ArtisanPromoUIPriorityScenario, and
     * that class is the key Dagger binds.
     */
    @Provides
    @ActivityScoped
    fun provideArtisanPromoUIPriorityScenario(abTestManager: ABTestManager) = ArtisanPromoUIPriorityScenario(abTestManager)

    @Provides
    @ActivityScoped
    fun provideArtisanCheckoutInteractor(
            output: ArtisanCheckoutInteractorOutput,
            mainThread: MainThread,
            clientRepository: ClientRepository,
            addressRepository: AddressRepository,
            paymentRepository: PaymentRepository,
            configurationRepository: ConfigurationRepository,
            keyValueDataStore: KeyValueDataStore,
            environmentRepository: EnvironmentRepository,
            artisanOrderRepository: ArtisanOrderRepository,
            shopRepository: ShopRepository,
            analyticsRepository: AnalyticsRepository,
            artisanOrderWorker: ArtisanOrderWorker,
            @CorePaymentHelper paymentHelper: PaymentHelper,
            notificationSettingsHelper: NotificationSettingsHelper,
            nfcHelper: NFCHelper,
            locationHelper: LocationHelper,
            prioritisedCardRepository: PrioritisedCardRepository,
            orderAnalytics: OrderAnalytics
    ): ArtisanCheckoutInteractorInput {
        return ArtisanCheckoutInteractor(
                output,
                mainThread,
                clientRepository,
                addressRepository,
                paymentRepository,
                configurationRepository,
                keyValueDataStore,
                environmentRepository,
                artisanOrderRepository,
                shopRepository,
                analyticsRepository,
                artisanOrderWorker,
                paymentHelper,
                notificationSettingsHelper,
                nfcHelper,
                locationHelper,
                prioritisedCardRepository,
                orderAnalytics
        )
    }

    @Provides
    @ActivityScoped
    fun provideArtisanCheckoutPresenter(
            @ActivityContext artisanCheckoutActivity: Context,
            mainThread: MainThread,
            resourceHelper: ResourceHelper,
            configurationRepository: ConfigurationRepository,
            logger: Logger
    ): ArtisanCheckoutInteractorOutput {
        // The injected context must be an ArtisanCheckoutActivity, because in any other activity
        // this cast throws ClassCastException. The value is typed as GABaseActivity to reach
        // contextSelf and promptCallback.
        val baseImplActivity: GABaseActivity = artisanCheckoutActivity as ArtisanCheckoutActivity
        // The factory holds the context and prompt callback only through weak references, so it
        // does not keep them reachable on its own. Those references can read as null once the
        // objects are collected.
        val promptFactory = PromptFactoryImpl(
                WeakReference(baseImplActivity.contextSelf),
                WeakReference(baseImplActivity.promptCallback),
                configurationRepository
        )
        // Two weak references to the same activity object are passed, one typed as GABaseActivity
        // and one as Context. Both clear once the activity is collected.
        return  ArtisanCheckoutPresenter(
                mainThread,
                WeakReference(baseImplActivity),
                WeakReference(artisanCheckoutActivity),
                promptFactory,
                resourceHelper,
                logger
        )
    }

    /**
     * No return type is declared, so Dagger binds the concrete ArtisanCheckoutRouter, and
     * consumers inject that class rather than an interface.
     */
    @Provides
    @ActivityScoped
    fun provideArtisanCheckoutRouter(
        baseRouter: BaseRouter,
        donationNavigationApi: DonationNavigationApi
    ) =
        ArtisanCheckoutRouter(
            baseRouter,
            donationNavigationApi
        )
}
