/*
 * Supplies the vehicle-list use case to Dagger from four providers: the repository, two separate
 * mappers and a coroutine dispatcher. create wraps the providers in a factory. get fetches one
 * value from each provider and forwards them through newInstance to the use case constructor. The
 * two mapper types are distinct, so each needs its own binding in the graph.
 */
package com.dorvano.getirmoov.domain.usecase.home;

import com.dorvano.getirmoov.domain.mapper.MoovVehicleCollectionItemUIMapper;
import com.dorvano.getirmoov.domain.mapper.MoovVehicleForMapUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is named, so Dagger treats this binding as unscoped. The qualifier listed is the one
 * carried by an injected dependency, and a value must be bound under it for the graph to resolve.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVehiclesUseCase_Factory implements Factory<GetVehiclesUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  // Held apart from the map mapper below. Both are passed on, each in its own constructor
  // position.
  public final Provider<MoovVehicleCollectionItemUIMapper> collectionItemMapperProvider;

  public final Provider<MoovVehicleForMapUIMapper> forMapMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Keeps the four providers without calling them, which defers resolution until get.
  public GetVehiclesUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovVehicleCollectionItemUIMapper> collectionItemMapperProvider,
      Provider<MoovVehicleForMapUIMapper> forMapMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.collectionItemMapperProvider = collectionItemMapperProvider;
    this.forMapMapperProvider = forMapMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Every call resolves all four providers in declaration order and builds a fresh use case. With
  // an unscoped binding, each injection point therefore gets its own instance.
  @Override
  public GetVehiclesUseCase get() {
    return newInstance(repositoryProvider.get(), collectionItemMapperProvider.get(), forMapMapperProvider.get(), dispatcherProvider.get());
  }

  public static GetVehiclesUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovVehicleCollectionItemUIMapper> collectionItemMapperProvider,
      Provider<MoovVehicleForMapUIMapper> forMapMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVehiclesUseCase_Factory(repositoryProvider, collectionItemMapperProvider, forMapMapperProvider, dispatcherProvider);
  }

  // Parameter order must match the use case constructor exactly, since get relies on this order
  // when forwarding the provided values.
  public static GetVehiclesUseCase newInstance(MoovRepository repository,
      MoovVehicleCollectionItemUIMapper collectionItemMapper,
      MoovVehicleForMapUIMapper forMapMapper, CoroutineDispatcher dispatcher) {
    return new GetVehiclesUseCase(repository, collectionItemMapper, forMapMapper, dispatcher);
  }
}
