/*
 * Supplies a MixAndMatchDealPageRepository to the injection graph. get() takes a
 * MixAndMatchDealPageRepositoryImpl from the stored provider and passes it through
 * MarketDomainModule.INSTANCE. The result is returned as the interface type after a non-null
 * check.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.market.repository.mixandmatch.MixAndMatchDealPageRepository;
import com.dorvano.market.repository.mixandmatch.MixAndMatchDealPageRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and get() keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideMixAndMatchDealPageRepositoryFactory implements Factory<MixAndMatchDealPageRepository> {
  /**
   * Provides the implementation; the module method decides what is exposed as the interface.
   */
  public final Provider<MixAndMatchDealPageRepositoryImpl> implProvider;

  public MarketDomainModule_ProvideMixAndMatchDealPageRepositoryFactory(
      Provider<MixAndMatchDealPageRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public MixAndMatchDealPageRepository get() {
    return provideMixAndMatchDealPageRepository(implProvider.get());
  }

  public static MarketDomainModule_ProvideMixAndMatchDealPageRepositoryFactory create(
      Provider<MixAndMatchDealPageRepositoryImpl> implProvider) {
    return new MarketDomainModule_ProvideMixAndMatchDealPageRepositoryFactory(implProvider);
  }

  public static MixAndMatchDealPageRepository provideMixAndMatchDealPageRepository(MixAndMatchDealPageRepositoryImpl impl) {
    // If the module returns null, a NullPointerException is thrown here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideMixAndMatchDealPageRepository(impl));
  }
}
