/*
 * Supplies a MiniBannerRepository to the injection graph. get() asks the stored provider for a
 * MiniBannerRemoteDataSource and passes it through MarketDomainModule.INSTANCE. Along the way it
 * checks that the module's result is not null.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.market.minibanner.MiniBannerRemoteDataSource;
import com.dorvano.market.repository.MiniBannerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() call yields a new repository built from a freshly requested
 * data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideMiniBannerRepositoryFactory implements Factory<MiniBannerRepository> {
  public final Provider<MiniBannerRemoteDataSource> miniBannerSourceProvider;

  public MarketDomainModule_ProvideMiniBannerRepositoryFactory(
      Provider<MiniBannerRemoteDataSource> miniBannerSourceProvider) {
    this.miniBannerSourceProvider = miniBannerSourceProvider;
  }

  @Override
  public MiniBannerRepository get() {
    return provideMiniBannerRepository(miniBannerSourceProvider.get());
  }

  public static MarketDomainModule_ProvideMiniBannerRepositoryFactory create(
      Provider<MiniBannerRemoteDataSource> miniBannerSourceProvider) {
    return new MarketDomainModule_ProvideMiniBannerRepositoryFactory(miniBannerSourceProvider);
  }

  public static MiniBannerRepository provideMiniBannerRepository(MiniBannerRemoteDataSource miniBannerSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideMiniBannerRepository(miniBannerSource));
  }
}
