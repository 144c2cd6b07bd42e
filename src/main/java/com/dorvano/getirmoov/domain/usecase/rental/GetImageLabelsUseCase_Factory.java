/*
 * Produces GetImageLabelsUseCase objects for Dagger from providers of a MoovRepository, a
 * MoovImageLabelUIMapper and a CoroutineDispatcher. The factory's only state is these providers.
 * get resolves all three and hands them to newInstance, which runs the use case constructor, while
 * create is a static wrapper around the factory constructor.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovImageLabelUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists GetirIoDispatcher, the qualifier under which one constructor
 * argument is looked up in the graph.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetImageLabelsUseCase_Factory implements Factory<GetImageLabelsUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovImageLabelUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetImageLabelsUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovImageLabelUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetImageLabelsUseCase get() {
    // Resolution happens here, not when the factory is created, and yields a new use case on every
    // call.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetImageLabelsUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<MoovImageLabelUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetImageLabelsUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static GetImageLabelsUseCase newInstance(MoovRepository repository,
      MoovImageLabelUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetImageLabelsUseCase(repository, mapper, dispatcher);
  }
}
