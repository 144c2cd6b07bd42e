/*
 * Supplies KmhDetailUseCase objects to Dagger by combining an IO-qualified coroutine dispatcher
 * with a KmhDetailRepository, both obtained through providers stored at construction.
 */
package com.dorvano.finance.gfkmh.domain.usecase.detail;

import com.dorvano.finance.gfkmh.domain.repository.detail.KmhDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhDetailUseCase_Factory implements Factory<KmhDetailUseCase> {
  /**
   * Final and set only by the constructor, so the same two providers serve every get.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhDetailRepository> repositoryProvider;

  public KmhDetailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhDetailRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Creates a new use case on each call, fetching the dispatcher before the repository.
   */
  @Override
  public KmhDetailUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static KmhDetailUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhDetailRepository> repositoryProvider) {
    return new KmhDetailUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case from ready values without going through any provider.
   */
  public static KmhDetailUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhDetailRepository repository) {
    return new KmhDetailUseCase(dispatcher, repository);
  }
}
