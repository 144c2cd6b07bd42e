/*
 * Builds ArtisanCategoriesUsecase objects from three providers: the category repository, a
 * NewDashboardMapper, and a CoroutineDispatcher. The qualifier metadata ties the dispatcher to the
 * GetirIoDispatcher binding. get resolves each provider and passes the values to newInstance, so
 * every get call makes a new use case.
 */
package com.dorvano.getirartisan.usecase;

import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.NewDashboardMapper;
import com.dorvano.getirartisan.repository.ArtisanCategoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class ArtisanCategoriesUsecase_Factory implements Factory<ArtisanCategoriesUsecase> {
  public final Provider<ArtisanCategoryRepository> repositoryProvider;

  public final Provider<NewDashboardMapper> mapperProvider;

  /**
   * Supplies the dispatcher bound under the GetirIoDispatcher qualifier named in the class
   * annotation.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ArtisanCategoriesUsecase_Factory(Provider<ArtisanCategoryRepository> repositoryProvider,
      Provider<NewDashboardMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArtisanCategoriesUsecase get() {
    // Providers are read in constructor order (repository, mapper, dispatcher), matching
    // newInstance's parameters.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Stores the providers without resolving them; no dependency is fetched until get.
   */
  public static ArtisanCategoriesUsecase_Factory create(
      Provider<ArtisanCategoryRepository> repositoryProvider,
      Provider<NewDashboardMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ArtisanCategoriesUsecase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from ready values, with no provider lookup; get delegates here.
   */
  public static ArtisanCategoriesUsecase newInstance(ArtisanCategoryRepository repository,
      NewDashboardMapper mapper, CoroutineDispatcher dispatcher) {
    return new ArtisanCategoriesUsecase(repository, mapper, dispatcher);
  }
}
