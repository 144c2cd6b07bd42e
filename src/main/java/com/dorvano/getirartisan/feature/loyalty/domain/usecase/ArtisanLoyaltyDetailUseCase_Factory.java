/*
 * Builds ArtisanLoyaltyDetailUseCase objects from three providers: the loyalty detail repository,
 * the mapper and a coroutine dispatcher. The qualifier metadata names GetirIoDispatcher, so the
 * dispatcher provider passed in is the one bound under that qualifier. Each get() takes one value
 * from each provider and passes them to the use case constructor in that order.
 */
package com.dorvano.getirartisan.feature.loyalty.domain.usecase;

import com.dorvano.getirartisan.feature.loyalty.domain.mapper.LoyaltyDetailMapper;
import com.dorvano.getirartisan.feature.loyalty.domain.repository.ArtisanLoyaltyDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class ArtisanLoyaltyDetailUseCase_Factory implements Factory<ArtisanLoyaltyDetailUseCase> {
  public final Provider<ArtisanLoyaltyDetailRepository> repositoryProvider;

  public final Provider<LoyaltyDetailMapper> mapperProvider;

  /**
   * Holds the qualified dispatcher provider; neither create() nor the constructor checks the
   * qualifier, so callers must pass the matching provider.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ArtisanLoyaltyDetailUseCase_Factory(
      Provider<ArtisanLoyaltyDetailRepository> repositoryProvider,
      Provider<LoyaltyDetailMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArtisanLoyaltyDetailUseCase get() {
    // Resolves all three providers again on each call, so every call returns a new use case built
    // from current provider values.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static ArtisanLoyaltyDetailUseCase_Factory create(
      Provider<ArtisanLoyaltyDetailRepository> repositoryProvider,
      Provider<LoyaltyDetailMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ArtisanLoyaltyDetailUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static ArtisanLoyaltyDetailUseCase newInstance(
      ArtisanLoyaltyDetailRepository repository, LoyaltyDetailMapper mapper,
      CoroutineDispatcher dispatcher) {
    return new ArtisanLoyaltyDetailUseCase(repository, mapper, dispatcher);
  }
}
