/*
 * Builds the global search interactor for the activity-level graph. get() pulls nine dependencies
 * from providers and hands them, together with the module instance, to GlobalSearchModule's
 * provideGlobalSearchInteractor. The constructor and create only store the providers, so nothing
 * is resolved until get() runs. Every get() call asks each provider once and calls the module
 * again, so this factory keeps no cached result of its own. The static helper checks the module's
 * return value for null and throws instead of handing a null on for injection.
 */
package com.dorvano.core.feature.globalsearch;

import android.app.Activity;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.LandingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope annotation marks the binding as activity scoped. The qualifier annotation records a
 * qualifier carried by one of the requested dependencies.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class GlobalSearchModule_ProvideGlobalSearchInteractorFactory implements Factory<GlobalSearchInteractorInput> {
  /**
   * The module instance whose provideGlobalSearchInteractor method does the actual construction;
   * that method is called on every get().
   */
  public final GlobalSearchModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<LandingRepository> landingRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GlobalSearchModule_ProvideGlobalSearchInteractorFactory(GlobalSearchModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GlobalSearchInteractorInput get() {
    // Providers are resolved in parameter order, activity first and dispatcher last, so any side
    // effects of building a dependency happen in that order.
    return provideGlobalSearchInteractor(module, activityProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), landingRepositoryProvider.get(), configurationRepositoryProvider.get(), resourceHelperProvider.get(), keyValueDataStoreProvider.get(), addressRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Builds the factory with the same arguments, in the same order, as the constructor.
   */
  public static GlobalSearchModule_ProvideGlobalSearchInteractorFactory create(
      GlobalSearchModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GlobalSearchModule_ProvideGlobalSearchInteractorFactory(module, activityProvider, mainThreadProvider, clientRepositoryProvider, landingRepositoryProvider, configurationRepositoryProvider, resourceHelperProvider, keyValueDataStoreProvider, addressRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Static, so a caller that already holds plain instances rather than providers can build the
   * interactor the same way get() does.
   */
  public static GlobalSearchInteractorInput provideGlobalSearchInteractor(GlobalSearchModule instance,
      Activity activity, MainThread mainThread, ClientRepository clientRepository,
      LandingRepository landingRepository, ConfigurationRepository configurationRepository,
      ResourceHelper resourceHelper, KeyValueDataStore keyValueDataStore,
      AddressRepository addressRepository, CoroutineDispatcher coroutineDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A
    // missing interactor therefore fails here, when it is built, instead of later when the
    // activity first uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalSearchInteractor(activity, mainThread, clientRepository, landingRepository, configurationRepository, resourceHelper, keyValueDataStore, addressRepository, coroutineDispatcher));
  }
}
