/*
 * Supplies UiComponentTrackerImpl instances from three providers: a coroutine dispatcher, a
 * configuration repository and an analytics helper. Each get call resolves the three in that order
 * and passes them to newInstance, which invokes the tracker's constructor. The qualifier metadata
 * names an IO dispatcher qualifier. The dispatcher injected is therefore the one bound under that
 * qualifier, not an unqualified CoroutineDispatcher.
 */
package com.dorvano.core.util.uitracker;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class UiComponentTrackerImpl_Factory implements Factory<UiComponentTrackerImpl> {
  /**
   * Resolved on each get call; the tracker receives whatever dispatcher the qualified binding
   * supplies.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public UiComponentTrackerImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public UiComponentTrackerImpl get() {
    return newInstance(dispatcherProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Same as the constructor; each call returns a new factory.
   */
  public static UiComponentTrackerImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new UiComponentTrackerImpl_Factory(dispatcherProvider, configurationRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Builds the tracker from values already in hand; get delegates here, so both paths construct it
   * the same way.
   */
  public static UiComponentTrackerImpl newInstance(CoroutineDispatcher dispatcher,
      ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper) {
    return new UiComponentTrackerImpl(dispatcher, configurationRepository, analyticsHelper);
  }
}
