/*
 * Provides GetAdvantageousPackageUseCase through Dagger from three providers: MoovRepository,
 * MoovAdvantageousPackagePageUIMapper and CoroutineDispatcher. Control passes from get through
 * newInstance into the use case constructor, with each provider resolved once per get call. create
 * only builds the factory around the providers and resolves nothing.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovAdvantageousPackagePageUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records GetirIoDispatcher as a qualifier used on a constructor parameter.
 * The matching qualified binding, not an unqualified one, must therefore exist in the graph.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetAdvantageousPackageUseCase_Factory implements Factory<GetAdvantageousPackageUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovAdvantageousPackagePageUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAdvantageousPackageUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovAdvantageousPackagePageUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAdvantageousPackageUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetAdvantageousPackageUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovAdvantageousPackagePageUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAdvantageousPackageUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * The argument order (repository, mapper, dispatcher) must stay aligned with the use case
   * constructor, since Java matches arguments by position.
   */
  public static GetAdvantageousPackageUseCase newInstance(MoovRepository repository,
      MoovAdvantageousPackagePageUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetAdvantageousPackageUseCase(repository, mapper, dispatcher);
  }
}
