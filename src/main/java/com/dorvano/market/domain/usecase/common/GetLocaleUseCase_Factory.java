/*
 * Turns a LanguageHelper and a CoroutineDispatcher into GetLocaleUseCase instances. The two
 * providers are captured at construction and queried only inside get(). get() then routes both
 * values through newInstance to reach the use case constructor. create wraps the constructor, and
 * newInstance lets callers skip the providers entirely.
 */
package com.dorvano.market.domain.usecase.common;

import com.dorvano.core.providers.languageapi.LanguageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetLocaleUseCase_Factory implements Factory<GetLocaleUseCase> {
  public final Provider<LanguageHelper> helperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLocaleUseCase_Factory(Provider<LanguageHelper> helperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.helperProvider = helperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLocaleUseCase get() {
    // The helper provider is queried before the dispatcher provider. No result is stored, so each
    // call constructs a new use case.
    return newInstance(helperProvider.get(), dispatcherProvider.get());
  }

  public static GetLocaleUseCase_Factory create(Provider<LanguageHelper> helperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLocaleUseCase_Factory(helperProvider, dispatcherProvider);
  }

  public static GetLocaleUseCase newInstance(LanguageHelper helper, CoroutineDispatcher dispatcher) {
    return new GetLocaleUseCase(helper, dispatcher);
  }
}
