/*
 * Produces IncreaseProductOnSearchUseCase by combining an ArtisanOrderWorker, the
 * CheckShopSwitchFromSearchConfirmationUseCase and an ArtisanRepositoryProvider. The confirmation
 * use case is injected through a provider, so it comes from the graph instead of being built here.
 * Each get() pulls one instance from every provider and hands them to newInstance.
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
public final class IncreaseProductOnSearchUseCase_Factory implements Factory<IncreaseProductOnSearchUseCase> {
  public final Provider<ArtisanOrderWorker> orderWorkerProvider;

  /**
   * Supplies another use case as a dependency. Resolving it can in turn resolve that use case's
   * own dependencies.
   */
  public final Provider<CheckShopSwitchFromSearchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider;

  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public IncreaseProductOnSearchUseCase_Factory(Provider<ArtisanOrderWorker> orderWorkerProvider,
      Provider<CheckShopSwitchFromSearchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    this.orderWorkerProvider = orderWorkerProvider;
    this.shopSwitchConfirmationUseCaseProvider = shopSwitchConfirmationUseCaseProvider;
    this.artisanRepositoryProvider = artisanRepositoryProvider;
  }

  @Override
  public IncreaseProductOnSearchUseCase get() {
    // Arguments follow the parameter order of newInstance. Because the three types are distinct, a
    // swapped argument fails to compile instead of silently misbinding.
    return newInstance(orderWorkerProvider.get(), shopSwitchConfirmationUseCaseProvider.get(), artisanRepositoryProvider.get());
  }

  public static IncreaseProductOnSearchUseCase_Factory create(
      Provider<ArtisanOrderWorker> orderWorkerProvider,
      Provider<CheckShopSwitchFromSearchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    return new IncreaseProductOnSearchUseCase_Factory(orderWorkerProvider, shopSwitchConfirmationUseCaseProvider, artisanRepositoryProvider);
  }

  public static IncreaseProductOnSearchUseCase newInstance(ArtisanOrderWorker orderWorker,
      CheckShopSwitchFromSearchConfirmationUseCase shopSwitchConfirmationUseCase,
      ArtisanRepositoryProvider artisanRepository) {
    return new IncreaseProductOnSearchUseCase(orderWorker, shopSwitchConfirmationUseCase, artisanRepository);
  }
}
