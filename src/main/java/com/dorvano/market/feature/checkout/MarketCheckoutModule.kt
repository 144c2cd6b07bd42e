/*
 * Wires the checkout screen into Hilt's activity component: the interactor, its presenter-backed
 * output, the router and a plain Context. Every binding is ActivityScoped, so within one activity
 * component the interactor is built once and receives the single presenter instance produced
 * below. The service-specific order, basket and store repositories and the order worker are chosen
 * from configurationRepository.currentActiveService when the interactor is first built.
 */
package com.dorvano.market.feature.checkout

import android.app.Activity
import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.NFCHelper
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.injection.dependencies.CorePaymentHelper
import com.dorvano.core.providers.languageapi.LanguageHelper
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
import com.dorvano.market.domain.usecase.checkout.GetCheckoutETAUseCase
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG10Scenario
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG30Scenario
import com.dorvano.market.repository.MarketRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

/**
 * Installed in ActivityComponent, so these bindings exist per activity and can be requested only
 * from activity-level injection targets.
 */
@InstallIn(ActivityComponent::class)
@Module
class MarketCheckoutModule {
	/**
	 * Dagger supplies output from provideMarketCheckoutOutput, so the interactor and the scoped
	 * presenter are paired within the same activity component.
	 */
	@ActivityScoped
	@Provides
	fun provideMarketCheckoutInteractor(
		output: MarketCheckoutInteractorOutput,
		mainThread: MainThread,
		clientRepository: ClientRepository,
		marketRepositoryProvider: MarketRepositoryProvider,
		addressRepository: AddressRepository,
		paymentRepository: PaymentRepository,
		configurationRepository: ConfigurationRepository,
		keyValueDataStore: KeyValueDataStore,
		analyticsRepository: AnalyticsRepository,
		environmentRepository: EnvironmentRepository,
		marketOrderWorkerProvider: MarketOrderWorkerProvider,
		@CorePaymentHelper paymentHelper: PaymentHelper,
		notificationSettingsHelper: NotificationSettingsHelper,
		nfcHelper: NFCHelper,
		locationHelper: LocationHelper,
		prioritisedCardRepository: PrioritisedCardRepository,
		languageHelper: LanguageHelper,
		promoBadgeScenario: PromoBadgeScenario,
		checkoutWalkTypeG10Scenario: CheckoutWalkTypeG10Scenario,
		checkoutWalkTypeG30Scenario: CheckoutWalkTypeG30Scenario,
		getCheckoutETAUseCase: GetCheckoutETAUseCase,
		@GetirMainDispatcher mainDispatcher: CoroutineDispatcher
	): MarketCheckoutInteractorInput {
		// currentActiveService is read separately for each service-specific dependency, and only
		// here, at provision time. A later change of active service is not passed to this
		// interactor instance by this method.
		return MarketCheckoutInteractor(
			output,
			mainThread,
			clientRepository,
			marketRepositoryProvider.orderRepository(configurationRepository.currentActiveService),
			marketRepositoryProvider.basketRepository(configurationRepository.currentActiveService),
			marketRepositoryProvider.storeRepository(configurationRepository.currentActiveService),
			addressRepository,
			paymentRepository,
			configurationRepository,
			keyValueDataStore,
			analyticsRepository,
			environmentRepository,
			marketOrderWorkerProvider.getWorkerForService(configurationRepository.currentActiveService),
			paymentHelper,
			notificationSettingsHelper,
			nfcHelper,
			locationHelper,
			prioritisedCardRepository,
			languageHelper,
			promoBadgeScenario,
			checkoutWalkTypeG10Scenario,
			checkoutWalkTypeG30Scenario,
			getCheckoutETAUseCase,
			mainDispatcher
		)
	}

	@ActivityScoped
	@Provides
	fun provideMarketCheckoutOutput(
		marketCheckoutActivity: Activity,
		mainThread: MainThread,
		resourceHelper: ResourceHelper,
		configurationRepository: ConfigurationRepository,
		logger: Logger
	): MarketCheckoutInteractorOutput {
		// The cast to MarketCheckoutActivity requires that the bound Activity is that class; any
		// other activity throws ClassCastException when this binding is resolved. The activity,
		// its context and the prompt callback are held only through WeakReferences, so their get()
		// can return null once the activity has been collected.
		return MarketCheckoutPresenter(
			mainThread,
			WeakReference<GABaseActivity>(marketCheckoutActivity as MarketCheckoutActivity),
			WeakReference<Activity>(marketCheckoutActivity),
			PromptFactoryImpl(
				WeakReference((marketCheckoutActivity as GABaseActivity).contextSelf),
				WeakReference(marketCheckoutActivity.promptCallback),
				configurationRepository
			),
			resourceHelper,
			logger
		)
	}

	/**
	 * Only wraps the shared BaseRouter, and each activity component gets its own wrapper.
	 */
	@ActivityScoped
	@Provides
	fun provideMarketCheckoutRouter(baseRouter: BaseRouter): MarketCheckoutRouter {
		return MarketCheckoutRouter(baseRouter)
	}

	@ActivityScoped
	@Provides
	fun getContext(@ActivityContext context: Context): Context {
		return context
	}
}
