/*
 * Supplies WaterChangeOrderNoteUseCase objects to the dependency graph, built from an order
 * repository, a change-order-note data mapper and a coroutine dispatcher. create() stores the
 * three Providers in a new factory. get() resolves them once per call in constructor order, and
 * newInstance() passes the results to the constructor, so every call gives a new use case.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.track.WaterChangeOrderNoteDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope keeps the binding unscoped; the qualifier entry notes that one dependency is matched
 * by a named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterChangeOrderNoteUseCase_Factory implements Factory<WaterChangeOrderNoteUseCase> {
  public final Provider<WaterOrderRepository> orderRepositoryProvider;

  public final Provider<WaterChangeOrderNoteDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterChangeOrderNoteUseCase_Factory(
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<WaterChangeOrderNoteDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterChangeOrderNoteUseCase get() {
    // The mapper comes from a Provider whose own factory builds a new mapper on each request, so
    // each use case built here gets its own mapper unless that binding is scoped elsewhere.
    return newInstance(orderRepositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterChangeOrderNoteUseCase_Factory create(
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<WaterChangeOrderNoteDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterChangeOrderNoteUseCase_Factory(orderRepositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static WaterChangeOrderNoteUseCase newInstance(WaterOrderRepository orderRepository,
      WaterChangeOrderNoteDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterChangeOrderNoteUseCase(orderRepository, mapper, dispatcher);
  }
}
