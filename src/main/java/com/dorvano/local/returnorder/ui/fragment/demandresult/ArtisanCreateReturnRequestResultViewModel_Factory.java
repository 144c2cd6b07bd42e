/*
 * Builds ArtisanCreateReturnRequestResultViewModel instances for Dagger in two steps. The
 * constructor receives the artisan repository provider, and then the client repository is set
 * through the base view model's member injector. get asks each Provider for a value on every call,
 * so whether instances are shared is decided by those providers and not by this class.
 */
package com.dorvano.local.returnorder.ui.fragment.demandresult;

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
public final class ArtisanCreateReturnRequestResultViewModel_Factory implements Factory<ArtisanCreateReturnRequestResultViewModel> {
  /**
   * Read once per get call, and only for the constructor argument.
   */
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanCreateReturnRequestResultViewModel_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanCreateReturnRequestResultViewModel get() {
    // Construction must come first, because the inherited field can only be set on an existing
    // instance.
    ArtisanCreateReturnRequestResultViewModel instance = newInstance(artisanRepositoryProvider.get());
    // Without this step the inherited client repository stays unset, since newInstance passes only
    // the artisan repository provider.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanCreateReturnRequestResultViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanCreateReturnRequestResultViewModel_Factory(artisanRepositoryProvider, clientRepositoryProvider);
  }

  /**
   * Builds the view model from a resolved dependency without going through Providers. The client
   * repository is left unset here, and get adds it afterwards.
   */
  public static ArtisanCreateReturnRequestResultViewModel newInstance(
      ArtisanRepositoryProvider artisanRepositoryProvider) {
    return new ArtisanCreateReturnRequestResultViewModel(artisanRepositoryProvider);
  }
}
