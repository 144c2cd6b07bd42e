/*
 * Dagger factory for the activity-scoped ActivationInteractorInput binding. Its get() resolves an
 * ActivationInteractorOutput, a ClientRepository, a CorePromptHandler and a
 * ConfigurationRepository from their providers, in that order, and hands them to the
 * ActivationModule method that builds the interactor. The output is resolved before the module is
 * called, so the presenter-side binding must be obtainable whenever the interactor is requested.
 */
package com.dorvano.core.feature.activation;

import com.dorvano.common.feature.prompt.CorePromptHandler;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the activity scope for Dagger; this factory caches nothing itself, so any reuse within
 * an activity comes from how the component wraps it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivationModule_ProvideActivationInteractorFactory implements Factory<ActivationInteractorInput> {
  // Supplied by the component; every provide call goes through this one module instance.
  public final ActivationModule module;

  public final Provider<ActivationInteractorOutput> outputProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CorePromptHandler> corePromptHandlerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Keeps the providers unresolved until get() is called.
  public ActivationModule_ProvideActivationInteractorFactory(ActivationModule module,
      Provider<ActivationInteractorOutput> outputProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CorePromptHandler> corePromptHandlerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.corePromptHandlerProvider = corePromptHandlerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  // Resolves all four dependencies on every call and asks the module again each time.
  @Override
  public ActivationInteractorInput get() {
    return provideActivationInteractor(module, outputProvider.get(), clientRepositoryProvider.get(), corePromptHandlerProvider.get(), configurationRepositoryProvider.get());
  }

  // Static shortcut with the same argument order as the constructor; the five parameter types are
  // distinct, so a swapped argument does not compile.
  public static ActivationModule_ProvideActivationInteractorFactory create(
      ActivationModule module, Provider<ActivationInteractorOutput> outputProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CorePromptHandler> corePromptHandlerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ActivationModule_ProvideActivationInteractorFactory(module, outputProvider, clientRepositoryProvider, corePromptHandlerProvider, configurationRepositoryProvider);
  }

  // This static form lets the component call the module without creating a factory instance. The
  // module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static ActivationInteractorInput provideActivationInteractor(
      ActivationModule instance, ActivationInteractorOutput output,
      ClientRepository clientRepository, CorePromptHandler corePromptHandler,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivationInteractor(output, clientRepository, corePromptHandler, configurationRepository));
  }
}
