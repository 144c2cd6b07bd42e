/*
 * Supplies PostVirtualStampDialogSeenUseCase instances, pairing the order repository with the
 * coroutine dispatcher that Dagger binds under the IO-dispatcher qualifier given in
 * @QualifierMetadata. The factory only holds the two providers; it resolves them on get() and
 * delegates construction to newInstance.
 */
package com.dorvano.food.domain.usecases.foodHome;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class PostVirtualStampDialogSeenUseCase_Factory implements Factory<PostVirtualStampDialogSeenUseCase> {
  /**
   * Read afresh on each get(), so the repository instance received depends on that provider's own
   * scoping.
   */
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PostVirtualStampDialogSeenUseCase_Factory(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a new use case per call, since nothing here memoizes it.
   */
  @Override
  public PostVirtualStampDialogSeenUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PostVirtualStampDialogSeenUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PostVirtualStampDialogSeenUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static PostVirtualStampDialogSeenUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new PostVirtualStampDialogSeenUseCase(repository, dispatcher);
  }
}
