/*
 * Supplies NotificationPermissionEventsUseCase objects by resolving an AnalyticsHelper and a
 * ConfigurationRepository from two stored providers. get() resolves both and delegates to
 * newInstance(), which calls the use case constructor. create() is the static entry point that
 * builds the factory itself from the providers.
 */
package com.dorvano.core.domain.usecase.notification;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NotificationPermissionEventsUseCase_Factory implements Factory<NotificationPermissionEventsUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public NotificationPermissionEventsUseCase_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public NotificationPermissionEventsUseCase get() {
    // A new use case is returned per call. The helper is fetched before the repository, following
    // left-to-right argument evaluation.
    return newInstance(analyticsHelperProvider.get(), configurationRepositoryProvider.get());
  }

  public static NotificationPermissionEventsUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new NotificationPermissionEventsUseCase_Factory(analyticsHelperProvider, configurationRepositoryProvider);
  }

  public static NotificationPermissionEventsUseCase newInstance(AnalyticsHelper analyticsHelper,
      ConfigurationRepository configurationRepository) {
    // This is the single place the constructor is invoked, so a change to the use case's
    // parameters only needs mirroring here and in get().
    return new NotificationPermissionEventsUseCase(analyticsHelper, configurationRepository);
  }
}
