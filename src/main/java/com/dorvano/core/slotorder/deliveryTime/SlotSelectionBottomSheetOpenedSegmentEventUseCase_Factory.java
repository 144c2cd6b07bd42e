/*
 * Supplies SlotSelectionBottomSheetOpenedSegmentEventUseCase objects from the same five
 * dependencies as the closed-sheet factory: configuration, client, store and address repositories
 * plus a coroutine dispatcher. Each get() call reads a fresh value from every provider, casts it
 * from the raw Provider type and hands all five to newInstance() in constructor order. create()
 * wraps the providers for the Dagger graph, and the qualifier metadata records a qualifier
 * annotation used among these dependencies.
 */
package com.dorvano.core.slotorder.deliveryTime;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SlotSelectionBottomSheetOpenedSegmentEventUseCase_Factory implements Factory<SlotSelectionBottomSheetOpenedSegmentEventUseCase> {
  public final Provider configurationRepositoryProvider;

  public final Provider clientRepositoryProvider;

  public final Provider storeRepositoryProvider;

  public final Provider addressRepositoryProvider;

  /**
   * The dispatcher is handed on as supplied; this factory never picks a thread itself.
   */
  public final Provider coroutineDispatcherProvider;

  public SlotSelectionBottomSheetOpenedSegmentEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SlotSelectionBottomSheetOpenedSegmentEventUseCase get() {
    // Each provider is read once per call, in constructor order. A provider of the wrong type is
    // caught only by its cast, as a ClassCastException at runtime, because the fields are raw.
    return newInstance((ConfigurationRepository) configurationRepositoryProvider.get(), (ClientRepository) clientRepositoryProvider.get(), (StoreRepository) storeRepositoryProvider.get(), (AddressRepository) addressRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
  }

  public static SlotSelectionBottomSheetOpenedSegmentEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SlotSelectionBottomSheetOpenedSegmentEventUseCase_Factory(configurationRepositoryProvider, clientRepositoryProvider, storeRepositoryProvider, addressRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Direct construction from values already obtained, with no provider involved; the arguments
   * reach the constructor unchanged and in the same order.
   */
  public static SlotSelectionBottomSheetOpenedSegmentEventUseCase newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      StoreRepository storeRepository, AddressRepository addressRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new SlotSelectionBottomSheetOpenedSegmentEventUseCase(configurationRepository, clientRepository, storeRepository, addressRepository, coroutineDispatcher);
  }
}
