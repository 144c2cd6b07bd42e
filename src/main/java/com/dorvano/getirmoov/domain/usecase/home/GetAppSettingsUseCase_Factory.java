/*
 * Supplies GetAppSettingsUseCase instances from providers of MoovRepository,
 * MoovAppSettingsLocalMapper and CoroutineDispatcher. The factory holds only these providers and
 * resolves nothing at construction. get() resolves them and calls newInstance, which invokes the
 * use case constructor.
 */
package com.dorvano.getirmoov.domain.usecase.home;

import com.dorvano.getirmoov.domain.mapper.MoovAppSettingsLocalMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAppSettingsUseCase_Factory implements Factory<GetAppSettingsUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovAppSettingsLocalMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAppSettingsUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovAppSettingsLocalMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAppSettingsUseCase get() {
    // Every invocation fetches new values from all three providers and builds a distinct use case.
    // If a provider throws, the exception surfaces from get() and nothing is constructed.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetAppSettingsUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovAppSettingsLocalMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAppSettingsUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // Builds the use case from resolved values, passing repository, mapper and dispatcher in the use
  // case constructor's order.
  public static GetAppSettingsUseCase newInstance(MoovRepository repository,
      MoovAppSettingsLocalMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetAppSettingsUseCase(repository, mapper, dispatcher);
  }
}
