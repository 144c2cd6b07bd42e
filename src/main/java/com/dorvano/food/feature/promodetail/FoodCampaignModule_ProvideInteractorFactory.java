/*
 * Builds a FoodCampaignInteractorInput from ten dependencies by calling FoodCampaignModule's
 * provideInteractor. The constructor or create stores the module and the ten providers. get()
 * reads every provider and forwards the values to the static provideInteractor, which calls the
 * module and passes its result through Preconditions.checkNotNullFromProvides. The fields are
 * final and the factory holds no other state, so one instance can serve repeated get() calls, each
 * of which goes through the module method again.
 */
package com.dorvano.food.feature.promodetail;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.getirfood.repository.FoodCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the activity-scoped FoodCampaignInteractorInput, built by
 * FoodCampaignModule.provideInteractor. The Context comes from the activity-context qualifier and
 * the dispatcher from the I/O dispatcher qualifier, so neither accepts an unqualified binding.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ActivityContext",
    "com.dorvano.commonlibrary.di.module.GetirIoDispatcher"
})
@DaggerGenerated
public final class FoodCampaignModule_ProvideInteractorFactory implements Factory<FoodCampaignInteractorInput> {
  // The module instance is kept because provideInteractor is an instance method on it, not a
  // static one.
  public final FoodCampaignModule module;

  // The field type says only Context. That it is the activity's context is fixed by the binding's
  // qualifier, not by anything checked in this class.
  public final Provider<Context> contextProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // PaymentRepository and EnvironmentRepository are passed here but not to
  // FoodSelectPromoPopUpModule's interactor, which takes a NotificationSettingsHelper instead, so
  // the two factories' parameter lists are not interchangeable.
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<FoodCampaignRepository> foodCampaignRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  // Read last in get(). The field name is generic, but the value it yields becomes the
  // ioDispatcher argument of the module method.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public FoodCampaignModule_ProvideInteractorFactory(FoodCampaignModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<FoodCampaignRepository> foodCampaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Stores the eleven arguments as given without checking them. A null provider surfaces only as
    // a NullPointerException once get() dereferences it.
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.foodCampaignRepositoryProvider = foodCampaignRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Arguments are evaluated left to right, so contextProvider is read first and
  // coroutineDispatcherProvider last. An exception from any provider stops the chain before the
  // module is called.
  @Override
  public FoodCampaignInteractorInput get() {
    // All ten providers are read on every call. This factory does no caching itself, so any reuse
    // within the activity scope is applied by the component that wraps it.
    return provideInteractor(module, contextProvider.get(), configurationRepositoryProvider.get(), paymentRepositoryProvider.get(), clientRepositoryProvider.get(), foodCampaignRepositoryProvider.get(), addressRepositoryProvider.get(), environmentRepositoryProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  // Equivalent to the constructor. It takes the module first, then the ten providers in the same
  // order as provideInteractor's parameters.
  public static FoodCampaignModule_ProvideInteractorFactory create(
      FoodCampaignModule module, Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<FoodCampaignRepository> foodCampaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Nothing is resolved here. Each provider is first read on the first get() call.
    return new FoodCampaignModule_ProvideInteractorFactory(module, contextProvider, configurationRepositoryProvider, paymentRepositoryProvider, clientRepositoryProvider, foodCampaignRepositoryProvider, addressRepositoryProvider, environmentRepositoryProvider, mainThreadProvider, resourceHelperProvider, coroutineDispatcherProvider);
  }

  // Static so the component can call the module without going through get. ioDispatcher is the
  // value drawn from coroutineDispatcherProvider, i.e. the qualified I/O dispatcher.
  public static FoodCampaignInteractorInput provideInteractor(FoodCampaignModule instance,
      Context context, ConfigurationRepository configurationRepository,
      PaymentRepository paymentRepository, ClientRepository clientRepository,
      FoodCampaignRepository foodCampaignRepository, AddressRepository addressRepository,
      EnvironmentRepository environmentRepository, MainThread mainThread,
      ResourceHelper resourceHelper, CoroutineDispatcher ioDispatcher) {
    // The module method does the real construction. If it returns null, checkNotNullFromProvides
    // throws a NullPointerException, so callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(context, configurationRepository, paymentRepository, clientRepository, foodCampaignRepository, addressRepository, environmentRepository, mainThread, resourceHelper, ioDispatcher));
  }
}
