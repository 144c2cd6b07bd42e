/*
 * Produces DecreaseProductOnSearchUseCase objects with the same two dependencies as the
 * switch-confirmation factory, an ArtisanOrderWorker and an ArtisanRepositoryProvider. create
 * stores both Providers, get resolves them and calls newInstance, and newInstance invokes the
 * constructor, giving one new use case per get call.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DecreaseProductOnSearchUseCase_Factory implements Factory<DecreaseProductOnSearchUseCase> {
  public final Provider<ArtisanOrderWorker> orderWorkerProvider;

  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public DecreaseProductOnSearchUseCase_Factory(Provider<ArtisanOrderWorker> orderWorkerProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    this.orderWorkerProvider = orderWorkerProvider;
    this.artisanRepositoryProvider = artisanRepositoryProvider;
  }

  @Override
  public DecreaseProductOnSearchUseCase get() {
    // The worker is requested before the repository provider, and if either Provider throws, no
    // use case is built.
    return newInstance(orderWorkerProvider.get(), artisanRepositoryProvider.get());
  }

  public static DecreaseProductOnSearchUseCase_Factory create(
      Provider<ArtisanOrderWorker> orderWorkerProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    return new DecreaseProductOnSearchUseCase_Factory(orderWorkerProvider, artisanRepositoryProvider);
  }

  /**
   * Takes both dependencies already resolved, in constructor order, and skips the providers
   * entirely.
   */
  public static DecreaseProductOnSearchUseCase newInstance(ArtisanOrderWorker orderWorker,
      ArtisanRepositoryProvider artisanRepositoryProvider) {
    return new DecreaseProductOnSearchUseCase(orderWorker, artisanRepositoryProvider);
  }
}
