/*
 * Produces CheckNotificationUseCase objects from a NotificationSettingsHelper provider and a
 * dispatcher provider. create wraps the providers, get resolves them, and newInstance constructs
 * the use case. The dispatcher qualifier listed here differs from the one on factories such as
 * ClearCachedFilterUseCase_Factory, so this use case gets a different dispatcher binding.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.core.util.helper.NotificationSettingsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here decides which CoroutineDispatcher fills dispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckNotificationUseCase_Factory implements Factory<CheckNotificationUseCase> {
  public final Provider<NotificationSettingsHelper> helperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckNotificationUseCase_Factory(Provider<NotificationSettingsHelper> helperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.helperProvider = helperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckNotificationUseCase get() {
    // Each call resolves both providers and builds a separate use case; no instance is reused
    // between calls.
    return newInstance(helperProvider.get(), dispatcherProvider.get());
  }

  public static CheckNotificationUseCase_Factory create(
      Provider<NotificationSettingsHelper> helperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckNotificationUseCase_Factory(helperProvider, dispatcherProvider);
  }

  // The helper comes first and the dispatcher second, as the constructor expects.
  public static CheckNotificationUseCase newInstance(NotificationSettingsHelper helper,
      CoroutineDispatcher dispatcher) {
    return new CheckNotificationUseCase(helper, dispatcher);
  }
}
