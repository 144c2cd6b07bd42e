/*
 * Builds ArtisanPromoShopListFragmentViewModel for Dagger. Three providers feed the constructor,
 * and a fourth supplies the ClientRepository, which is set afterwards through
 * ArtisanBaseViewModel_MembersInjector. create wraps the providers, and each get returns a new,
 * fully injected view model.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeArtisanShopFavStatusUseCase;
import com.dorvano.local.promoshoplist.domain.useCase.GetPromoShopsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ArtisanPromoShopListFragmentViewModel_Factory implements Factory<ArtisanPromoShopListFragmentViewModel> {
  // The first three providers follow newInstance's argument order: repository, promo shop list use
  // case and favourite status use case.
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<GetPromoShopsUseCase> getPromoShopsUseCaseProvider;

  public final Provider<ChangeArtisanShopFavStatusUseCase> changeShopFavStatusUseCaseProvider;

  // Used only after construction, to fill the base view model's ClientRepository field.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanPromoShopListFragmentViewModel_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<GetPromoShopsUseCase> getPromoShopsUseCaseProvider,
      Provider<ChangeArtisanShopFavStatusUseCase> changeShopFavStatusUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.getPromoShopsUseCaseProvider = getPromoShopsUseCaseProvider;
    this.changeShopFavStatusUseCaseProvider = changeShopFavStatusUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanPromoShopListFragmentViewModel get() {
    // One get call makes four provider lookups: the three constructor ones in argument order, then
    // the client repository. If any lookup throws, no instance is returned.
    ArtisanPromoShopListFragmentViewModel instance = newInstance(artisanRepositoryProvider.get(), getPromoShopsUseCaseProvider.get(), changeShopFavStatusUseCaseProvider.get());
    // Runs after the constructor, so code in the constructor sees the ClientRepository still
    // unset.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanPromoShopListFragmentViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<GetPromoShopsUseCase> getPromoShopsUseCaseProvider,
      Provider<ChangeArtisanShopFavStatusUseCase> changeShopFavStatusUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanPromoShopListFragmentViewModel_Factory(artisanRepositoryProvider, getPromoShopsUseCaseProvider, changeShopFavStatusUseCaseProvider, clientRepositoryProvider);
  }

  // Returns a view model that lacks the ClientRepository field, which get sets.
  public static ArtisanPromoShopListFragmentViewModel newInstance(
      ArtisanRepositoryProvider repository, GetPromoShopsUseCase getPromoShopsUseCase,
      ChangeArtisanShopFavStatusUseCase changeShopFavStatusUseCase) {
    return new ArtisanPromoShopListFragmentViewModel(repository, getPromoShopsUseCase, changeShopFavStatusUseCase);
  }
}
