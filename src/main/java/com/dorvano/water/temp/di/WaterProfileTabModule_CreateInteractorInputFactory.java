package com.dorvano.water.temp.di;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;
import com.dorvano.core.util.helper.LogoutHelper;
import com.dorvano.water.temp.features.main.WaterMainInteractorInput;
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabInteractorInput;
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Scope and qualifier are only recorded here as annotations. This class keeps no instance, so one
 * interactor per fragment has to come from whoever holds this factory. One module-method parameter
 * is bound under GetirMainDispatcher, and the Provider types below cannot show that, so the caller
 * must pass the provider bound under that qualifier.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class WaterProfileTabModule_CreateInteractorInputFactory implements Factory<WaterProfileTabInteractorInput> {
  /**
   * The module method is an instance method. A null module is not rejected at construction; it
   * fails with a NullPointerException on the first get() instead.
   */
  public final WaterProfileTabModule module;

  public final Provider<WaterMainInteractorInput> mainInteractorInputProvider;

  public final Provider<WaterProfileTabInteractorOutput> profileTabInteractorOutputProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<FacebookHelper> facebookHelperProvider;

  public final Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider;

  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<LogoutHelper> logoutHelperProvider;

  public final Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Providers are only stored here and nothing is resolved yet, so the graph can be wired before
   * any dependency exists.
   */
  public WaterProfileTabModule_CreateInteractorInputFactory(WaterProfileTabModule module,
      Provider<WaterMainInteractorInput> mainInteractorInputProvider,
      Provider<WaterProfileTabInteractorOutput> profileTabInteractorOutputProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<CommonHelper> commonHelperProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.mainInteractorInputProvider = mainInteractorInputProvider;
    this.profileTabInteractorOutputProvider = profileTabInteractorOutputProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.facebookHelperProvider = facebookHelperProvider;
    this.googleOneTapAuthHelperProvider = googleOneTapAuthHelperProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.gsmUpdateEnabledScenarioProvider = gsmUpdateEnabledScenarioProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call resolves all twelve providers in argument order and runs the module method again, so
   * repeated calls may give different interactors. If one provider throws, the ones after it are
   * not asked and the module method does not run.
   */
  @Override
  public WaterProfileTabInteractorInput get() {
    // The output provider is the binding served by the ProvideProfileTabPresenterFactory, so
    // building the interactor first obtains a presenter.
    return createInteractorInput(module, mainInteractorInputProvider.get(), profileTabInteractorOutputProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), environmentRepositoryProvider.get(), facebookHelperProvider.get(), googleOneTapAuthHelperProvider.get(), commonHelperProvider.get(), logoutHelperProvider.get(), gsmUpdateEnabledScenarioProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * This builds the same factory as the constructor. Providers must follow the module method's
   * parameter order, and since their types all differ, a swap fails to compile.
   */
  public static WaterProfileTabModule_CreateInteractorInputFactory create(
      WaterProfileTabModule module,
      Provider<WaterMainInteractorInput> mainInteractorInputProvider,
      Provider<WaterProfileTabInteractorOutput> profileTabInteractorOutputProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<CommonHelper> commonHelperProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new WaterProfileTabModule_CreateInteractorInputFactory(module, mainInteractorInputProvider, profileTabInteractorOutputProvider, clientRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, environmentRepositoryProvider, facebookHelperProvider, googleOneTapAuthHelperProvider, commonHelperProvider, logoutHelperProvider, gsmUpdateEnabledScenarioProvider, coroutineDispatcherProvider);
  }

  /**
   * This calls the module with ready instances and no providers. Its result passes through
   * Preconditions.checkNotNullFromProvides before being returned.
   */
  public static WaterProfileTabInteractorInput createInteractorInput(
      WaterProfileTabModule instance, WaterMainInteractorInput mainInteractorInput,
      WaterProfileTabInteractorOutput profileTabInteractorOutput,
      ClientRepository clientRepository, AddressRepository addressRepository,
      ConfigurationRepository configurationRepository,
      EnvironmentRepository environmentRepository, FacebookHelper facebookHelper,
      GoogleOneTapAuthHelper googleOneTapAuthHelper, CommonHelper commonHelper,
      LogoutHelper logoutHelper, GsmUpdateEnabledScenario gsmUpdateEnabledScenario,
      CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.createInteractorInput(mainInteractorInput, profileTabInteractorOutput, clientRepository, addressRepository, configurationRepository, environmentRepository, facebookHelper, googleOneTapAuthHelper, commonHelper, logoutHelper, gsmUpdateEnabledScenario, coroutineDispatcher));
  }
}
