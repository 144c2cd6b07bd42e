/*
 * Creates ArtisanOrderListViewModel for Dagger in two steps. Six of the seven providers feed the
 * view model constructor through newInstance. The seventh, the client repository, is not a
 * constructor argument; after construction it is written into a field through the base view
 * model's members injector. Because that field can only be set on an existing object, get() must
 * construct first and inject second. create() just stores the providers, and every get() resolves
 * all seven again, so each call yields a new, fully populated view model.
 */
package com.dorvano.local.orderlist.ui;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;
import com.dorvano.local.orderlist.domain.usecase.GetOrderListUseCase;
import com.dorvano.local.orderlist.domain.usecase.ReorderUseCase;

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
public final class ArtisanOrderListViewModel_Factory implements Factory<ArtisanOrderListViewModel> {
  // Resolves the repository provider object that the base view model takes as its first
  // constructor argument.
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ArtisanOrderWorker> artisanOrderWorkerProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  // The two use cases are resolved per get(), and their own factories build a new instance each
  // time unless they are scoped elsewhere.
  public final Provider<GetOrderListUseCase> getOrderListUseCaseProvider;

  public final Provider<ReorderUseCase> reorderUseCaseProvider;

  // Kept apart from the constructor providers because it is used only for field injection after
  // construction.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanOrderListViewModel_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetOrderListUseCase> getOrderListUseCaseProvider,
      Provider<ReorderUseCase> reorderUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.artisanOrderWorkerProvider = artisanOrderWorkerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.getOrderListUseCaseProvider = getOrderListUseCaseProvider;
    this.reorderUseCaseProvider = reorderUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanOrderListViewModel get() {
    // Constructor arguments are resolved left to right in the exact parameter order of the view
    // model constructor. The client repository is not among them.
    ArtisanOrderListViewModel instance = newInstance(artisanRepositoryProvider.get(), configurationRepositoryProvider.get(), artisanOrderWorkerProvider.get(), analyticsHelperProvider.get(), getOrderListUseCaseProvider.get(), reorderUseCaseProvider.get());
    // Must follow construction. Skipping it would leave the base class's client repository unset
    // on an otherwise working view model.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanOrderListViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetOrderListUseCase> getOrderListUseCaseProvider,
      Provider<ReorderUseCase> reorderUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanOrderListViewModel_Factory(artisanRepositoryProvider, configurationRepositoryProvider, artisanOrderWorkerProvider, analyticsHelperProvider, getOrderListUseCaseProvider, reorderUseCaseProvider, clientRepositoryProvider);
  }

  // Performs only constructor injection. A view model built here still needs its client repository
  // injected separately, for example by the members injector.
  public static ArtisanOrderListViewModel newInstance(
      ArtisanRepositoryProvider artisanRepositoryProvider,
      ConfigurationRepository configurationRepository, ArtisanOrderWorker artisanOrderWorker,
      AnalyticsHelper analyticsHelper, GetOrderListUseCase getOrderListUseCase,
      ReorderUseCase reorderUseCase) {
    return new ArtisanOrderListViewModel(artisanRepositoryProvider, configurationRepository, artisanOrderWorker, analyticsHelper, getOrderListUseCase, reorderUseCase);
  }
}
