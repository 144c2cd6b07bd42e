/*
 * Builds TaxiChatViewModel instances in two phases from fourteen providers. get() first resolves
 * eight constructor dependencies and passes them to newInstance: the chat use cases, the network
 * use case, the token and configuration repositories and the socket manager. It then sets six
 * fields declared on TaxiBaseViewModel through TaxiBaseViewModel_MembersInjector. The same six
 * assignments appear in TaxiChatViewModel_MembersInjector.injectMembers, and the two lists match
 * one for one. create() and the constructor only store providers; nothing is resolved until get()
 * is called.
 */
package com.dorvano.getirtaxi.feature.chat;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.commonlibrary.network.GetNetworkConnectionUseCase;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.repository.TokenRepository;
import com.dorvano.getirtaxi.domain.usecase.chat.ClearUnreadMessageInfoUseCase;
import com.dorvano.getirtaxi.domain.usecase.chat.GetConversationDetailsUseCase;
import com.dorvano.getirtaxi.domain.usecase.chat.GetConversationHistoryUseCase;
import com.dorvano.getirtaxi.domain.usecase.chat.SendConversationMessageUseCase;
import com.dorvano.getirtaxi.feature.socket.TaxiSocketManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiChatViewModel_Factory implements Factory<TaxiChatViewModel> {
  /**
   * First of eight providers whose values go to the TaxiChatViewModel constructor, in the order
   * that newInstance takes them.
   */
  public final Provider<GetConversationDetailsUseCase> getConversationDetailsUseCaseProvider;

  public final Provider<SendConversationMessageUseCase> sendConversationMessageUseCaseProvider;

  public final Provider<GetConversationHistoryUseCase> getConversationHistoryUseCaseProvider;

  public final Provider<ClearUnreadMessageInfoUseCase> clearUnreadMessageInfoUseCaseProvider;

  public final Provider<GetNetworkConnectionUseCase> getNetworkConnectionUseCaseProvider;

  public final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Feeds the constructor's ConfigurationRepository parameter. It is separate from
   * baseConfigurationRepositoryProvider, which fills the base-class field of the same type.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Last constructor dependency; its position must match the final parameter of the
   * TaxiChatViewModel constructor.
   */
  public final Provider<TaxiSocketManager> taxiSocketManagerProvider;

  /**
   * First of six providers whose values are assigned to TaxiBaseViewModel fields after
   * construction instead of being passed to the constructor.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Resolved by its own get() call, so the base-class field and the constructor argument hold the
   * same object only when the two providers return the same instance, for example through a scoped
   * binding.
   */
  public final Provider<ConfigurationRepository> baseConfigurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Last base-field provider; get() assigns its value after the other five.
   */
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiChatViewModel_Factory(
      Provider<GetConversationDetailsUseCase> getConversationDetailsUseCaseProvider,
      Provider<SendConversationMessageUseCase> sendConversationMessageUseCaseProvider,
      Provider<GetConversationHistoryUseCase> getConversationHistoryUseCaseProvider,
      Provider<ClearUnreadMessageInfoUseCase> clearUnreadMessageInfoUseCaseProvider,
      Provider<GetNetworkConnectionUseCase> getNetworkConnectionUseCaseProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TaxiSocketManager> taxiSocketManagerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> baseConfigurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // The constructor only stores references; a null provider here fails only later, when get()
    // calls it.
    this.getConversationDetailsUseCaseProvider = getConversationDetailsUseCaseProvider;
    this.sendConversationMessageUseCaseProvider = sendConversationMessageUseCaseProvider;
    this.getConversationHistoryUseCaseProvider = getConversationHistoryUseCaseProvider;
    this.clearUnreadMessageInfoUseCaseProvider = clearUnreadMessageInfoUseCaseProvider;
    this.getNetworkConnectionUseCaseProvider = getNetworkConnectionUseCaseProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.taxiSocketManagerProvider = taxiSocketManagerProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.baseConfigurationRepositoryProvider = baseConfigurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Each call builds a new TaxiChatViewModel and resolves every provider afresh; this factory does
   * not cache the result.
   */
  @Override
  public TaxiChatViewModel get() {
    // Constructor dependencies are resolved in parameter order. A provider that throws here aborts
    // creation before any base field is set.
    TaxiChatViewModel instance = newInstance(getConversationDetailsUseCaseProvider.get(), sendConversationMessageUseCaseProvider.get(), getConversationHistoryUseCaseProvider.get(), clearUnreadMessageInfoUseCaseProvider.get(), getNetworkConnectionUseCaseProvider.get(), tokenRepositoryProvider.get(), configurationRepositoryProvider.get(), taxiSocketManagerProvider.get());
    // Base fields are assigned only after the constructor returns, so code running inside the
    // TaxiChatViewModel constructor or its initializers sees them unset.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, baseConfigurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    // The instance is returned only after all six base-field assignments have run.
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; the fourteen providers are stored without being
   * resolved.
   */
  public static TaxiChatViewModel_Factory create(
      Provider<GetConversationDetailsUseCase> getConversationDetailsUseCaseProvider,
      Provider<SendConversationMessageUseCase> sendConversationMessageUseCaseProvider,
      Provider<GetConversationHistoryUseCase> getConversationHistoryUseCaseProvider,
      Provider<ClearUnreadMessageInfoUseCase> clearUnreadMessageInfoUseCaseProvider,
      Provider<GetNetworkConnectionUseCase> getNetworkConnectionUseCaseProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TaxiSocketManager> taxiSocketManagerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> baseConfigurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiChatViewModel_Factory(getConversationDetailsUseCaseProvider, sendConversationMessageUseCaseProvider, getConversationHistoryUseCaseProvider, clearUnreadMessageInfoUseCaseProvider, getNetworkConnectionUseCaseProvider, tokenRepositoryProvider, configurationRepositoryProvider, taxiSocketManagerProvider, clientRepositoryProvider, baseConfigurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Runs the constructor alone: an instance from this method has none of the six base fields set,
   * which get() adds afterwards.
   */
  public static TaxiChatViewModel newInstance(
      GetConversationDetailsUseCase getConversationDetailsUseCase,
      SendConversationMessageUseCase sendConversationMessageUseCase,
      GetConversationHistoryUseCase getConversationHistoryUseCase,
      ClearUnreadMessageInfoUseCase clearUnreadMessageInfoUseCase,
      GetNetworkConnectionUseCase getNetworkConnectionUseCase, TokenRepository tokenRepository,
      ConfigurationRepository configurationRepository, TaxiSocketManager taxiSocketManager) {
    return new TaxiChatViewModel(getConversationDetailsUseCase, sendConversationMessageUseCase, getConversationHistoryUseCase, clearUnreadMessageInfoUseCase, getNetworkConnectionUseCase, tokenRepository, configurationRepository, taxiSocketManager);
  }
}
