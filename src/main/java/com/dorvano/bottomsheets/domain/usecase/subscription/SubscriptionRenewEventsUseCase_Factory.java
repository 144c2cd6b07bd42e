/*
 * Supplies SubscriptionRenewEventsUseCase objects to Dagger from three providers: a coroutine
 * dispatcher, an AnalyticsHelper and a BottomSheetConfigRepository. create stores the providers.
 * get pulls one value from each, in constructor order, and passes them to newInstance, which calls
 * the constructor. The factory keeps no instance, so each get yields a fresh use case.
 */
package com.dorvano.bottomsheets.domain.usecase.subscription;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SubscriptionRenewEventsUseCase_Factory implements Factory<SubscriptionRenewEventsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<BottomSheetConfigRepository> repositoryProvider;

  public SubscriptionRenewEventsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<BottomSheetConfigRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionRenewEventsUseCase get() {
    // Providers are queried at call time, not when the factory is built, so each call sees their
    // current bindings.
    return newInstance(dispatcherProvider.get(), analyticsHelperProvider.get(), repositoryProvider.get());
  }

  public static SubscriptionRenewEventsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<BottomSheetConfigRepository> repositoryProvider) {
    return new SubscriptionRenewEventsUseCase_Factory(dispatcherProvider, analyticsHelperProvider, repositoryProvider);
  }

  public static SubscriptionRenewEventsUseCase newInstance(CoroutineDispatcher dispatcher,
      AnalyticsHelper analyticsHelper, BottomSheetConfigRepository repository) {
    return new SubscriptionRenewEventsUseCase(dispatcher, analyticsHelper, repository);
  }
}
