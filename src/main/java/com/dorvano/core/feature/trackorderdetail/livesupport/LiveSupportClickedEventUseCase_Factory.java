/*
 * Builds LiveSupportClickedEventUseCase objects for the Dagger graph from providers of a
 * configuration repository, a coroutine dispatcher and an analytics helper. create stores the
 * providers, get resolves them and passes the values to newInstance, and newInstance calls the
 * constructor. The dispatcher comes from the binding under the qualifier named in the metadata.
 * That qualifier differs from the one the other use case factories here use.
 */
package com.dorvano.core.feature.trackorderdetail.livesupport;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
public final class LiveSupportClickedEventUseCase_Factory implements Factory<LiveSupportClickedEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public LiveSupportClickedEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public LiveSupportClickedEventUseCase get() {
    // Each call asks every provider again and makes a new use case. The empty scope metadata means
    // nothing is cached.
    return newInstance(configurationRepositoryProvider.get(), dispatcherProvider.get(), analyticsHelperProvider.get());
  }

  public static LiveSupportClickedEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new LiveSupportClickedEventUseCase_Factory(configurationRepositoryProvider, dispatcherProvider, analyticsHelperProvider);
  }

  /**
   * The configuration repository comes first here, ahead of the dispatcher. This order differs
   * from the other factories, so keep it matched to this constructor when editing.
   */
  public static LiveSupportClickedEventUseCase newInstance(
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher,
      AnalyticsHelper analyticsHelper) {
    return new LiveSupportClickedEventUseCase(configurationRepository, dispatcher, analyticsHelper);
  }
}
