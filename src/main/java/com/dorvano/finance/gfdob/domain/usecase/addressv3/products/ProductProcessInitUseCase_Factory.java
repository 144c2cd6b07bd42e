/*
 * Makes ProductProcessInitUseCase objects for Dagger. The factory stores a dispatcher provider and
 * a ProductProcessRepository provider, and on each get pulls one value from each, dispatcher
 * first, then passes both to newInstance, which calls the use case constructor. The factory holds
 * no instance of its own, so each get gives a new use case.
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
public final class ProductProcessInitUseCase_Factory implements Factory<ProductProcessInitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ProductProcessRepository> repositoryProvider;

  public ProductProcessInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductProcessRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductProcessInitUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ProductProcessInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductProcessRepository> repositoryProvider) {
    // Adds nothing beyond the constructor; it is a static entry point taking the same two
    // providers.
    return new ProductProcessInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ProductProcessInitUseCase newInstance(CoroutineDispatcher dispatcher,
      ProductProcessRepository repository) {
    return new ProductProcessInitUseCase(dispatcher, repository);
  }
}
