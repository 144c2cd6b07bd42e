/*
 * Supplies AddAddressContinueUseCase objects to Dagger: the constructor, or the static create,
 * keeps a dispatcher provider and a ProductProcessRepository provider, and get reads one value
 * from each and hands them to newInstance. newInstance only calls the use case constructor, so it
 * can build one from values already in hand, without providers.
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
public final class AddAddressContinueUseCase_Factory implements Factory<AddAddressContinueUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ProductProcessRepository> repositoryProvider;

  public AddAddressContinueUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductProcessRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAddressContinueUseCase get() {
    // Each call creates a fresh use case; whether the dispatcher or repository is shared between
    // calls depends only on the providers, as this factory holds no instance.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AddAddressContinueUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductProcessRepository> repositoryProvider) {
    return new AddAddressContinueUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static AddAddressContinueUseCase newInstance(CoroutineDispatcher dispatcher,
      ProductProcessRepository repository) {
    return new AddAddressContinueUseCase(dispatcher, repository);
  }
}
