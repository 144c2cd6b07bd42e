/*
 * Dagger factory that builds TripCancelViewModel from thirteen providers. Seven use cases go to
 * the constructor through newInstance. Six base-class dependencies (client, configuration,
 * key-value store, environment, address and analytics) are then set through
 * TaxiBaseViewModel_MembersInjector. Each get() call builds a new view model and reads every
 * provider again. create() and the constructor only store the providers and never call them, so
 * resolving dependencies is deferred until get().
 */
package com.dorvano.getirtaxi.feature.trip;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.chat.GetConversationEndedPromptUseCase;
import com.dorvano.getirtaxi.domain.usecase.dialog.GetDriverCancellationToleratedMessageUseCase;
import com.dorvano.getirtaxi.domain.usecase.dialog.GetDriverCancellationUnfairMessageUseCase;
import com.dorvano.getirtaxi.domain.usecase.objection.GetDriverCancellationInfoUseCase;
import com.dorvano.getirtaxi.domain.usecase.objection.GetUnfairCancellationInfoUseCase;
import com.dorvano.getirtaxi.domain.usecase.objection.SendDriverCancellationUseCase;
import com.dorvano.getirtaxi.domain.usecase.objection.SendUnfairCancellationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripCancelViewModel_Factory implements Factory<TripCancelViewModel> {
  /**
   * The first seven providers feed constructor arguments, and the last six feed base-class fields.
   * The field order matches newInstance's parameter order for the first seven.
   */
  public final Provider<GetUnfairCancellationInfoUseCase> unfairCancellationInfoUseCaseProvider;

  public final Provider<GetDriverCancellationInfoUseCase> driverCancellationInfoUseCaseProvider;

  public final Provider<SendUnfairCancellationUseCase> sendUnfairCancellationUseCaseProvider;

  public final Provider<SendDriverCancellationUseCase> sendDriverCancellationUseCaseProvider;

  public final Provider<GetDriverCancellationToleratedMessageUseCase> driverCancellationToleratedMessageUseCaseProvider;

  public final Provider<GetDriverCancellationUnfairMessageUseCase> driverCancellationUnfairMessageUseCaseProvider;

  public final Provider<GetConversationEndedPromptUseCase> conversationEndedPromptUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores references. Nothing is resolved here, so a provider whose own dependencies are not
   * yet available does not fail until get() is called.
   */
  public TripCancelViewModel_Factory(
      Provider<GetUnfairCancellationInfoUseCase> unfairCancellationInfoUseCaseProvider,
      Provider<GetDriverCancellationInfoUseCase> driverCancellationInfoUseCaseProvider,
      Provider<SendUnfairCancellationUseCase> sendUnfairCancellationUseCaseProvider,
      Provider<SendDriverCancellationUseCase> sendDriverCancellationUseCaseProvider,
      Provider<GetDriverCancellationToleratedMessageUseCase> driverCancellationToleratedMessageUseCaseProvider,
      Provider<GetDriverCancellationUnfairMessageUseCase> driverCancellationUnfairMessageUseCaseProvider,
      Provider<GetConversationEndedPromptUseCase> conversationEndedPromptUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.unfairCancellationInfoUseCaseProvider = unfairCancellationInfoUseCaseProvider;
    this.driverCancellationInfoUseCaseProvider = driverCancellationInfoUseCaseProvider;
    this.sendUnfairCancellationUseCaseProvider = sendUnfairCancellationUseCaseProvider;
    this.sendDriverCancellationUseCaseProvider = sendDriverCancellationUseCaseProvider;
    this.driverCancellationToleratedMessageUseCaseProvider = driverCancellationToleratedMessageUseCaseProvider;
    this.driverCancellationUnfairMessageUseCaseProvider = driverCancellationUnfairMessageUseCaseProvider;
    this.conversationEndedPromptUseCaseProvider = conversationEndedPromptUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TripCancelViewModel get() {
    // Each provider's get() is called once per view model. Whether two view models share a use
    // case depends on how that use case is scoped in its binding, not on this factory.
    TripCancelViewModel instance = newInstance(unfairCancellationInfoUseCaseProvider.get(), driverCancellationInfoUseCaseProvider.get(), sendUnfairCancellationUseCaseProvider.get(), sendDriverCancellationUseCaseProvider.get(), driverCancellationToleratedMessageUseCaseProvider.get(), driverCancellationUnfairMessageUseCaseProvider.get(), conversationEndedPromptUseCaseProvider.get());
    // The base-class fields are set only after the constructor returns, so TripCancelViewModel's
    // constructor cannot use them.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    // The analytics helper is set last. If any provider before it throws, the instance is never
    // returned and the partly filled object is discarded.
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The view model is returned with all six base-class fields set, and with no other member
    // injection applied here.
    return instance;
  }

  /**
   * Static entry point used to build the factory. It does the same as the constructor and adds no
   * caching, so each call yields a separate factory.
   */
  public static TripCancelViewModel_Factory create(
      Provider<GetUnfairCancellationInfoUseCase> unfairCancellationInfoUseCaseProvider,
      Provider<GetDriverCancellationInfoUseCase> driverCancellationInfoUseCaseProvider,
      Provider<SendUnfairCancellationUseCase> sendUnfairCancellationUseCaseProvider,
      Provider<SendDriverCancellationUseCase> sendDriverCancellationUseCaseProvider,
      Provider<GetDriverCancellationToleratedMessageUseCase> driverCancellationToleratedMessageUseCaseProvider,
      Provider<GetDriverCancellationUnfairMessageUseCase> driverCancellationUnfairMessageUseCaseProvider,
      Provider<GetConversationEndedPromptUseCase> conversationEndedPromptUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TripCancelViewModel_Factory(unfairCancellationInfoUseCaseProvider, driverCancellationInfoUseCaseProvider, sendUnfairCancellationUseCaseProvider, sendDriverCancellationUseCaseProvider, driverCancellationToleratedMessageUseCaseProvider, driverCancellationUnfairMessageUseCaseProvider, conversationEndedPromptUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Builds the view model with the constructor dependencies only. A caller that uses this directly
   * must still apply TaxiBaseViewModel_MembersInjector, or TripCancelViewModel_MembersInjector, to
   * fill the six base-class fields.
   */
  public static TripCancelViewModel newInstance(
      GetUnfairCancellationInfoUseCase unfairCancellationInfoUseCase,
      GetDriverCancellationInfoUseCase driverCancellationInfoUseCase,
      SendUnfairCancellationUseCase sendUnfairCancellationUseCase,
      SendDriverCancellationUseCase sendDriverCancellationUseCase,
      GetDriverCancellationToleratedMessageUseCase driverCancellationToleratedMessageUseCase,
      GetDriverCancellationUnfairMessageUseCase driverCancellationUnfairMessageUseCase,
      GetConversationEndedPromptUseCase conversationEndedPromptUseCase) {
    // The argument order must match TripCancelViewModel's constructor exactly. Swapping two use
    // cases of the same type would still compile.
    return new TripCancelViewModel(unfairCancellationInfoUseCase, driverCancellationInfoUseCase, sendUnfairCancellationUseCase, sendDriverCancellationUseCase, driverCancellationToleratedMessageUseCase, driverCancellationUnfairMessageUseCase, conversationEndedPromptUseCase);
  }
}
