/*
 * Builds AddAddressCompleteUseCase objects for Dagger from two providers, a coroutine dispatcher
 * and a ProductProcessRepository, which create or the constructor store unchanged. Each get call
 * asks both providers for a value and passes them to newInstance, which calls the use case
 * constructor. Nothing is cached here, so every call yields a new use case.
 */
package com.dorvano.finance.gfdob.domain.usecase.addressv3.info;

import com.dorvano.finance.gfdob.domain.repository.ProductProcessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddAddressCompleteUseCase_Factory implements Factory<AddAddressCompleteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ProductProcessRepository> repositoryProvider;

  public AddAddressCompleteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductProcessRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAddressCompleteUseCase get() {
    // The dispatcher is fetched before the repository, following the constructor's parameter
    // order; the class's qualifier metadata records that an IO qualifier appears among the
    // injected dependencies.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AddAddressCompleteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductProcessRepository> repositoryProvider) {
    return new AddAddressCompleteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static AddAddressCompleteUseCase newInstance(CoroutineDispatcher dispatcher,
      ProductProcessRepository repository) {
    return new AddAddressCompleteUseCase(dispatcher, repository);
  }
}
