/*
 * Supplies LocalsPromoCodeUseCase to Dagger from two providers, the promo repository and a
 * coroutine dispatcher. create() builds the factory, get() resolves both providers and delegates
 * to newInstance, and newInstance runs the constructor.
 */
package com.dorvano.local.features.promotion.domain.usacase;

import com.dorvano.local.features.promotion.domain.repository.LocalsPromoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifier means one injected value is bound under a qualifier annotation, so only a
 * binding carrying that qualifier satisfies it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalsPromoCodeUseCase_Factory implements Factory<LocalsPromoCodeUseCase> {
  public final Provider<LocalsPromoRepository> localsPromoRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public LocalsPromoCodeUseCase_Factory(
      Provider<LocalsPromoRepository> localsPromoRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.localsPromoRepositoryProvider = localsPromoRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LocalsPromoCodeUseCase get() {
    // Both providers are queried on every call, so each get() yields a separate use case object;
    // argument order is repository first, dispatcher second, matching newInstance.
    return newInstance(localsPromoRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LocalsPromoCodeUseCase_Factory create(
      Provider<LocalsPromoRepository> localsPromoRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LocalsPromoCodeUseCase_Factory(localsPromoRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the use case straight from concrete values, bypassing providers, for callers that
  // already hold both.
  public static LocalsPromoCodeUseCase newInstance(
      LocalsPromoRepository localsPromoRepository, CoroutineDispatcher coroutineDispatcher) {
    return new LocalsPromoCodeUseCase(localsPromoRepository, coroutineDispatcher);
  }
}
