/*
 * Supplies ChangeProductSwitchConfirmationUseCase objects built from an ArtisanOrderWorker and an
 * ArtisanRepositoryProvider. Both arrive as Providers held in fields, get resolves them in
 * declaration order with the worker first, and newInstance forwards them to the constructor. No
 * qualifier is recorded, so the plain bindings of both types are used.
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
public final class ChangeProductSwitchConfirmationUseCase_Factory implements Factory<ChangeProductSwitchConfirmationUseCase> {
  public final Provider<ArtisanOrderWorker> orderWorkerProvider;

  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public ChangeProductSwitchConfirmationUseCase_Factory(
      Provider<ArtisanOrderWorker> orderWorkerProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    this.orderWorkerProvider = orderWorkerProvider;
    this.artisanRepositoryProvider = artisanRepositoryProvider;
  }

  @Override
  public ChangeProductSwitchConfirmationUseCase get() {
    // Builds a new use case per call, and both dependencies are requested from their providers
    // each time.
    return newInstance(orderWorkerProvider.get(), artisanRepositoryProvider.get());
  }

  public static ChangeProductSwitchConfirmationUseCase_Factory create(
      Provider<ArtisanOrderWorker> orderWorkerProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    return new ChangeProductSwitchConfirmationUseCase_Factory(orderWorkerProvider, artisanRepositoryProvider);
  }

  /**
   * The argument order is worker then repository provider, matching the constructor, and since the
   * two types differ a swap would not compile.
   */
  public static ChangeProductSwitchConfirmationUseCase newInstance(
      ArtisanOrderWorker orderWorker, ArtisanRepositoryProvider artisanRepositoryProvider) {
    return new ChangeProductSwitchConfirmationUseCase(orderWorker, artisanRepositoryProvider);
  }
}
