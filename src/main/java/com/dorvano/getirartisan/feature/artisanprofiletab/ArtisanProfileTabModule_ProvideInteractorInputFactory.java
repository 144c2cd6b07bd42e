/*
 * Dagger factory that assembles the profile tab interactor from fourteen dependencies: the main
 * screen's interactor input, the tab's presenter output, several repositories, four helpers, an
 * update scenario and a qualified coroutine dispatcher. The constructor or create() only stores
 * the module and providers. Each get() resolves all of them and forwards them through the static
 * provideInteractorInput, which calls the module and rejects a null result. The presenter output
 * is resolved in the same call as the rest, so whatever building it requires happens before the
 * module method runs.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;
import com.dorvano.core.util.helper.LogoutHelper;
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
 * Builds the profile tab interactor through the module's provideInteractorInput. The binding is
 * marked fragment-scoped, but this factory keeps no instance, so sharing one interactor per
 * fragment depends on whatever holds this factory. The qualifier metadata names
 * GetirMainDispatcher, which is the dispatcher this interactor receives.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanProfileTabModule_ProvideInteractorInputFactory implements Factory<ArtisanProfileTabInteractorInput> {
  // Held because provideInteractorInput is an instance method of ArtisanProfileTabModule.
  public final ArtisanProfileTabModule module;

  // Passed as the first argument to the module method. Whether the same object comes back on every
  // get() depends on that binding's own scope, not on this factory.
  public final Provider<ArtisanMainInteractorInput> mainInteractorInputProvider;

  // The interactor depends on the presenter binding, ArtisanProfileTabInteractorOutput. Building
  // an interactor therefore builds or fetches a presenter first.
  public final Provider<ArtisanProfileTabInteractorOutput> interactorOutputProvider;

  // These repository providers carry no qualifier, because the only qualifier listed in the
  // metadata belongs to the dispatcher. Each one therefore resolves to the unqualified binding of
  // its type.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  // Together with shopRepositoryProvider, these are the feature's own repositories from its
  // repository package, as opposed to the common and core ones above. They fill the seventh and
  // eighth argument slots.
  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  // FacebookHelper, GoogleOneTapAuthHelper, CommonHelper and LogoutHelper are passed through as
  // plain objects. This factory calls no method on them.
  public final Provider<FacebookHelper> facebookHelperProvider;

  public final Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider;

  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<LogoutHelper> logoutHelperProvider;

  // Passed through unchanged as the thirteenth argument of the module's provideInteractorInput,
  // just before the dispatcher.
  public final Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider;

  // This provider is bound under the GetirMainDispatcher qualifier, not under the plain
  // CoroutineDispatcher binding. Swapping it changes which dispatcher the interactor's coroutines
  // run on.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores each provider without calling it, so constructing the factory never triggers the build
  // of any dependency. That work waits for get().
  public ArtisanProfileTabModule_ProvideInteractorInputFactory(
      ArtisanProfileTabModule module,
      Provider<ArtisanMainInteractorInput> mainInteractorInputProvider,
      Provider<ArtisanProfileTabInteractorOutput> interactorOutputProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<CommonHelper> commonHelperProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.mainInteractorInputProvider = mainInteractorInputProvider;
    this.interactorOutputProvider = interactorOutputProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.facebookHelperProvider = facebookHelperProvider;
    this.googleOneTapAuthHelperProvider = googleOneTapAuthHelperProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.gsmUpdateEnabledScenarioProvider = gsmUpdateEnabledScenarioProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArtisanProfileTabInteractorInput get() {
    // Every one of the fourteen providers is asked on every call. Arguments are positional and
    // must follow the parameter order of provideInteractorInput. Two of them share a type, so a
    // reordering would compile but pass the wrong object.
    return provideInteractorInput(module, mainInteractorInputProvider.get(), interactorOutputProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), environmentRepositoryProvider.get(), artisanOrderRepositoryProvider.get(), shopRepositoryProvider.get(), facebookHelperProvider.get(), googleOneTapAuthHelperProvider.get(), commonHelperProvider.get(), logoutHelperProvider.get(), gsmUpdateEnabledScenarioProvider.get(), dispatcherProvider.get());
  }

  // Static counterpart of the constructor that takes the same fifteen arguments, with the module
  // first.
  public static ArtisanProfileTabModule_ProvideInteractorInputFactory create(
      ArtisanProfileTabModule module,
      Provider<ArtisanMainInteractorInput> mainInteractorInputProvider,
      Provider<ArtisanProfileTabInteractorOutput> interactorOutputProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<CommonHelper> commonHelperProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ArtisanProfileTabModule_ProvideInteractorInputFactory(module, mainInteractorInputProvider, interactorOutputProvider, clientRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, environmentRepositoryProvider, artisanOrderRepositoryProvider, shopRepositoryProvider, facebookHelperProvider, googleOneTapAuthHelperProvider, commonHelperProvider, logoutHelperProvider, gsmUpdateEnabledScenarioProvider, dispatcherProvider);
  }

  // Static form of get(). It is used when the values are already resolved, and it takes the same
  // fourteen arguments in the same order as provideInteractorInput.
  public static ArtisanProfileTabInteractorInput provideInteractorInput(
      ArtisanProfileTabModule instance, ArtisanMainInteractorInput mainInteractorInput,
      ArtisanProfileTabInteractorOutput interactorOutput, ClientRepository clientRepository,
      AddressRepository addressRepository, ConfigurationRepository configurationRepository,
      EnvironmentRepository environmentRepository, ArtisanOrderRepository artisanOrderRepository,
      ShopRepository shopRepository, FacebookHelper facebookHelper,
      GoogleOneTapAuthHelper googleOneTapAuthHelper, CommonHelper commonHelper,
      LogoutHelper logoutHelper, GsmUpdateEnabledScenario gsmUpdateEnabledScenario,
      CoroutineDispatcher dispatcher) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException for null. So get() either returns an interactor or fails here, never
    // with a null that would surface later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorInput(mainInteractorInput, interactorOutput, clientRepository, addressRepository, configurationRepository, environmentRepository, artisanOrderRepository, shopRepository, facebookHelper, googleOneTapAuthHelper, commonHelper, logoutHelper, gsmUpdateEnabledScenario, dispatcher));
  }
}
