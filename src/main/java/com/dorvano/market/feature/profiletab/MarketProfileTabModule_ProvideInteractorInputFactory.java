package com.dorvano.market.feature.profiletab;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;
import com.dorvano.core.util.helper.LogoutHelper;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;
import com.dorvano.market.feature.main.MarketMainInteractorInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier means dispatcherProvider must come from the binding qualified as
 * GetirMainDispatcher. An unqualified CoroutineDispatcher binding does not satisfy it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata({
    "com.dorvano.commonlibrary.di.module.GetirMainDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketProfileTabModule_ProvideInteractorInputFactory implements Factory<MarketProfileTabInteractorInput> {
  public final MarketProfileTabModule module;

  // This is the main market screen's interactor input. The same module also supplies this tab's
  // output side, through provideInteractorOutput.
  public final Provider<MarketMainInteractorInput> inputProvider;

  public final Provider<MarketProfileTabInteractorOutput> outputProvider;

  public final Provider<MainThread> threadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<FacebookHelper> facebookHelperProvider;

  public final Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider;

  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<MarketPaymentManager> paymentManagerProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LogoutHelper> logoutHelperProvider;

  public final Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider;

  // This is the dispatcher qualified as GetirMainDispatcher, as recorded in the class-level
  // metadata.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor and create take the providers in the same positional order in which get()
  // passes their values to the module. Keep all three lists aligned when adding or removing a
  // dependency.
  public MarketProfileTabModule_ProvideInteractorInputFactory(MarketProfileTabModule module,
      Provider<MarketMainInteractorInput> inputProvider,
      Provider<MarketProfileTabInteractorOutput> outputProvider,
      Provider<MainThread> threadProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<CommonHelper> commonHelperProvider,
      Provider<MarketPaymentManager> paymentManagerProvider, Provider<Logger> loggerProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
    this.outputProvider = outputProvider;
    this.threadProvider = threadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.facebookHelperProvider = facebookHelperProvider;
    this.googleOneTapAuthHelperProvider = googleOneTapAuthHelperProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.loggerProvider = loggerProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.gsmUpdateEnabledScenarioProvider = gsmUpdateEnabledScenarioProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MarketProfileTabInteractorInput get() {
    // All fifteen providers are resolved on every call, left to right, before the module method
    // runs. If any provider throws, no interactor is built, and the providers already resolved are
    // not rolled back. No interactor is kept between calls.
    return provideInteractorInput(module, inputProvider.get(), outputProvider.get(), threadProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), environmentRepositoryProvider.get(), facebookHelperProvider.get(), googleOneTapAuthHelperProvider.get(), commonHelperProvider.get(), paymentManagerProvider.get(), loggerProvider.get(), logoutHelperProvider.get(), gsmUpdateEnabledScenarioProvider.get(), dispatcherProvider.get());
  }

  // Only stores the providers; none of them is resolved until get() runs.
  public static MarketProfileTabModule_ProvideInteractorInputFactory create(
      MarketProfileTabModule module, Provider<MarketMainInteractorInput> inputProvider,
      Provider<MarketProfileTabInteractorOutput> outputProvider,
      Provider<MainThread> threadProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<CommonHelper> commonHelperProvider,
      Provider<MarketPaymentManager> paymentManagerProvider, Provider<Logger> loggerProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MarketProfileTabModule_ProvideInteractorInputFactory(module, inputProvider, outputProvider, threadProvider, clientRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, environmentRepositoryProvider, facebookHelperProvider, googleOneTapAuthHelperProvider, commonHelperProvider, paymentManagerProvider, loggerProvider, logoutHelperProvider, gsmUpdateEnabledScenarioProvider, dispatcherProvider);
  }

  // Takes resolved values, so the interactor can be built directly without any providers, for
  // example with hand-made dependencies.
  public static MarketProfileTabInteractorInput provideInteractorInput(
      MarketProfileTabModule instance, MarketMainInteractorInput input,
      MarketProfileTabInteractorOutput output, MainThread thread,
      ClientRepository clientRepository, AddressRepository addressRepository,
      ConfigurationRepository configurationRepository,
      EnvironmentRepository environmentRepository, FacebookHelper facebookHelper,
      GoogleOneTapAuthHelper googleOneTapAuthHelper, CommonHelper commonHelper,
      MarketPaymentManager paymentManager, Logger logger, LogoutHelper logoutHelper,
      GsmUpdateEnabledScenario gsmUpdateEnabledScenario, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorInput(input, output, thread, clientRepository, addressRepository, configurationRepository, environmentRepository, facebookHelper, googleOneTapAuthHelper, commonHelper, paymentManager, logger, logoutHelper, gsmUpdateEnabledScenario, dispatcher));
  }
}
