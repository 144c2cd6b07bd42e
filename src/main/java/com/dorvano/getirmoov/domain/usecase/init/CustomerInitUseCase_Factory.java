/*
 * Supplies the customer-init use case to Dagger from three providers: the repository, the
 * customer-init mapper and a coroutine dispatcher. create produces the factory. get resolves each
 * provider once and hands the values to newInstance, which invokes the use case constructor. The
 * same shape is used by the vehicle-detail factory, differing only in the mapper type.
 */
package com.dorvano.getirmoov.domain.usecase.init;

import com.dorvano.getirmoov.domain.mapper.MoovCustomerInitUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Having no scope, the binding is rebuilt per request. The listed qualifier marks one injected
 * dependency, which must be bound under it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerInitUseCase_Factory implements Factory<CustomerInitUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovCustomerInitUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The providers are stored here and only resolved later in get.
  public CustomerInitUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovCustomerInitUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call fetches repository, mapper and dispatcher in that order and returns a fresh use
  // case. No instance is kept between calls.
  @Override
  public CustomerInitUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static CustomerInitUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<MoovCustomerInitUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CustomerInitUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // The order of parameters must track the use case constructor, because get passes values
  // positionally.
  public static CustomerInitUseCase newInstance(MoovRepository repository,
      MoovCustomerInitUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new CustomerInitUseCase(repository, mapper, dispatcher);
  }
}
