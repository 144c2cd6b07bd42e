/*
 * Builds GetReturnRequestSummaryUseCase objects from four Providers: the return service
 * repository, the create return request summary decider, the return request summary UI model
 * mapper and a CoroutineDispatcher. The qualifier metadata names the qualifier carried by the
 * injected parameters, so the graph must provide a matching binding. get() reads every Provider
 * and hands the values to newInstance, which calls the use case constructor.
 */
package com.dorvano.local.returnorder.domain.usecase;

import com.dorvano.local.returnorder.domain.decider.ArtisanCreateReturnRequestSummaryDecider;
import com.dorvano.local.returnorder.domain.mapper.ArtisanReturnRequestSummaryUIModelMapper;
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
public final class GetReturnRequestSummaryUseCase_Factory implements Factory<GetReturnRequestSummaryUseCase> {
  public final Provider<ArtisanReturnServiceRepository> repositoryProvider;

  /**
   * Unlike the create request factory, the decider comes before the mapper here, and the
   * constructor, get() and newInstance all follow that order.
   */
  public final Provider<ArtisanCreateReturnRequestSummaryDecider> deciderProvider;

  public final Provider<ArtisanReturnRequestSummaryUIModelMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetReturnRequestSummaryUseCase_Factory(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<ArtisanCreateReturnRequestSummaryDecider> deciderProvider,
      Provider<ArtisanReturnRequestSummaryUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deciderProvider = deciderProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetReturnRequestSummaryUseCase get() {
    // Reads the Providers in repository, decider, mapper, dispatcher order on every call; the
    // mapper it obtains is itself built from the summary mapper's two Providers if that binding
    // uses its own factory.
    return newInstance(repositoryProvider.get(), deciderProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetReturnRequestSummaryUseCase_Factory create(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<ArtisanCreateReturnRequestSummaryDecider> deciderProvider,
      Provider<ArtisanReturnRequestSummaryUIModelMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetReturnRequestSummaryUseCase_Factory(repositoryProvider, deciderProvider, mapperProvider, dispatcherProvider);
  }

  public static GetReturnRequestSummaryUseCase newInstance(ArtisanReturnServiceRepository repository,
      ArtisanCreateReturnRequestSummaryDecider decider, ArtisanReturnRequestSummaryUIModelMapper mapper,
      CoroutineDispatcher dispatcher) {
    // Callers that already hold all four dependencies can build the use case here without going
    // through the Providers.
    return new GetReturnRequestSummaryUseCase(repository, decider, mapper, dispatcher);
  }
}
