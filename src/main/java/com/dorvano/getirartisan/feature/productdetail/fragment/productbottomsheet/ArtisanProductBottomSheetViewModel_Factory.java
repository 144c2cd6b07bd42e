/*
 * Builds the bottom-sheet view model for Dagger. get() takes a repository provider and a
 * product-detail use case from their providers and passes them to the constructor through
 * newInstance. It then sets the client repository through the base view model's member injector
 * and returns the instance. Every get() call builds a fresh instance and calls each of the three
 * providers once; nothing is cached here.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.productbottomsheet;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.domain.usecase.ArtisanProductDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanProductBottomSheetViewModel_Factory implements Factory<ArtisanProductBottomSheetViewModel> {
  /**
   * The factory keeps providers rather than values, so dependencies are resolved on each get() and
   * not when the factory is built.
   */
  public final Provider<ArtisanRepositoryProvider> repositoryProvider;

  public final Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanProductBottomSheetViewModel_Factory(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanProductBottomSheetViewModel get() {
    ArtisanProductBottomSheetViewModel instance = newInstance(repositoryProvider.get(), productDetailUseCaseProvider.get());
    // The client repository is not a constructor parameter, so it is set on the base class after
    // construction. Code in the constructor runs before this field is assigned.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same three providers in the same order as the constructor and wraps them unchanged;
   * none is called yet.
   */
  public static ArtisanProductBottomSheetViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanProductBottomSheetViewModel_Factory(repositoryProvider, productDetailUseCaseProvider, clientRepositoryProvider);
  }

  /**
   * Plain construction with no member injection, so the returned view model has no client
   * repository set. Callers that use this outside get() must inject that field themselves.
   */
  public static ArtisanProductBottomSheetViewModel newInstance(
      ArtisanRepositoryProvider repositoryProvider,
      ArtisanProductDetailUseCase productDetailUseCase) {
    return new ArtisanProductBottomSheetViewModel(repositoryProvider, productDetailUseCase);
  }
}
