/*
 * Builds its use case from the prioritised card repository and a coroutine dispatcher. get
 * resolves both stored providers in order and passes the values through newInstance to the
 * constructor. The qualifier recorded here is the main dispatcher one, not the IO one.
 */
package com.dorvano.food.domain.usecases.payment;

import com.dorvano.core.repository.PrioritisedCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The main dispatcher qualifier makes the graph inject the main dispatcher binding for this use
 * case. No scope is recorded, so each request builds a new instance.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
public final class PrioritisedCardCheckoutUseCase_Factory implements Factory<PrioritisedCardCheckoutUseCase> {
  public final Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PrioritisedCardCheckoutUseCase_Factory(
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.prioritisedCardRepositoryProvider = prioritisedCardRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call builds a new use case. Only the two providers are held between calls.
   */
  @Override
  public PrioritisedCardCheckoutUseCase get() {
    return newInstance(prioritisedCardRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PrioritisedCardCheckoutUseCase_Factory create(
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PrioritisedCardCheckoutUseCase_Factory(prioritisedCardRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes resolved values and calls the constructor directly in its declared order.
   */
  public static PrioritisedCardCheckoutUseCase newInstance(
      PrioritisedCardRepository prioritisedCardRepository, CoroutineDispatcher coroutineDispatcher) {
    return new PrioritisedCardCheckoutUseCase(prioritisedCardRepository, coroutineDispatcher);
  }
}
