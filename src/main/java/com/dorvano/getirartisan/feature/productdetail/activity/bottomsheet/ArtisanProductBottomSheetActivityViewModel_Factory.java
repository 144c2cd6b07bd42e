/*
 * Builds the product bottom sheet view model for Dagger. get() first constructs it with the
 * repository provider's value, then sets its client repository through the base view model's
 * members injector. Because of that order, the client repository is not yet set while the
 * constructor runs.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanProductBottomSheetActivityViewModel_Factory implements Factory<ArtisanProductBottomSheetActivityViewModel> {
  public final Provider<ArtisanRepositoryProvider> repositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanProductBottomSheetActivityViewModel_Factory(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanProductBottomSheetActivityViewModel get() {
    // Each call builds a new view model and asks both providers for their values again.
    ArtisanProductBottomSheetActivityViewModel instance = newInstance(repositoryProvider.get());
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanProductBottomSheetActivityViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanProductBottomSheetActivityViewModel_Factory(repositoryProvider, clientRepositoryProvider);
  }

  /**
   * Static constructor path that takes an already resolved repository and does none of the client
   * repository injection that get() performs.
   */
  public static ArtisanProductBottomSheetActivityViewModel newInstance(
      ArtisanRepositoryProvider repository) {
    return new ArtisanProductBottomSheetActivityViewModel(repository);
  }
}
