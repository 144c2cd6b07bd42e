/*
 * Builds ThreeDotCardsUseCase objects by pairing a coroutine dispatcher with a CommonRepository.
 * get() resolves the dispatcher provider, then the repository provider, and passes both to
 * newInstance, which invokes the constructor. The metadata records the IO qualifier for the
 * dispatcher and an empty scope. Each get() therefore produces a new use case from this class.
 */
package com.dorvano.finance.gfcommon.common.domain.usecase;

import com.dorvano.finance.gfcommon.common.domain.repository.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ThreeDotCardsUseCase_Factory implements Factory<ThreeDotCardsUseCase> {
  /**
   * The two providers are final and are assigned only in the constructor. They are read on every
   * get().
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public ThreeDotCardsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ThreeDotCardsUseCase get() {
    // The dispatcher is requested before the repository, so if the first provider throws, the
    // second is never called.
    return newInstance(dispatcherProvider.get(), commonRepositoryProvider.get());
  }

  public static ThreeDotCardsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ThreeDotCardsUseCase_Factory(dispatcherProvider, commonRepositoryProvider);
  }

  /**
   * Lets callers that already hold both values build the use case without any provider.
   */
  public static ThreeDotCardsUseCase newInstance(CoroutineDispatcher dispatcher,
      CommonRepository commonRepository) {
    return new ThreeDotCardsUseCase(dispatcher, commonRepository);
  }
}
