package com.dorvano.food.feature.sodexo;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binding for SodexoWebViewInteractorInput. The Context it receives is the one qualified as the
 * activity context.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class SodexoWebViewModule_ProvideInteractorInputFactory implements Factory<SodexoWebViewInteractorInput> {
  /**
   * The module is held as an instance because provideInteractorInput is called on it, not
   * statically.
   */
  public final SodexoWebViewModule module;

  /**
   * Each dependency stays behind a Provider until get(), so constructing this factory does no
   * work.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The order here must match create() and provideInstance(). The Provider parameters have
   * distinct types, so mixing two of them up fails to compile.
   */
  public SodexoWebViewModule_ProvideInteractorInputFactory(SodexoWebViewModule module,
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Resolves all six providers and calls the module on every invocation. This class keeps no
   * instance between calls.
   */
  @Override
  public SodexoWebViewInteractorInput get() {
    return provideInteractorInput(module, contextProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), resourceHelperProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  /**
   * Static constructor wrapper. Its parameter order matches the constructor's.
   */
  public static SodexoWebViewModule_ProvideInteractorInputFactory create(
      SodexoWebViewModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new SodexoWebViewModule_ProvideInteractorInputFactory(module, contextProvider, mainThreadProvider, configurationRepositoryProvider, resourceHelperProvider, clientRepositoryProvider, paymentRepositoryProvider);
  }

  /**
   * Lets the interactor be built from resolved values without a factory instance. The arguments
   * are forwarded to provideInteractorInput in the same order.
   */
  public static SodexoWebViewInteractorInput provideInteractorInput(SodexoWebViewModule module,
      Context context, MainThread mainThread, ConfigurationRepository configurationRepository,
      ResourceHelper resourceHelper, ClientRepository clientRepository,
      PaymentRepository paymentRepository) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides before it is handed back.
    return Preconditions.checkNotNullFromProvides(module.provideInteractorInput(context, mainThread, configurationRepository, resourceHelper, clientRepository, paymentRepository));
  }
}
