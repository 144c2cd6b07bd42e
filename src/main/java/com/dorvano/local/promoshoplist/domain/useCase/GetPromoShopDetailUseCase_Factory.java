/*
 * Creates GetPromoShopDetailUseCase instances from a repository, a detail mapper, an artisan
 * repository provider and a coroutine dispatcher, each pulled from its own provider. get resolves
 * all four providers on every call and passes them to newInstance, so each call yields a new use
 * case, in line with the empty scope metadata. The qualifier metadata records the qualifier under
 * which the injected dispatcher is bound.
 */
package com.dorvano.local.promoshoplist.domain.useCase;

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.local.promoshoplist.domain.repository.ArtisanPromoShopListRepository;
import com.dorvano.local.promoshoplist.ui.mapper.PromoShopDetailMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetPromoShopDetailUseCase_Factory implements Factory<GetPromoShopDetailUseCase> {
  public final Provider<ArtisanPromoShopListRepository> repositoryProvider;

  public final Provider<PromoShopDetailMapper> mapperProvider;

  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPromoShopDetailUseCase_Factory(
      Provider<ArtisanPromoShopListRepository> repositoryProvider,
      Provider<PromoShopDetailMapper> mapperProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPromoShopDetailUseCase get() {
    // Providers are resolved in constructor order. A change to the use case's constructor has to
    // be matched here and in newInstance.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), artisanRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPromoShopDetailUseCase_Factory create(
      Provider<ArtisanPromoShopListRepository> repositoryProvider,
      Provider<PromoShopDetailMapper> mapperProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPromoShopDetailUseCase_Factory(repositoryProvider, mapperProvider, artisanRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without going through
   * providers.
   */
  public static GetPromoShopDetailUseCase newInstance(ArtisanPromoShopListRepository repository,
      PromoShopDetailMapper mapper, ArtisanRepositoryProvider artisanRepositoryProvider,
      CoroutineDispatcher dispatcher) {
    return new GetPromoShopDetailUseCase(repository, mapper, artisanRepositoryProvider, dispatcher);
  }
}
