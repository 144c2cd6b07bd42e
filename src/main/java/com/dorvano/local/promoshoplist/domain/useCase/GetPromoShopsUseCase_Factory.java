/*
 * Creates GetPromoShopsUseCase instances from a repository, a list mapper and a coroutine
 * dispatcher, each fetched from its provider. get resolves the three providers every time and
 * hands them to newInstance, so repeated calls yield separate use cases, matching the empty scope
 * metadata. The dispatcher comes from the binding under the qualifier named in the metadata.
 */
package com.dorvano.local.promoshoplist.domain.useCase;

import com.dorvano.local.promoshoplist.domain.repository.ArtisanPromoShopListRepository;
import com.dorvano.local.promoshoplist.ui.mapper.PromoShopListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetPromoShopsUseCase_Factory implements Factory<GetPromoShopsUseCase> {
  public final Provider<ArtisanPromoShopListRepository> repositoryProvider;

  public final Provider<PromoShopListMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPromoShopsUseCase_Factory(Provider<ArtisanPromoShopListRepository> repositoryProvider,
      Provider<PromoShopListMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPromoShopsUseCase get() {
    // Arguments follow the use case constructor order: repository, mapper, then dispatcher.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * create only stores the providers. Nothing is resolved until get is called.
   */
  public static GetPromoShopsUseCase_Factory create(
      Provider<ArtisanPromoShopListRepository> repositoryProvider,
      Provider<PromoShopListMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPromoShopsUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static GetPromoShopsUseCase newInstance(ArtisanPromoShopListRepository repository,
      PromoShopListMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetPromoShopsUseCase(repository, mapper, dispatcher);
  }
}
