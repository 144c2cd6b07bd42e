/*
 * Creates LoyaltyDetailViewModel instances in two steps. First the constructor receives the
 * artisan repository provider and the loyalty detail use case. Then the client repository is set
 * on the new object through the base view model member injector. Because that value arrives after
 * construction, the view model's constructor cannot rely on it. Each get() reads all three
 * providers again and returns a new view model.
 */
package com.dorvano.getirartisan.feature.loyalty.ui;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.feature.loyalty.domain.usecase.ArtisanLoyaltyDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyDetailViewModel_Factory implements Factory<LoyaltyDetailViewModel> {
  /**
   * Provider of the ArtisanRepositoryProvider object itself; its get() yields the value passed to
   * the view model constructor.
   */
  public final Provider<ArtisanRepositoryProvider> repositoryProvider;

  public final Provider<ArtisanLoyaltyDetailUseCase> useCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public LoyaltyDetailViewModel_Factory(Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ArtisanLoyaltyDetailUseCase> useCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public LoyaltyDetailViewModel get() {
    LoyaltyDetailViewModel instance = newInstance(repositoryProvider.get(), useCaseProvider.get());
    // This must come after construction; newInstance alone skips this injection, so callers using
    // it directly must set the client repository themselves.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static LoyaltyDetailViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ArtisanLoyaltyDetailUseCase> useCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new LoyaltyDetailViewModel_Factory(repositoryProvider, useCaseProvider, clientRepositoryProvider);
  }

  public static LoyaltyDetailViewModel newInstance(ArtisanRepositoryProvider repositoryProvider,
      ArtisanLoyaltyDetailUseCase useCase) {
    return new LoyaltyDetailViewModel(repositoryProvider, useCase);
  }
}
