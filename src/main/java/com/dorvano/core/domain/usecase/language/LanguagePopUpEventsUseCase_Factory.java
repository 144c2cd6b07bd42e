/*
 * Supplies LanguagePopUpEventsUseCase objects for Dagger. The factory stores a dispatcher provider
 * and an AnalyticsHelper provider, and get() resolves them in that order before delegating to
 * newInstance, which calls the use case constructor. Nothing is cached here, so each get() yields
 * a fresh use case around whatever the providers hand back.
 */
package com.dorvano.core.domain.usecase.language;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class LanguagePopUpEventsUseCase_Factory implements Factory<LanguagePopUpEventsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AnalyticsHelper> helperProvider;

  public LanguagePopUpEventsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsHelper> helperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public LanguagePopUpEventsUseCase get() {
    // A failure inside either provider propagates out of get() before any use case is constructed.
    return newInstance(dispatcherProvider.get(), helperProvider.get());
  }

  public static LanguagePopUpEventsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AnalyticsHelper> helperProvider) {
    return new LanguagePopUpEventsUseCase_Factory(dispatcherProvider, helperProvider);
  }

  public static LanguagePopUpEventsUseCase newInstance(CoroutineDispatcher dispatcher,
      AnalyticsHelper helper) {
    return new LanguagePopUpEventsUseCase(dispatcher, helper);
  }
}
