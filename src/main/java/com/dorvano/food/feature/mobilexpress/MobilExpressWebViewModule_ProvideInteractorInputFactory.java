package com.dorvano.food.feature.mobilexpress;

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
 * The metadata marks the binding as activity-scoped and its Context as the activity context, not
 * the application context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class MobilExpressWebViewModule_ProvideInteractorInputFactory implements Factory<MobilExpressWebViewInteractorInput> {
  /**
   * The module instance is supplied by the caller; the provide method is called on this object.
   */
  public final MobilExpressWebViewModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public MobilExpressWebViewModule_ProvideInteractorInputFactory(
      MobilExpressWebViewModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider,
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

  @Override
  public MobilExpressWebViewInteractorInput get() {
    // get() keeps no cache: each call fetches all six dependencies fresh and calls the module
    // method again.
    return provideInteractorInput(module, contextProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), resourceHelperProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  /**
   * Same argument order as the constructor: the module first, then the six providers.
   */
  public static MobilExpressWebViewModule_ProvideInteractorInputFactory create(
      MobilExpressWebViewModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new MobilExpressWebViewModule_ProvideInteractorInputFactory(module, contextProvider, mainThreadProvider, configurationRepositoryProvider, resourceHelperProvider, clientRepositoryProvider, paymentRepositoryProvider);
  }

  public static MobilExpressWebViewInteractorInput provideInteractorInput(
      MobilExpressWebViewModule instance, Context context, MainThread mainThread,
      ConfigurationRepository configurationRepository, ResourceHelper resourceHelper,
      ClientRepository clientRepository, PaymentRepository paymentRepository) {
    // Arguments are passed in the order provideInteractorInput declares them: context, mainThread,
    // configuration, resources, client, payment.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorInput(context, mainThread, configurationRepository, resourceHelper, clientRepository, paymentRepository));
  }
}
