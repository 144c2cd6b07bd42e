/*
 * Produces ProductProcessCompleteUseCase objects for Dagger from a stored dispatcher provider and
 * a stored ProductProcessRepository provider. get asks each provider for one value and passes the
 * pair to newInstance, which runs the use case constructor; create is a static route to the same
 * constructor. No result is cached, so every get builds a separate use case.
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
public final class ProductProcessCompleteUseCase_Factory implements Factory<ProductProcessCompleteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ProductProcessRepository> repositoryProvider;

  public ProductProcessCompleteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductProcessRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductProcessCompleteUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ProductProcessCompleteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductProcessRepository> repositoryProvider) {
    return new ProductProcessCompleteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Static and provider-free, so code that already holds a dispatcher and a repository can build
  // the use case without going through get.
  public static ProductProcessCompleteUseCase newInstance(CoroutineDispatcher dispatcher,
      ProductProcessRepository repository) {
    return new ProductProcessCompleteUseCase(dispatcher, repository);
  }
}
