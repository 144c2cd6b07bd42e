/*
 * Supplies UpdateSelectedCardUseCase to the injection graph. The factory stores a management
 * repository provider and a coroutine dispatcher provider. get() pulls the current value from each
 * and passes them into newInstance, which builds the use case, so the factory's only state is the
 * two final provider fields.
 */
package com.dorvano.subscription.domain.usecase.management;

import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class UpdateSelectedCardUseCase_Factory implements Factory<UpdateSelectedCardUseCase> {
  public final Provider<SubscriptionManagementRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateSelectedCardUseCase_Factory(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the repository before the dispatcher, then constructs the use case. Nothing is
   * memoized, so repeated calls yield distinct objects.
   */
  @Override
  public UpdateSelectedCardUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateSelectedCardUseCase_Factory create(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateSelectedCardUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path shared with get(), taking the repository first and the dispatcher
   * second.
   */
  public static UpdateSelectedCardUseCase newInstance(SubscriptionManagementRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateSelectedCardUseCase(repository, dispatcher);
  }
}
