/*
 * Builds the order detail interactor on demand for Dagger. The component gets the factory through
 * create or the constructor, which keep one module instance and eleven providers in final fields
 * and resolve nothing yet. Each get() asks every provider for an instance and passes them, with
 * the module, to the static provideInteractor. That method calls the module's own
 * provideInteractor and rejects a null result. The factory holds no other state, so separate get()
 * calls share only the module and the providers.
 */
package com.dorvano.local.orderdetail.di;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.local.orderdetail.ArtisanOrderDetailInteractorInput;
import com.dorvano.local.orderdetail.ArtisanOrderDetailInteractorOutput;
import com.dorvano.local.orderdetail.domain.mapper.OrderDetailProductsUIModelMapper;
import com.dorvano.local.orderdetail.domain.mapper.OrderReturnRequestAvailabilityUIModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the activity's interactor by handing one instance from each provider to the module's
 * provideInteractor. Per-activity reuse comes from the activity scope in the component. This class
 * caches nothing, and every get() call reaches the module again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanOrderDetailModule_ProvideInteractorFactory implements Factory<ArtisanOrderDetailInteractorInput> {
  // Receiver for the module's provideInteractor. It is held as a plain reference, not through a
  // Provider, so the same module instance serves every get().
  public final ArtisanOrderDetailModule module;

  // Resolved first in get(). Its result becomes the output argument of the module method.
  public final Provider<ArtisanOrderDetailInteractorOutput> outputProvider;

  // Each field stores the provider, not its value, so every get() asks again. The binding's own
  // scoping decides whether the same instance comes back.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  // The two mapper providers have different types, as do all eleven providers. A swapped pair in
  // any of the four dependency lists therefore fails to compile instead of mixing up dependencies.
  public final Provider<OrderReturnRequestAvailabilityUIModelMapper> returnRequestMapperProvider;

  public final Provider<OrderDetailProductsUIModelMapper> productsMapperProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  // Resolved last in get(), right after the payment repository provider.
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public ArtisanOrderDetailModule_ProvideInteractorFactory(
      ArtisanOrderDetailModule module,
      Provider<ArtisanOrderDetailInteractorOutput> outputProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<OrderReturnRequestAvailabilityUIModelMapper> returnRequestMapperProvider,
      Provider<OrderDetailProductsUIModelMapper> productsMapperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    // No null checks happen here. A null provider shows up as a NullPointerException only when
    // get() reaches it, after the providers before it have already been called.
    this.module = module;
    this.outputProvider = outputProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.returnRequestMapperProvider = returnRequestMapperProvider;
    this.productsMapperProvider = productsMapperProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  // Resolves all eleven providers on every call, in argument order, before the module method runs.
  // If one provider throws, the later ones are not called and no interactor is built.
  @Override
  public ArtisanOrderDetailInteractorInput get() {
    // Java evaluates these arguments left to right. For example, if loggerProvider (sixth) throws,
    // the five results already fetched are dropped and the last five providers are never called.
    return provideInteractor(module, outputProvider.get(), clientRepositoryProvider.get(), artisanOrderRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), loggerProvider.get(), returnRequestMapperProvider.get(), productsMapperProvider.get(), environmentRepositoryProvider.get(), paymentRepositoryProvider.get(), keyValueDataStoreProvider.get());
  }

  // Only stores the module and providers. Nothing is resolved until get() is called.
  public static ArtisanOrderDetailModule_ProvideInteractorFactory create(
      ArtisanOrderDetailModule module,
      Provider<ArtisanOrderDetailInteractorOutput> outputProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<OrderReturnRequestAvailabilityUIModelMapper> returnRequestMapperProvider,
      Provider<OrderDetailProductsUIModelMapper> productsMapperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    // Forwards the arguments to the constructor unchanged, so each call to create returns a new
    // factory object.
    return new ArtisanOrderDetailModule_ProvideInteractorFactory(module, outputProvider, clientRepositoryProvider, artisanOrderRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, loggerProvider, returnRequestMapperProvider, productsMapperProvider, environmentRepositoryProvider, paymentRepositoryProvider, keyValueDataStoreProvider);
  }

  // Takes already-resolved dependencies, so a caller holding concrete instances can skip the
  // providers. Arguments are passed in the order provideInteractor declares them. Changing that
  // method's parameters means matching changes here, in get(), in create and in the constructor.
  public static ArtisanOrderDetailInteractorInput provideInteractor(
      ArtisanOrderDetailModule instance, ArtisanOrderDetailInteractorOutput output,
      ClientRepository clientRepository, ArtisanOrderRepository artisanOrderRepository,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      Logger logger, OrderReturnRequestAvailabilityUIModelMapper returnRequestMapper,
      OrderDetailProductsUIModelMapper productsMapper, EnvironmentRepository environmentRepository,
      PaymentRepository paymentRepository, KeyValueDataStore keyValueDataStore) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands null back to the component. A null module instance fails earlier, when the
    // module method is called on it.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(output, clientRepository, artisanOrderRepository, configurationRepository, addressRepository, logger, returnRequestMapper, productsMapper, environmentRepository, paymentRepository, keyValueDataStore));
  }
}
