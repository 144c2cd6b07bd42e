/*
 * Produces ArtisanVerticalsUsecase objects from three Provider fields: the verticals repository, a
 * NewDashboardMapper, and a CoroutineDispatcher. The qualifier metadata binds the dispatcher to
 * GetirIoDispatcher. Each get call resolves all three providers, then passes them to newInstance,
 * so each call yields a separate use case.
 */
package com.dorvano.getirartisan.usecase;

import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.NewDashboardMapper;
import com.dorvano.getirartisan.repository.ArtisanVerticalsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class ArtisanVerticalsUsecase_Factory implements Factory<ArtisanVerticalsUsecase> {
  public final Provider<ArtisanVerticalsRepository> repositoryProvider;

  public final Provider<NewDashboardMapper> mapperProvider;

  /**
   * Bound under the GetirIoDispatcher qualifier named in the annotation above.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ArtisanVerticalsUsecase_Factory(Provider<ArtisanVerticalsRepository> repositoryProvider,
      Provider<NewDashboardMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArtisanVerticalsUsecase get() {
    // Values are fetched fresh from the providers on every call, in repository, mapper, dispatcher
    // order.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static ArtisanVerticalsUsecase_Factory create(
      Provider<ArtisanVerticalsRepository> repositoryProvider,
      Provider<NewDashboardMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only captures the providers; nothing is resolved at creation.
    return new ArtisanVerticalsUsecase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static ArtisanVerticalsUsecase newInstance(ArtisanVerticalsRepository repository,
      NewDashboardMapper mapper, CoroutineDispatcher dispatcher) {
    // Builds from already-resolved values; get funnels through here.
    return new ArtisanVerticalsUsecase(repository, mapper, dispatcher);
  }
}
