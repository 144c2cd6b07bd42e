/*
 * Builds the home tab interactor. The component creates one factory through create, passing the
 * module and a provider for each of the 24 dependencies. Each get call resolves all of those
 * providers and hands the values to the module's provideHomeTabInteractor. The graph runs through
 * the other factories shown: the interactor's output is the home tab presenter, and its main input
 * is the main-screen interactor, which in turn needs the main presenter. Construction only stores
 * the providers, so no dependency is resolved until get runs. The module's result passes a
 * non-null check before it is returned.
 */
package com.dorvano.water.temp.di;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.domain.usecase.loginsignupprompt.LoginSignUpPromptEventsUseCase;
import com.dorvano.core.domain.usecase.loginsignupprompt.ShowLoginSignUpPromptUseCase;
import com.dorvano.core.domain.usecase.nolocationaddress.ShowNoLocationAddressBarUseCase;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.AddressBottomSheetHelper;
import com.dorvano.water.temp.analytics.eventhelper.WaterCommonEventHelper;
import com.dorvano.water.temp.analytics.eventhelper.WaterHomeEventHelper;
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository;
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase;
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase;
import com.dorvano.water.temp.domain.usecases.WaterGetPopupUseCase;
import com.dorvano.water.temp.domain.usecases.WaterHomePageDashboardUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRepeatLastOrderUseCase;
import com.dorvano.water.temp.domain.usecases.WaterSendPopupLogUseCase;
import com.dorvano.water.temp.domain.usecases.WaterUnratedCountUseCase;
import com.dorvano.water.temp.features.home.WaterHomeTabInteractorInput;
import com.dorvano.water.temp.features.home.WaterHomeTabInteractorOutput;
import com.dorvano.water.temp.features.main.WaterMainInteractorInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope and qualifier annotations only record metadata for the component. Because the binding
 * is fragment scoped, a Hilt fragment component reuses one interactor per fragment, while this
 * factory on its own builds a new one on every get. The recorded qualifier means at least one
 * dependency is requested under that qualifier and must be bound under it, not as a plain type. A
 * fragment component sits below the activity component, which is why this binding can depend on
 * the activity-scoped main interactor.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class WaterHomeTabModule_ProvideHomeTabInteractorFactory
    implements Factory<WaterHomeTabInteractorInput> {
  /**
   * Its instance method provideHomeTabInteractor does the actual construction. The module is
   * passed to the static provide method on every get, so a null module fails there with
   * NullPointerException.
   */
  public final WaterHomeTabModule module;

  /**
   * Resolved first in get, because Java evaluates arguments left to right. The main interactor,
   * and through it the main presenter, is therefore built or fetched before any other dependency,
   * and if that step throws, no later provider is asked.
   */
  public final Provider<WaterMainInteractorInput> mainInteractorInputProvider;

  /**
   * Comes from WaterHomeTabModule_ProvideHomeTabPresenterFactory, so getting this interactor also
   * requests a Fragment, the main thread, the main presenter, a resource helper and a logger.
   */
  public final Provider<WaterHomeTabInteractorOutput> homeTabInteractorOutputProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * WaterHomeRepository and the basket update use case are also injected into the main interactor.
   * Whether both receive the same instance depends on how those types are bound, not on these
   * factories.
   */
  public final Provider<WaterHomeRepository> waterHomeRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<WaterHomeEventHelper> homeEventHelperProvider;

  public final Provider<WaterCommonEventHelper> commonEventHelperProvider;

  /**
   * The only CoroutineDispatcher among the dependencies; the main interactor receives a
   * CoroutineScope in its place.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<WaterHomePageDashboardUseCase> homePageDashboardUseCaseProvider;

  public final Provider<WaterRepeatLastOrderUseCase> repeatLastOrderUseCaseProvider;

  public final Provider<WaterGetPopupUseCase> getPopupUseCaseProvider;

  public final Provider<WaterSendPopupLogUseCase> sendPopupLogUseCaseProvider;

  public final Provider<WaterAddProductUseCase> addProductUseCaseProvider;

  public final Provider<WaterRemoveProductUseCase> removeProductUseCaseProvider;

  public final Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider;

  public final Provider<WaterUnratedCountUseCase> unratedCountUseCaseProvider;

  public final Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider;

  public final Provider<LoginSignUpPromptEventsUseCase> loginSignUpPromptEventsUseCaseProvider;

  public final Provider<AddressBottomSheetHelper> addressBottomSheetHelperProvider;

  public final Provider<ShowLoginSignUpPromptUseCase> showLoginSignUpPromptUseCaseProvider;

  /**
   * Only stores each provider without calling it, so creating the factory never builds a
   * dependency. No argument is checked for null here, so a null provider fails with
   * NullPointerException only when get calls it.
   */
  public WaterHomeTabModule_ProvideHomeTabInteractorFactory(WaterHomeTabModule module,
      Provider<WaterMainInteractorInput> mainInteractorInputProvider, Provider<WaterHomeTabInteractorOutput> homeTabInteractorOutputProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<WaterHomeRepository> waterHomeRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<CommonHelper> commonHelperProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterHomeEventHelper> homeEventHelperProvider, Provider<WaterCommonEventHelper> commonEventHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<WaterHomePageDashboardUseCase> homePageDashboardUseCaseProvider,
      Provider<WaterRepeatLastOrderUseCase> repeatLastOrderUseCaseProvider, Provider<WaterGetPopupUseCase> getPopupUseCaseProvider,
      Provider<WaterSendPopupLogUseCase> sendPopupLogUseCaseProvider, Provider<WaterAddProductUseCase> addProductUseCaseProvider,
      Provider<WaterRemoveProductUseCase> removeProductUseCaseProvider, Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider,
      Provider<WaterUnratedCountUseCase> unratedCountUseCaseProvider, Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider,
      Provider<LoginSignUpPromptEventsUseCase> loginSignUpPromptEventsUseCaseProvider, Provider<AddressBottomSheetHelper> addressBottomSheetHelperProvider,
      Provider<ShowLoginSignUpPromptUseCase> showLoginSignUpPromptUseCaseProvider) {
    // The fields are final, so the set of providers is fixed for the factory's life and every get
    // call uses the same providers.
    this.module = module;
    this.mainInteractorInputProvider = mainInteractorInputProvider;
    this.homeTabInteractorOutputProvider = homeTabInteractorOutputProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.waterHomeRepositoryProvider = waterHomeRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.homeEventHelperProvider = homeEventHelperProvider;
    this.commonEventHelperProvider = commonEventHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.homePageDashboardUseCaseProvider = homePageDashboardUseCaseProvider;
    this.repeatLastOrderUseCaseProvider = repeatLastOrderUseCaseProvider;
    this.getPopupUseCaseProvider = getPopupUseCaseProvider;
    this.sendPopupLogUseCaseProvider = sendPopupLogUseCaseProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.removeProductUseCaseProvider = removeProductUseCaseProvider;
    this.basketUpdateEventUseCaseProvider = basketUpdateEventUseCaseProvider;
    this.unratedCountUseCaseProvider = unratedCountUseCaseProvider;
    this.showNoLocationAddressBarUseCaseProvider = showNoLocationAddressBarUseCaseProvider;
    this.loginSignUpPromptEventsUseCaseProvider = loginSignUpPromptEventsUseCaseProvider;
    this.addressBottomSheetHelperProvider = addressBottomSheetHelperProvider;
    this.showLoginSignUpPromptUseCaseProvider = showLoginSignUpPromptUseCaseProvider;
  }

  /**
   * Produces a fresh interactor on each call. Every one of the 24 providers is asked for a value
   * in parameter order, and the module method runs again. Reuse across calls comes only from the
   * scoping the component wraps around this factory.
   */
  @Override
  public WaterHomeTabInteractorInput get() {
    // All 24 dependency types are distinct, so a mismatch between this argument list and
    // provideHomeTabInteractor's parameters fails to compile rather than wiring the wrong object.
    return provideHomeTabInteractor(module, mainInteractorInputProvider.get(), homeTabInteractorOutputProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), waterHomeRepositoryProvider.get(), keyValueDataStoreProvider.get(), commonHelperProvider.get(), resourceHelperProvider.get(), homeEventHelperProvider.get(), commonEventHelperProvider.get(), dispatcherProvider.get(), homePageDashboardUseCaseProvider.get(), repeatLastOrderUseCaseProvider.get(), getPopupUseCaseProvider.get(), sendPopupLogUseCaseProvider.get(), addProductUseCaseProvider.get(), removeProductUseCaseProvider.get(), basketUpdateEventUseCaseProvider.get(), unratedCountUseCaseProvider.get(), showNoLocationAddressBarUseCaseProvider.get(), loginSignUpPromptEventsUseCaseProvider.get(), addressBottomSheetHelperProvider.get(), showLoginSignUpPromptUseCaseProvider.get());
  }

  /**
   * Static entry point that forwards the same 25 arguments to the constructor. Adding a dependency
   * means changing this signature, the constructor, the fields, get and provideHomeTabInteractor
   * together.
   */
  public static WaterHomeTabModule_ProvideHomeTabInteractorFactory create(WaterHomeTabModule module,
      Provider<WaterMainInteractorInput> mainInteractorInputProvider, Provider<WaterHomeTabInteractorOutput> homeTabInteractorOutputProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<WaterHomeRepository> waterHomeRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<CommonHelper> commonHelperProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterHomeEventHelper> homeEventHelperProvider, Provider<WaterCommonEventHelper> commonEventHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<WaterHomePageDashboardUseCase> homePageDashboardUseCaseProvider,
      Provider<WaterRepeatLastOrderUseCase> repeatLastOrderUseCaseProvider, Provider<WaterGetPopupUseCase> getPopupUseCaseProvider,
      Provider<WaterSendPopupLogUseCase> sendPopupLogUseCaseProvider, Provider<WaterAddProductUseCase> addProductUseCaseProvider,
      Provider<WaterRemoveProductUseCase> removeProductUseCaseProvider, Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider,
      Provider<WaterUnratedCountUseCase> unratedCountUseCaseProvider, Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider,
      Provider<LoginSignUpPromptEventsUseCase> loginSignUpPromptEventsUseCaseProvider, Provider<AddressBottomSheetHelper> addressBottomSheetHelperProvider,
      Provider<ShowLoginSignUpPromptUseCase> showLoginSignUpPromptUseCaseProvider) {
    return new WaterHomeTabModule_ProvideHomeTabInteractorFactory(module, mainInteractorInputProvider, homeTabInteractorOutputProvider, clientRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, waterHomeRepositoryProvider, keyValueDataStoreProvider, commonHelperProvider, resourceHelperProvider, homeEventHelperProvider, commonEventHelperProvider, dispatcherProvider, homePageDashboardUseCaseProvider, repeatLastOrderUseCaseProvider, getPopupUseCaseProvider, sendPopupLogUseCaseProvider, addProductUseCaseProvider, removeProductUseCaseProvider, basketUpdateEventUseCaseProvider, unratedCountUseCaseProvider, showNoLocationAddressBarUseCaseProvider, loginSignUpPromptEventsUseCaseProvider, addressBottomSheetHelperProvider, showLoginSignUpPromptUseCaseProvider);
  }

  /**
   * Takes already resolved values instead of providers, so it can build an interactor without a
   * factory instance. It caches nothing, and every call reaches the module again.
   */
  public static WaterHomeTabInteractorInput provideHomeTabInteractor(WaterHomeTabModule module,
      WaterMainInteractorInput mainInteractorInput, WaterHomeTabInteractorOutput homeTabInteractorOutput, ClientRepository clientRepository,
      AddressRepository addressRepository, ConfigurationRepository configurationRepository, WaterHomeRepository waterHomeRepository,
      KeyValueDataStore keyValueDataStore, CommonHelper commonHelper, ResourceHelper resourceHelper, WaterHomeEventHelper homeEventHelper,
      WaterCommonEventHelper commonEventHelper, CoroutineDispatcher dispatcher, WaterHomePageDashboardUseCase homePageDashboardUseCase,
      WaterRepeatLastOrderUseCase repeatLastOrderUseCase, WaterGetPopupUseCase getPopupUseCase, WaterSendPopupLogUseCase sendPopupLogUseCase,
      WaterAddProductUseCase addProductUseCase, WaterRemoveProductUseCase removeProductUseCase, WaterBasketUpdateEventUseCase basketUpdateEventUseCase,
      WaterUnratedCountUseCase unratedCountUseCase, ShowNoLocationAddressBarUseCase showNoLocationAddressBarUseCase,
      LoginSignUpPromptEventsUseCase loginSignUpPromptEventsUseCase, AddressBottomSheetHelper addressBottomSheetHelper, ShowLoginSignUpPromptUseCase showLoginSignUpPromptUseCase) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when it is null, so a null interactor never reaches a caller.
    return Preconditions.checkNotNullFromProvides(module.provideHomeTabInteractor(mainInteractorInput, homeTabInteractorOutput, clientRepository, addressRepository, configurationRepository, waterHomeRepository, keyValueDataStore, commonHelper, resourceHelper, homeEventHelper, commonEventHelper, dispatcher, homePageDashboardUseCase, repeatLastOrderUseCase, getPopupUseCase, sendPopupLogUseCase, addProductUseCase, removeProductUseCase, basketUpdateEventUseCase, unratedCountUseCase, showNoLocationAddressBarUseCase, loginSignUpPromptEventsUseCase, addressBottomSheetHelper, showLoginSignUpPromptUseCase));
  }
}
