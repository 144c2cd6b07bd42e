/*
 * Builds AppOpenEventController objects from seven providers, one for each constructor dependency.
 * create wraps the providers in a factory. Each get call draws a value from every provider and
 * passes them to newInstance, which calls the controller constructor with the arguments in the
 * same order. The Singleton scope annotation is only metadata: nothing in this class caches the
 * controller, so each get builds a new one.
 */
package com.dorvano.common.util;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.RootedDeviceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("javax.inject.Singleton")
public final class AppOpenEventController_Factory implements Factory<AppOpenEventController> {
  // The seven provider fields are final and set once by the constructor; get reads every one of
  // them on each call.
  private final Provider<ConfigurationRepository> mConfigurationRepositoryProvider;

  private final Provider<ClientRepository> mClientRepositoryProvider;

  private final Provider<AddressRepository> mAddressRepositoryProvider;

  private final Provider<EnvironmentRepository> mEnvironmentRepositoryProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<RootedDeviceHelper> rootedDeviceHelperProvider;

  private final Provider<MainThread> mMainThreadProvider;

  public AppOpenEventController_Factory(
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ClientRepository> mClientRepositoryProvider,
      Provider<AddressRepository> mAddressRepositoryProvider,
      Provider<EnvironmentRepository> mEnvironmentRepositoryProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<RootedDeviceHelper> rootedDeviceHelperProvider,
      Provider<MainThread> mMainThreadProvider) {
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.mClientRepositoryProvider = mClientRepositoryProvider;
    this.mAddressRepositoryProvider = mAddressRepositoryProvider;
    this.mEnvironmentRepositoryProvider = mEnvironmentRepositoryProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.rootedDeviceHelperProvider = rootedDeviceHelperProvider;
    this.mMainThreadProvider = mMainThreadProvider;
  }

  @Override
  public AppOpenEventController get() {
    // Values are requested in constructor-parameter order, so a provider that builds a new object
    // on each call yields a fresh dependency for every controller.
    return newInstance(mConfigurationRepositoryProvider.get(), mClientRepositoryProvider.get(), mAddressRepositoryProvider.get(), mEnvironmentRepositoryProvider.get(), mAnalyticsHelperProvider.get(), rootedDeviceHelperProvider.get(), mMainThreadProvider.get());
  }

  // Static builder for the factory itself; it only stores the providers and constructs nothing
  // until get is called.
  public static AppOpenEventController_Factory create(
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ClientRepository> mClientRepositoryProvider,
      Provider<AddressRepository> mAddressRepositoryProvider,
      Provider<EnvironmentRepository> mEnvironmentRepositoryProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<RootedDeviceHelper> rootedDeviceHelperProvider,
      Provider<MainThread> mMainThreadProvider) {
    return new AppOpenEventController_Factory(mConfigurationRepositoryProvider, mClientRepositoryProvider, mAddressRepositoryProvider, mEnvironmentRepositoryProvider, mAnalyticsHelperProvider, rootedDeviceHelperProvider, mMainThreadProvider);
  }

  // Takes dependencies that are already resolved, so code holding the instances can build a
  // controller without providers; the arguments reach the constructor unchanged and in the same
  // order.
  public static AppOpenEventController newInstance(
      ConfigurationRepository mConfigurationRepository, ClientRepository mClientRepository,
      AddressRepository mAddressRepository, EnvironmentRepository mEnvironmentRepository,
      AnalyticsHelper mAnalyticsHelper, RootedDeviceHelper rootedDeviceHelper,
      MainThread mMainThread) {
    return new AppOpenEventController(mConfigurationRepository, mClientRepository, mAddressRepository, mEnvironmentRepository, mAnalyticsHelper, rootedDeviceHelper, mMainThread);
  }
}
