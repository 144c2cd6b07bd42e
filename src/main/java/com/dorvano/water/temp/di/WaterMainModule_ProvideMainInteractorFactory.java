/*
 * Builds the main-screen interactor that the home tab interactor receives as its main input. The
 * component supplies 17 dependency providers through create. Each get resolves them left to right,
 * starting with the main presenter as output, and hands them to the module's
 * provideMainInteractor, whose result must be non-null. Construction only stores the providers, so
 * nothing is resolved before get. Like the home tab interactor, it needs the home repository and
 * the basket update use case, and its CoroutineScope takes the place the dispatcher fills there.
 */
package com.dorvano.water.temp.di;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.services.features.postordernotification.PostOrderNotificationUseCase;
import com.dorvano.common.util.GetBottomNavTooltipAction;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.water.temp.analytics.eventhelper.WaterHomeEventHelper;
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper;
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository;
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase;
import com.dorvano.water.temp.features.main.WaterMainInteractorInput;
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Activity scoped, so a Hilt activity component reuses one main interactor for the activity, and
 * the fragment-scoped home tab interactors under it can receive that same instance. This factory
 * on its own returns a new one on each get. No qualifier is recorded, so every dependency is
 * matched by its plain type.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterMainModule_ProvideMainInteractorFactory
    implements Factory<WaterMainInteractorInput> {
  /**
   * Its instance method provideMainInteractor does the construction; a null module fails with
   * NullPointerException in the static provide method.
   */
  public final WaterMainModule module;

  /**
   * Output side of this interactor, resolved first in get from
   * WaterMainModule_ProvideMainPresenterFactory, so an activity context must already be available
   * when this interactor is built.
   */
  public final Provider<WaterMainInteractorOutput> mainInteractorOutputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<WaterProductEventHelper> productEventHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<WaterHomeEventHelper> homeEventHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  /**
   * This repository and the basket update use case are also injected into the home tab interactor.
   * Both get the same instance only if the component binds these types with a scope.
   */
  public final Provider<WaterHomeRepository> waterHomeRepositoryProvider;

  public final Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider;

  public final Provider<PostOrderNotificationUseCase> postOrderNotificationUseCaseProvider;

  /**
   * A CoroutineScope rather than a dispatcher as in the home tab interactor; which scope arrives
   * is decided by whatever binds CoroutineScope.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<GetBottomNavTooltipAction> bottomNavTooltipActionProvider;

  /**
   * Only assigns fields. Providers are neither called nor checked for null here, so a null
   * provider fails only when get reaches it.
   */
  public WaterMainModule_ProvideMainInteractorFactory(WaterMainModule module,
      Provider<WaterMainInteractorOutput> mainInteractorOutputProvider, Provider<MainThread> mainThreadProvider,
      Provider<WaterProductEventHelper> productEventHelperProvider, Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<WaterHomeEventHelper> homeEventHelperProvider, Provider<Logger> loggerProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<WaterHomeRepository> waterHomeRepositoryProvider,
      Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider, Provider<PostOrderNotificationUseCase> postOrderNotificationUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<GetBottomNavTooltipAction> bottomNavTooltipActionProvider) {
    this.module = module;
    this.mainInteractorOutputProvider = mainInteractorOutputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.productEventHelperProvider = productEventHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.homeEventHelperProvider = homeEventHelperProvider;
    this.loggerProvider = loggerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.waterHomeRepositoryProvider = waterHomeRepositoryProvider;
    this.basketUpdateEventUseCaseProvider = basketUpdateEventUseCaseProvider;
    this.postOrderNotificationUseCaseProvider = postOrderNotificationUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.bottomNavTooltipActionProvider = bottomNavTooltipActionProvider;
  }

  /**
   * Builds a new interactor on each call: all 17 providers are asked in parameter order and the
   * module method runs again. An exception from one provider stops the remaining providers from
   * being asked.
   */
  @Override
  public WaterMainInteractorInput get() {
    // All 17 dependency types are distinct, so passing arguments in the wrong order fails to
    // compile rather than wiring the wrong object.
    return provideMainInteractor(module, mainInteractorOutputProvider.get(), mainThreadProvider.get(), productEventHelperProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), paymentRepositoryProvider.get(), clientRepositoryProvider.get(), environmentRepositoryProvider.get(), keyValueDataStoreProvider.get(), homeEventHelperProvider.get(), loggerProvider.get(), locationHelperProvider.get(), waterHomeRepositoryProvider.get(), basketUpdateEventUseCaseProvider.get(), postOrderNotificationUseCaseProvider.get(), coroutineScopeProvider.get(), bottomNavTooltipActionProvider.get());
  }

  /**
   * Forwards its 18 arguments unchanged. A new dependency needs matching edits here and in the
   * constructor, the fields, get and provideMainInteractor.
   */
  public static WaterMainModule_ProvideMainInteractorFactory create(WaterMainModule module,
      Provider<WaterMainInteractorOutput> mainInteractorOutputProvider, Provider<MainThread> mainThreadProvider,
      Provider<WaterProductEventHelper> productEventHelperProvider, Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<WaterHomeEventHelper> homeEventHelperProvider, Provider<Logger> loggerProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<WaterHomeRepository> waterHomeRepositoryProvider,
      Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider, Provider<PostOrderNotificationUseCase> postOrderNotificationUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<GetBottomNavTooltipAction> bottomNavTooltipActionProvider) {
    return new WaterMainModule_ProvideMainInteractorFactory(module, mainInteractorOutputProvider, mainThreadProvider, productEventHelperProvider, configurationRepositoryProvider, addressRepositoryProvider, paymentRepositoryProvider, clientRepositoryProvider, environmentRepositoryProvider, keyValueDataStoreProvider, homeEventHelperProvider, loggerProvider, locationHelperProvider, waterHomeRepositoryProvider, basketUpdateEventUseCaseProvider, postOrderNotificationUseCaseProvider, coroutineScopeProvider, bottomNavTooltipActionProvider);
  }

  /**
   * Works from resolved values without a factory instance and caches nothing between calls.
   */
  public static WaterMainInteractorInput provideMainInteractor(WaterMainModule module,
      WaterMainInteractorOutput mainInteractorOutput, MainThread mainThread, WaterProductEventHelper productEventHelper,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository, PaymentRepository paymentRepository,
      ClientRepository clientRepository, EnvironmentRepository environmentRepository, KeyValueDataStore keyValueDataStore, WaterHomeEventHelper homeEventHelper,
      Logger logger, LocationHelper locationHelper, WaterHomeRepository waterHomeRepository, WaterBasketUpdateEventUseCase basketUpdateEventUseCase,
      PostOrderNotificationUseCase postOrderNotificationUseCase, CoroutineScope coroutineScope, GetBottomNavTooltipAction bottomNavTooltipAction) {
    // checkNotNullFromProvides returns the module's result when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(module.provideMainInteractor(mainInteractorOutput, mainThread, productEventHelper, configurationRepository, addressRepository, paymentRepository, clientRepository, environmentRepository, keyValueDataStore, homeEventHelper, logger, locationHelper, waterHomeRepository, basketUpdateEventUseCase, postOrderNotificationUseCase, coroutineScope, bottomNavTooltipAction));
  }
}
