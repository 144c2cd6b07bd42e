/*
 * Supplies the MixAndMatchProgressBarRepository binding by taking a
 * MixAndMatchProgressBarRepositoryImpl from its provider and passing it through
 * MarketDomainModule.INSTANCE. Code that asks for the interface therefore gets whatever the module
 * returns for that implementation. The empty ScopeMetadata records no scope, and this class keeps
 * no result, so each get() asks for the implementation again and calls the module again.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarRepository;
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideMixAndMatchProgressBarRepositoryFactory implements Factory<MixAndMatchProgressBarRepository> {
  /**
   * Read on every get(). The implementation comes from its own binding rather than being built
   * here.
   */
  public final Provider<MixAndMatchProgressBarRepositoryImpl> progressBarRepositoryImplProvider;

  public MarketDomainModule_ProvideMixAndMatchProgressBarRepositoryFactory(
      Provider<MixAndMatchProgressBarRepositoryImpl> progressBarRepositoryImplProvider) {
    this.progressBarRepositoryImplProvider = progressBarRepositoryImplProvider;
  }

  @Override
  public MixAndMatchProgressBarRepository get() {
    return provideMixAndMatchProgressBarRepository(progressBarRepositoryImplProvider.get());
  }

  public static MarketDomainModule_ProvideMixAndMatchProgressBarRepositoryFactory create(
      Provider<MixAndMatchProgressBarRepositoryImpl> progressBarRepositoryImplProvider) {
    return new MarketDomainModule_ProvideMixAndMatchProgressBarRepositoryFactory(progressBarRepositoryImplProvider);
  }

  public static MixAndMatchProgressBarRepository provideMixAndMatchProgressBarRepository(
      MixAndMatchProgressBarRepositoryImpl progressBarRepositoryImpl) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideMixAndMatchProgressBarRepository(progressBarRepositoryImpl));
  }
}
