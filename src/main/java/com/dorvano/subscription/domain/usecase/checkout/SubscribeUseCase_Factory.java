/*
 * Supplies SubscribeUseCase instances to Dagger from two providers: one for a
 * SubscriptionCheckoutRepository and one for a CoroutineDispatcher. On each get() it reads both
 * and hands them to newInstance, which calls the use case constructor.
 */
package com.dorvano.subscription.domain.usecase.checkout;

import com.dorvano.subscription.domain.repository.SubscriptionCheckoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so this factory keeps no instance between calls. The qualifier named here
 * selects the dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribeUseCase_Factory implements Factory<SubscribeUseCase> {
  public final Provider<SubscriptionCheckoutRepository> checkoutRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SubscribeUseCase_Factory(
      Provider<SubscriptionCheckoutRepository> checkoutRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscribeUseCase get() {
    // Arguments resolve left to right, repository first and then dispatcher. A new
    // SubscribeUseCase is made on every call.
    return newInstance(checkoutRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Static entry point with the same effect as the constructor; it just wraps the two providers.
  public static SubscribeUseCase_Factory create(
      Provider<SubscriptionCheckoutRepository> checkoutRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubscribeUseCase_Factory(checkoutRepositoryProvider, dispatcherProvider);
  }

  // Parameter order must match the SubscribeUseCase constructor, repository then dispatcher.
  public static SubscribeUseCase newInstance(SubscriptionCheckoutRepository checkoutRepository,
      CoroutineDispatcher dispatcher) {
    return new SubscribeUseCase(checkoutRepository, dispatcher);
  }
}
