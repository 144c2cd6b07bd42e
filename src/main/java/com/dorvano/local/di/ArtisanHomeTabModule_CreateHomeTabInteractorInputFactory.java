/*
 * Dagger factory for the home tab interactor. get resolves twenty providers in field order and
 * passes them, together with the stored ArtisanHomeTabModule, to the static
 * createHomeTabInteractorInput. That method calls the module's own createHomeTabInteractorInput
 * and rejects a null result. Factories that reach their module through a static INSTANCE need no
 * module object, but this one needs the module handed in, so the module is its only state that is
 * not a provider. Construction and create only store references, and every dependency is
 * requested, and every failure surfaces, inside get.
 */
package com.dorvano.local.di;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.domain.usecase.loginsignupprompt.LoginSignUpPromptEventsUseCase;
import com.dorvano.core.domain.usecase.loginsignupprompt.ShowLoginSignUpPromptUseCase;
import com.dorvano.core.domain.usecase.nolocationaddress.ShowNoLocationAddressBarUseCase;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;
import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker;
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabInteractorInput;
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabInteractorOutput;
import com.dorvano.getirartisan.feature.home.abTest.ArtisanHomePopupTypeScenario;
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.getirartisan.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the home tab interactor from ArtisanHomeTabModule. The qualifier recorded here marks
 * the CoroutineDispatcher input as the GetirMainDispatcher binding, so mainDispatcherProvider must
 * be wired to that qualified dispatcher rather than an unqualified one.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class ArtisanHomeTabModule_CreateHomeTabInteractorInputFactory implements Factory<ArtisanHomeTabInteractorInput> {
  /**
   * Must be non-null. proxyProvideHomeTabInteractor calls the module's factory method directly, so
   * a null module throws NullPointerException on get.
   */
  public final ArtisanHomeTabModule module;

  /**
   * A fragment-scoped interactor receives this. The factory that supplies
   * ArtisanMainInteractorInput records activity scope, so the tab interactor reaches the
   * longer-lived main interactor.
   */
  public final Provider<ArtisanMainInteractorInput> mainInteractorInputProvider;

  /**
   * Handed to the module as the parameter named interactorOutput, its second argument after the
   * main interactor input.
   */
  public final Provider<ArtisanHomeTabInteractorOutput> homeTabInteractorOutputProvider;

  /**
   * Third argument of the module call; a throw while resolving it means the main interactor input
   * and the output were already requested.
   */
  public final Provider<MainThread> mainThreadProvider;

  /**
   * From here through commonHelperProvider, the fields reach the module in the order they are
   * declared, as arguments four through thirteen.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * ShopRepository is the seventh argument of the module call and ArtisanOrderRepository the
   * eighth. Both lists must keep that order because arguments are matched by position, not by
   * name.
   */
  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ArtisanOrderWorker> artisanOrderWorkerProvider;

  /**
   * Eleventh argument of the module call, directly after ArtisanOrderWorker.
   */
  public final Provider<FavoriteShopWorker> favoriteShopWorkerProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Thirteenth argument, immediately before the qualified dispatcher, which the module receives as
   * the parameter named dispatcher.
   */
  public final Provider<CommonHelper> commonHelperProvider;

  /**
   * Resolved under the GetirMainDispatcher qualifier named on the class.
   */
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * The three use cases are passed as three separate arguments, fifteenth to seventeenth, in this
   * field order.
   */
  public final Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider;

  public final Provider<ShowLoginSignUpPromptUseCase> showLoginSignUpPromptUseCaseProvider;

  public final Provider<LoginSignUpPromptEventsUseCase> loginSignUpPromptEventsUseCaseProvider;

  /**
   * The two scenario objects are the eighteenth and nineteenth arguments; get requests the
   * discounted price scenario before the home popup one.
   */
  public final Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider;

  /**
   * Passed to the module as homePopupTypeScenario.
   */
  public final Provider<ArtisanHomePopupTypeScenario> homePopupTypeScenarioProvider;

  /**
   * Resolved last in get, so the application is requested only after the other nineteen providers
   * have returned; it reaches the module as getirApplication.
   */
  public final Provider<GetirApplicationTemp> getirApplicationProvider;

  /**
   * Stores the providers without calling them. Nothing is created until get runs, so construction
   * cannot fail because a dependency is unavailable.
   */
  public ArtisanHomeTabModule_CreateHomeTabInteractorInputFactory(ArtisanHomeTabModule module,
      Provider<ArtisanMainInteractorInput> mainInteractorInputProvider,
      Provider<ArtisanHomeTabInteractorOutput> homeTabInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<FavoriteShopWorker> favoriteShopWorkerProvider,
      Provider<Logger> loggerProvider, Provider<CommonHelper> commonHelperProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider,
      Provider<ShowLoginSignUpPromptUseCase> showLoginSignUpPromptUseCaseProvider,
      Provider<LoginSignUpPromptEventsUseCase> loginSignUpPromptEventsUseCaseProvider,
      Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider,
      Provider<ArtisanHomePopupTypeScenario> homePopupTypeScenarioProvider,
      Provider<GetirApplicationTemp> getirApplicationProvider) {
    // Stored without a null check. Java evaluates every argument in get before the static call, so
    // a null module throws only after all twenty providers have been resolved.
    this.module = module;
    // Each assignment copies a constructor parameter into the field of the same name, one to one
    // in parameter order.
    this.mainInteractorInputProvider = mainInteractorInputProvider;
    this.homeTabInteractorOutputProvider = homeTabInteractorOutputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.artisanOrderWorkerProvider = artisanOrderWorkerProvider;
    this.favoriteShopWorkerProvider = favoriteShopWorkerProvider;
    this.loggerProvider = loggerProvider;
    this.commonHelperProvider = commonHelperProvider;
    // Nothing here checks which binding this provider comes from, since the GetirMainDispatcher
    // qualifier exists only as class metadata.
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.showNoLocationAddressBarUseCaseProvider = showNoLocationAddressBarUseCaseProvider;
    this.showLoginSignUpPromptUseCaseProvider = showLoginSignUpPromptUseCaseProvider;
    this.loginSignUpPromptEventsUseCaseProvider = loginSignUpPromptEventsUseCaseProvider;
    this.discountedPriceWidgetScenarioProvider = discountedPriceWidgetScenarioProvider;
    this.homePopupTypeScenarioProvider = homePopupTypeScenarioProvider;
    // After this assignment the factory is complete; no further setup call is needed before get.
    this.getirApplicationProvider = getirApplicationProvider;
  }

  /**
   * Calls every provider again on each call and keeps no instance here, so any reuse within the
   * fragment scope has to come from whoever holds this factory. Providers are resolved left to
   * right in parameter order, and the first one that throws stops the rest.
   */
  @Override
  public ArtisanHomeTabInteractorInput get() {
    // The module field is read first, then each provider in declaration order. The result is
    // whatever createHomeTabInteractorInput returns, and that is never null.
    return createHomeTabInteractorInput(module, mainInteractorInputProvider.get(), homeTabInteractorOutputProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), shopRepositoryProvider.get(), artisanOrderRepositoryProvider.get(), keyValueDataStoreProvider.get(), artisanOrderWorkerProvider.get(), favoriteShopWorkerProvider.get(), loggerProvider.get(), commonHelperProvider.get(), mainDispatcherProvider.get(), showNoLocationAddressBarUseCaseProvider.get(), showLoginSignUpPromptUseCaseProvider.get(), loginSignUpPromptEventsUseCaseProvider.get(), discountedPriceWidgetScenarioProvider.get(), homePopupTypeScenarioProvider.get(), getirApplicationProvider.get());
  }

  /**
   * Wraps the constructor with the same twenty-one arguments in the same order.
   */
  public static ArtisanHomeTabModule_CreateHomeTabInteractorInputFactory create(
      ArtisanHomeTabModule module,
      Provider<ArtisanMainInteractorInput> mainInteractorInputProvider,
      Provider<ArtisanHomeTabInteractorOutput> homeTabInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<FavoriteShopWorker> favoriteShopWorkerProvider,
      Provider<Logger> loggerProvider, Provider<CommonHelper> commonHelperProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider,
      Provider<ShowLoginSignUpPromptUseCase> showLoginSignUpPromptUseCaseProvider,
      Provider<LoginSignUpPromptEventsUseCase> loginSignUpPromptEventsUseCaseProvider,
      Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider,
      Provider<ArtisanHomePopupTypeScenario> homePopupTypeScenarioProvider,
      Provider<GetirApplicationTemp> getirApplicationProvider) {
    // Each create call returns a new factory. Factories built from the same providers share those
    // providers and anything they cache.
    return new ArtisanHomeTabModule_CreateHomeTabInteractorInputFactory(module, mainInteractorInputProvider, homeTabInteractorOutputProvider, mainThreadProvider, clientRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, shopRepositoryProvider, artisanOrderRepositoryProvider, keyValueDataStoreProvider, artisanOrderWorkerProvider, favoriteShopWorkerProvider, loggerProvider, commonHelperProvider, mainDispatcherProvider, showNoLocationAddressBarUseCaseProvider, showLoginSignUpPromptUseCaseProvider, loginSignUpPromptEventsUseCaseProvider, discountedPriceWidgetScenarioProvider, homePopupTypeScenarioProvider, getirApplicationProvider);
  }

  /**
   * Builds the interactor from dependencies that are already resolved, bypassing the providers.
   * Arguments reach createHomeTabInteractorInput by position, so a new dependency must go in at
   * the same place in the fields, constructor, create, get and here.
   */
  public static ArtisanHomeTabInteractorInput createHomeTabInteractorInput(
      ArtisanHomeTabModule instance, ArtisanMainInteractorInput mainInteractorInput,
      ArtisanHomeTabInteractorOutput interactorOutput, MainThread mainThread,
      ClientRepository clientRepository, AddressRepository addressRepository,
      ConfigurationRepository configurationRepository, ShopRepository shopRepository,
      ArtisanOrderRepository artisanOrderRepository, KeyValueDataStore keyValueDataStore,
      ArtisanOrderWorker artisanOrderWorker, FavoriteShopWorker favoriteShopWorker, Logger logger,
      CommonHelper commonHelper, CoroutineDispatcher dispatcher,
      ShowNoLocationAddressBarUseCase showNoLocationAddressBarUseCase,
      ShowLoginSignUpPromptUseCase showLoginSignUpPromptUseCase,
      LoginSignUpPromptEventsUseCase loginSignUpPromptEventsUseCase,
      DiscountedPriceWidgetScenario discountedPriceWidgetScenario,
      ArtisanHomePopupTypeScenario homePopupTypeScenario, GetirApplicationTemp getirApplication) {
    // The module method takes twenty arguments, with the module itself as the receiver.
    // checkNotNullFromProvides throws NullPointerException, with a message about a provides method
    // returning null, when it gets null, and otherwise passes the interactor through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.createHomeTabInteractorInput(mainInteractorInput, interactorOutput, mainThread, clientRepository, addressRepository, configurationRepository, shopRepository, artisanOrderRepository, keyValueDataStore, artisanOrderWorker, favoriteShopWorker, logger, commonHelper, dispatcher, showNoLocationAddressBarUseCase, showLoginSignUpPromptUseCase, loginSignUpPromptEventsUseCase, discountedPriceWidgetScenario, homePopupTypeScenario, getirApplication));
  }
}
