/*
 * Creates ArtisanCreateReturnRequestSummaryViewModel for Dagger. The summary lookup use case, the
 * create use case and the artisan repository provider go to the constructor, and then the
 * inherited client repository is set through the base view model's member injector. Each get call
 * asks every Provider again, so whether instances are shared is decided by those providers. The
 * static create and newInstance let callers build the factory or the view model directly.
 */
package com.dorvano.local.returnorder.ui.fragment.demandsummary;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.local.returnorder.domain.usecase.CreateReturnRequestUseCase;
import com.dorvano.local.returnorder.domain.usecase.GetReturnRequestSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanCreateReturnRequestSummaryViewModel_Factory implements Factory<ArtisanCreateReturnRequestSummaryViewModel> {
  /**
   * The three constructor providers are read once per get call, in the order of the constructor's
   * parameters, before the member injection step.
   */
  public final Provider<GetReturnRequestSummaryUseCase> getReturnRequestSummaryUseCaseProvider;

  public final Provider<CreateReturnRequestUseCase> createReturnRequestUseCaseProvider;

  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  /**
   * Used only after construction, for the base-class field.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanCreateReturnRequestSummaryViewModel_Factory(
      Provider<GetReturnRequestSummaryUseCase> getReturnRequestSummaryUseCaseProvider,
      Provider<CreateReturnRequestUseCase> createReturnRequestUseCaseProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.getReturnRequestSummaryUseCaseProvider = getReturnRequestSummaryUseCaseProvider;
    this.createReturnRequestUseCaseProvider = createReturnRequestUseCaseProvider;
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanCreateReturnRequestSummaryViewModel get() {
    // The argument order mirrors the view model constructor: summary use case, then create use
    // case, then artisan repository provider.
    ArtisanCreateReturnRequestSummaryViewModel instance = newInstance(getReturnRequestSummaryUseCaseProvider.get(), createReturnRequestUseCaseProvider.get(), artisanRepositoryProvider.get());
    // Runs after construction because the client repository is a base-class field, not a
    // constructor parameter. Without it that field stays unset.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanCreateReturnRequestSummaryViewModel_Factory create(
      Provider<GetReturnRequestSummaryUseCase> getReturnRequestSummaryUseCaseProvider,
      Provider<CreateReturnRequestUseCase> createReturnRequestUseCaseProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanCreateReturnRequestSummaryViewModel_Factory(getReturnRequestSummaryUseCaseProvider, createReturnRequestUseCaseProvider, artisanRepositoryProvider, clientRepositoryProvider);
  }

  /**
   * Builds the view model from resolved dependencies and leaves the client repository unset; get
   * adds it afterwards.
   */
  public static ArtisanCreateReturnRequestSummaryViewModel newInstance(
      GetReturnRequestSummaryUseCase getReturnRequestSummaryUseCase,
      CreateReturnRequestUseCase createReturnRequestUseCase,
      ArtisanRepositoryProvider artisanRepositoryProvider) {
    return new ArtisanCreateReturnRequestSummaryViewModel(getReturnRequestSummaryUseCase, createReturnRequestUseCase, artisanRepositoryProvider);
  }
}
