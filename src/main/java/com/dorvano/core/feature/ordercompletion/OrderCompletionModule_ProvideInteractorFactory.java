package com.dorvano.core.feature.ordercompletion;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped like the presenter. The interactor is built from the BaseInteractorOutput
 * binding, so both share one activity's lifetime.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class OrderCompletionModule_ProvideInteractorFactory implements Factory<OrderCompletionInteractorInput> {
  /**
   * The module instance is kept because provideInteractor is an instance method on it.
   */
  public final OrderCompletionModule module;

  public final Provider<BaseInteractorOutput> baseInteractorOutputProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public OrderCompletionModule_ProvideInteractorFactory(
      OrderCompletionModule module,
      Provider<BaseInteractorOutput> baseInteractorOutputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.baseInteractorOutputProvider = baseInteractorOutputProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Resolving baseInteractorOutputProvider builds the presenter, which needs the Activity. So this
   * binding can only be met inside an activity component, and it fails there first if the
   * presenter cannot be built.
   */
  @Override
  public OrderCompletionInteractorInput get() {
    return provideInteractor(module, baseInteractorOutputProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), environmentRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static OrderCompletionModule_ProvideInteractorFactory create(
      OrderCompletionModule module, Provider<BaseInteractorOutput> baseInteractorOutputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new OrderCompletionModule_ProvideInteractorFactory(module, baseInteractorOutputProvider, configurationRepositoryProvider, addressRepositoryProvider, clientRepositoryProvider, environmentRepositoryProvider, paymentRepositoryProvider);
  }

  /**
   * A null from provideInteractor throws a NullPointerException here, so the activity's interactor
   * field is never set to null through this path.
   */
  public static OrderCompletionInteractorInput provideInteractor(
      OrderCompletionModule instance, BaseInteractorOutput baseInteractorOutput,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      ClientRepository clientRepository, EnvironmentRepository environmentRepository,
      PaymentRepository paymentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(baseInteractorOutput, configurationRepository, addressRepository, clientRepository, environmentRepository, paymentRepository));
  }
}
