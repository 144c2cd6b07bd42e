/*
 * Dagger factory for RatesOverviewUseCase, which takes three dependencies: a dispatcher, an
 * FxLiveRateRepository and a RatesRepository. get() resolves all three and passes them
 * positionally to newInstance. Unlike the other use case factories in this package, its scope
 * metadata is ActivityRetainedScoped. The factory itself still builds a new object on each get();
 * reuse within that scope depends on how the component wraps it. The dispatcher is the
 * IO-qualified binding.
 */
package com.dorvano.finance.fx.domain.usecase;

import com.dorvano.finance.fx.domain.repository.RatesRepository;
import com.dorvano.finance.gfcommon.liverate.FxLiveRateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RatesOverviewUseCase_Factory implements Factory<RatesOverviewUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Live-rate source from the common liverate package, separate from the rates repository below.
   */
  public final Provider<FxLiveRateRepository> liveRateRepositoryProvider;

  /**
   * Repository for rates data, the same type AnnouncementUseCase depends on.
   */
  public final Provider<RatesRepository> ratesRepositoryProvider;

  public RatesOverviewUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FxLiveRateRepository> liveRateRepositoryProvider,
      Provider<RatesRepository> ratesRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.liveRateRepositoryProvider = liveRateRepositoryProvider;
    this.ratesRepositoryProvider = ratesRepositoryProvider;
  }

  @Override
  public RatesOverviewUseCase get() {
    // Argument order must match the constructor: dispatcher, live-rate repository, rates
    // repository. Swapping the two repositories would not compile because their types differ.
    return newInstance(dispatcherProvider.get(), liveRateRepositoryProvider.get(), ratesRepositoryProvider.get());
  }

  public static RatesOverviewUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FxLiveRateRepository> liveRateRepositoryProvider,
      Provider<RatesRepository> ratesRepositoryProvider) {
    return new RatesOverviewUseCase_Factory(dispatcherProvider, liveRateRepositoryProvider, ratesRepositoryProvider);
  }

  /**
   * Builds the use case directly when all three dependencies are already resolved.
   */
  public static RatesOverviewUseCase newInstance(CoroutineDispatcher dispatcher,
      FxLiveRateRepository liveRateRepository, RatesRepository ratesRepository) {
    return new RatesOverviewUseCase(dispatcher, liveRateRepository, ratesRepository);
  }
}
