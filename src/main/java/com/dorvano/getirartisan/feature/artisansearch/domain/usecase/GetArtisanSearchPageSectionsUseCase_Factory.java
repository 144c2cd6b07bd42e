/*
 * Builds GetArtisanSearchPageSectionsUseCase from five injected dependencies: a search service
 * repository, the search history use case, a page UI model mapper, an ArtisanRepositoryProvider
 * and the dispatcher carrying the GetirIoDispatcher qualifier. The constructor stores the
 * providers, and each get() resolves all five in field order. It then passes them to newInstance,
 * which calls the use case constructor.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchPageUIModelMapper;
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetArtisanSearchPageSectionsUseCase_Factory implements Factory<GetArtisanSearchPageSectionsUseCase> {
  public final Provider<ArtisanSearchServiceRepository> searchRepositoryProvider;

  public final Provider<GetArtisanSearchHistoryUseCase> searchHistoryUseCaseProvider;

  public final Provider<ArtisanSearchPageUIModelMapper> uiModelMapperProvider;

  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetArtisanSearchPageSectionsUseCase_Factory(
      Provider<ArtisanSearchServiceRepository> searchRepositoryProvider,
      Provider<GetArtisanSearchHistoryUseCase> searchHistoryUseCaseProvider,
      Provider<ArtisanSearchPageUIModelMapper> uiModelMapperProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchHistoryUseCaseProvider = searchHistoryUseCaseProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetArtisanSearchPageSectionsUseCase get() {
    // Providers are resolved on every call, so the history use case, mapper and repositories are
    // new or shared only as their own bindings decide. The argument order here must match the
    // parameter order of newInstance.
    return newInstance(searchRepositoryProvider.get(), searchHistoryUseCaseProvider.get(), uiModelMapperProvider.get(), artisanRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * This is the static entry point used to wire the factory. It only stores the providers and
   * resolves nothing until get() runs.
   */
  public static GetArtisanSearchPageSectionsUseCase_Factory create(
      Provider<ArtisanSearchServiceRepository> searchRepositoryProvider,
      Provider<GetArtisanSearchHistoryUseCase> searchHistoryUseCaseProvider,
      Provider<ArtisanSearchPageUIModelMapper> uiModelMapperProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetArtisanSearchPageSectionsUseCase_Factory(searchRepositoryProvider, searchHistoryUseCaseProvider, uiModelMapperProvider, artisanRepositoryProvider, dispatcherProvider);
  }

  /**
   * This construction path skips the providers, so callers that already hold the five instances
   * can build the use case directly.
   */
  public static GetArtisanSearchPageSectionsUseCase newInstance(
      ArtisanSearchServiceRepository searchRepository,
      GetArtisanSearchHistoryUseCase searchHistoryUseCase,
      ArtisanSearchPageUIModelMapper uiModelMapper, ArtisanRepositoryProvider artisanRepository,
      CoroutineDispatcher dispatcher) {
    return new GetArtisanSearchPageSectionsUseCase(searchRepository, searchHistoryUseCase, uiModelMapper, artisanRepository, dispatcher);
  }
}
