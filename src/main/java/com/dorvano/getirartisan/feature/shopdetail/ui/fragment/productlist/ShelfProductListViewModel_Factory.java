/*
 * Builds ShelfProductListViewModel instances in two steps. The constructor receives the repository
 * provider, shop detail worker and shelf products use case, and then the client repository is set
 * as a member through ArtisanBaseViewModel_MembersInjector. Each Provider is asked for a value on
 * every get(), so whether instances are shared depends on how those providers are scoped. create()
 * and the constructor only store providers; nothing is resolved until get().
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.feature.shopdetail.common.worker.ShopDetailWorker;
import com.dorvano.getirartisan.feature.shopdetail.domain.usecase.GetShelfProductsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShelfProductListViewModel_Factory implements Factory<ShelfProductListViewModel> {
  /**
   * Raw Provider fields; get() casts each value back to the type declared in the constructor
   * signature.
   */
  public final Provider artisanRepositoryProvider;

  public final Provider shopDetailWorkerProvider;

  public final Provider getShelfProductsUseCaseProvider;

  public final Provider clientRepositoryProvider;

  public ShelfProductListViewModel_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ShopDetailWorker> shopDetailWorkerProvider,
      Provider<GetShelfProductsUseCase> getShelfProductsUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.shopDetailWorkerProvider = shopDetailWorkerProvider;
    this.getShelfProductsUseCaseProvider = getShelfProductsUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ShelfProductListViewModel get() {
    // Constructor arguments are resolved first, because the client repository can only be set once
    // the instance exists.
    ShelfProductListViewModel instance = newInstance((ArtisanRepositoryProvider) artisanRepositoryProvider.get(), (ShopDetailWorker) shopDetailWorkerProvider.get(), (GetShelfProductsUseCase) getShelfProductsUseCaseProvider.get())
    ;
    // Because this injection follows construction, the client repository is not yet set while the
    // view model's constructor runs.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, (ClientRepository) clientRepositoryProvider.get());
    return instance
    ;
  }

  public static ShelfProductListViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ShopDetailWorker> shopDetailWorkerProvider,
      Provider<GetShelfProductsUseCase> getShelfProductsUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ShelfProductListViewModel_Factory(artisanRepositoryProvider, shopDetailWorkerProvider, getShelfProductsUseCaseProvider, clientRepositoryProvider);
  }

  /**
   * Constructs without member injection, so a caller using only this method gets an instance whose
   * client repository has not been injected.
   */
  public static ShelfProductListViewModel newInstance(ArtisanRepositoryProvider artisanRepository,
      ShopDetailWorker shopDetailWorker, GetShelfProductsUseCase getShelfProductsUseCase) {
    return new ShelfProductListViewModel(artisanRepository, shopDetailWorker, getShelfProductsUseCase);
  }
}
