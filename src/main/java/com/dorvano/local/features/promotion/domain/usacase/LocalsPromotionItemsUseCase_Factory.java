/*
 * Provides LocalsPromotionItemsUseCase to Dagger, built from the promo repository, address
 * repository, client repository and a coroutine dispatcher. It takes the same four dependencies as
 * the category use case factory, in the same order. create() returns a factory holding the four
 * providers. get() resolves each one and calls newInstance, and newInstance runs the use case
 * constructor.
 */
package com.dorvano.local.features.promotion.domain.usacase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.local.features.promotion.domain.repository.LocalsPromoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists a qualifier applied to one of the injected parameters, so the
 * component binds that parameter by qualifier as well as type.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalsPromotionItemsUseCase_Factory implements Factory<LocalsPromotionItemsUseCase> {
  public final Provider<LocalsPromoRepository> localsPromoRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // The dispatcher is held behind a provider and fetched lazily, like the repositories.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public LocalsPromotionItemsUseCase_Factory(
      Provider<LocalsPromoRepository> localsPromoRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.localsPromoRepositoryProvider = localsPromoRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LocalsPromotionItemsUseCase get() {
    // Fetches all four providers on each call and constructs a fresh use case; reordering these
    // arguments would break the match with newInstance's parameter list.
    return newInstance(localsPromoRepositoryProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LocalsPromotionItemsUseCase_Factory create(
      Provider<LocalsPromoRepository> localsPromoRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LocalsPromotionItemsUseCase_Factory(localsPromoRepositoryProvider, addressRepositoryProvider, clientRepositoryProvider, coroutineDispatcherProvider);
  }

  public static LocalsPromotionItemsUseCase newInstance(
      LocalsPromoRepository localsPromoRepository, AddressRepository addressRepository,
      ClientRepository clientRepository, CoroutineDispatcher coroutineDispatcher) {
    // Direct construction from ready values, with no provider involved.
    return new LocalsPromotionItemsUseCase(localsPromoRepository, addressRepository, clientRepository, coroutineDispatcher);
  }
}
