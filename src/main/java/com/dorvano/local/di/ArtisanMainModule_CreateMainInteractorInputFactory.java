/*
 * Builds the main interactor by resolving thirteen dependency providers and passing their values,
 * with the module, to ArtisanMainModule.createMainInteractorInput. The constructor and create only
 * store providers. get resolves them from left to right and then calls the static
 * createMainInteractorInput, which turns a null result from the module into an exception. The
 * ArtisanMainInteractorInput returned here is also the type that
 * ArtisanCampaignTabModule_CreateCampaignTabInteractorFactory asks for as its main interactor
 * input, so the campaign tab is wired to this same interactor type.
 */
package com.dorvano.local.di;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.services.features.postordernotification.PostOrderNotificationUseCase;
import com.dorvano.common.util.GetBottomNavTooltipAction;
import com.dorvano.core.ab.scenario.addressbottomsheet.AddressIsFarBottomSheetScenario;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.getirartisan.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the activity-scoped main interactor from ArtisanMainModule. It takes its
 * ArtisanMainInteractorOutput from the presenter factory for that type, and the home tab
 * interactor factory in turn takes this interactor as its main input.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanMainModule_CreateMainInteractorInputFactory implements Factory<ArtisanMainInteractorInput> {
  /**
   * Must be non-null. proxyProvideMainInteractor calls the module's factory method directly and
   * throws NullPointerException otherwise.
   */
  public final ArtisanMainModule module;

  /**
   * This provider is resolved first in get. If producing the presenter throws, the call ends
   * before any repository provider is asked for a value.
   */
  public final Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider;

  /**
   * This class calls nothing on this provider or the eleven after it except get. Their values
   * reach the module unchanged, so the module method alone decides how each one is used.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * LocationHelper and KeyValueDataStore are helpers rather than repositories, but they take the
   * same path: stored here, resolved in get, and passed to the module at their fixed position.
   */
  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<GetBottomNavTooltipAction> bottomNavTooltipActionProvider;

  public final Provider<PostOrderNotificationUseCase> postOrderNotificationUseCaseProvider;

  /**
   * This is last in every parameter list. A dependency added after it must also go last in the
   * constructor, create, get and createMainInteractorInput, or the positional calls will hand
   * values to the wrong parameters.
   */
  public final Provider<AddressIsFarBottomSheetScenario> addressIsFarBottomSheetScenarioProvider;

  /**
   * The providers are stored unresolved, and nothing is built until get runs.
   */
  public ArtisanMainModule_CreateMainInteractorInputFactory(ArtisanMainModule module,
      Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<GetBottomNavTooltipAction> bottomNavTooltipActionProvider,
      Provider<PostOrderNotificationUseCase> postOrderNotificationUseCaseProvider,
      Provider<AddressIsFarBottomSheetScenario> addressIsFarBottomSheetScenarioProvider) {
    // Nothing is checked here. A null provider is stored as given and only fails later, with a
    // NullPointerException when get calls it. A null module fails once createMainInteractorInput
    // dereferences it.
    this.module = module;
    this.mainInteractorOutputProvider = mainInteractorOutputProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.bottomNavTooltipActionProvider = bottomNavTooltipActionProvider;
    this.postOrderNotificationUseCaseProvider = postOrderNotificationUseCaseProvider;
    this.addressIsFarBottomSheetScenarioProvider = addressIsFarBottomSheetScenarioProvider;
  }

  /**
   * Each call resolves all thirteen providers in parameter order and builds a fresh interactor. No
   * instance is kept in this class for reuse within the activity scope.
   */
  @Override
  public ArtisanMainInteractorInput get() {
    // Java evaluates these arguments left to right, so the providers run in field order. If, say,
    // the sixth provider throws, the first five have already run and their values are dropped.
    // Calling get twice makes twenty-six provider calls and asks the module twice.
    return createMainInteractorInput(module, mainInteractorOutputProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), paymentRepositoryProvider.get(), artisanOrderRepositoryProvider.get(), clientRepositoryProvider.get(), environmentRepositoryProvider.get(), shopRepositoryProvider.get(), locationHelperProvider.get(), keyValueDataStoreProvider.get(), bottomNavTooltipActionProvider.get(), postOrderNotificationUseCaseProvider.get(), addressIsFarBottomSheetScenarioProvider.get());
  }

  /**
   * Takes the same fourteen arguments as the constructor, in the same order.
   */
  public static ArtisanMainModule_CreateMainInteractorInputFactory create(
      ArtisanMainModule module,
      Provider<ArtisanMainInteractorOutput> mainInteractorOutputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<GetBottomNavTooltipAction> bottomNavTooltipActionProvider,
      Provider<PostOrderNotificationUseCase> postOrderNotificationUseCaseProvider,
      Provider<AddressIsFarBottomSheetScenario> addressIsFarBottomSheetScenarioProvider) {
    // This neither validates nor caches anything. Each call wraps the given providers in a new
    // factory, so two calls with the same arguments give two distinct factories that share the
    // same provider objects.
    return new ArtisanMainModule_CreateMainInteractorInputFactory(module, mainInteractorOutputProvider, configurationRepositoryProvider, addressRepositoryProvider, paymentRepositoryProvider, artisanOrderRepositoryProvider, clientRepositoryProvider, environmentRepositoryProvider, shopRepositoryProvider, locationHelperProvider, keyValueDataStoreProvider, bottomNavTooltipActionProvider, postOrderNotificationUseCaseProvider, addressIsFarBottomSheetScenarioProvider);
  }

  /**
   * Arguments reach createMainInteractorInput by position. To add a dependency, insert it at the
   * same place in the fields, constructor, create, get and here, so every parameter list stays in
   * one order.
   */
  public static ArtisanMainInteractorInput createMainInteractorInput(ArtisanMainModule instance,
      ArtisanMainInteractorOutput interactorOutput,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      PaymentRepository paymentRepository, ArtisanOrderRepository artisanOrderRepository,
      ClientRepository clientRepository, EnvironmentRepository environmentRepository,
      ShopRepository shopRepository, LocationHelper locationHelper,
      KeyValueDataStore keyValueDataStore, GetBottomNavTooltipAction bottomNavTooltipAction,
      PostOrderNotificationUseCase postOrderNotificationUseCase,
      AddressIsFarBottomSheetScenario addressIsFarBottomSheetScenario) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null. It throws
    // NullPointerException when the module method returns null, so get never hands null back to
    // its caller.
    return Preconditions.checkNotNullFromProvides(instance.createMainInteractorInput(interactorOutput, configurationRepository, addressRepository, paymentRepository, artisanOrderRepository, clientRepository, environmentRepository, shopRepository, locationHelper, keyValueDataStore, bottomNavTooltipAction, postOrderNotificationUseCase, addressIsFarBottomSheetScenario));
  }
}
