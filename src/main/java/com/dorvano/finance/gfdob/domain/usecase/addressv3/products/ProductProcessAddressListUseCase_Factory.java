/*
 * Creates ProductProcessAddressListUseCase objects for Dagger. create and the constructor only
 * store the dispatcher and repository providers; get resolves both, dispatcher first, and forwards
 * them to newInstance, which invokes the use case constructor with the same two arguments. The
 * factory keeps no instance, so each get returns a new use case.
 */
package com.dorvano.finance.gfdob.domain.usecase.addressv3.products;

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
public final class ProductProcessAddressListUseCase_Factory implements Factory<ProductProcessAddressListUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ProductProcessRepository> repositoryProvider;

  public ProductProcessAddressListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductProcessRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductProcessAddressListUseCase get() {
    // Arguments are evaluated left to right, so if the dispatcher provider throws, the repository
    // is never requested and no use case is built.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ProductProcessAddressListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductProcessRepository> repositoryProvider) {
    return new ProductProcessAddressListUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ProductProcessAddressListUseCase newInstance(CoroutineDispatcher dispatcher,
      ProductProcessRepository repository) {
    return new ProductProcessAddressListUseCase(dispatcher, repository);
  }
}
