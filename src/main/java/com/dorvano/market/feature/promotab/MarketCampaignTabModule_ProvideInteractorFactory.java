/*
 * Builds the campaign tab interactor from its module and ten dependencies. These are the main
 * screen's interactor input, the tab's own interactor output, a coroutine dispatcher, a
 * listing-event use case, four repositories, a notification settings helper and a flow scenario.
 * The constructor or create() stores the providers. get() resolves them and passes the values to
 * the static provideInteractor, which forwards them to the module and turns a null result into an
 * exception. The qualifier metadata records a dispatcher qualifier, so the dispatcher provider
 * stands for a qualified binding rather than any CoroutineDispatcher.
 */
package com.dorvano.market.feature.promotab;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.market.domain.usecase.promotab.PromoItemsListedEventUseCase;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.main.MarketMainInteractorInput;
import com.dorvano.market.repository.MarketCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The fragment scope is recorded here as metadata only; get() builds a new interactor on every
 * call, so one interactor per fragment depends on the component caching the result.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class MarketCampaignTabModule_ProvideInteractorFactory implements Factory<MarketCampaignTabInteractorInput> {
  /**
   * Receiver for provideInteractor; the factory never changes it.
   */
  public final MarketCampaignTabModule module;

  /**
   * Gives the tab interactor the main screen's interactor input, linking this tab to its parent
   * screen.
   */
  public final Provider<MarketMainInteractorInput> mainInteractorInputProvider;

  /**
   * The interactor depends on the presenter's output, while the presenter factory below takes no
   * interactor input, so these two bindings form no cycle.
   */
  public final Provider<MarketCampaignTabInteractorOutput> interactorOutputProvider;

  /**
   * Resolved under the recorded dispatcher qualifier, not as a plain CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The use case reaches the interactor unchanged; this factory neither calls nor wraps it.
   */
  public final Provider<PromoItemsListedEventUseCase> promoItemsListedEventUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * The campaign repository is one of four repositories here; each is taken from its provider on
   * every get().
   */
  public final Provider<MarketCampaignRepository> campaignRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  /**
   * The fragment also injects a StarDealsFlowScenario of its own. Whether both receive one
   * instance depends on that binding's scope, which this factory does not set.
   */
  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  /**
   * Stores the eleven references without calling any provider, so nothing is resolved, and no
   * dependency can fail, until get().
   */
  public MarketCampaignTabModule_ProvideInteractorFactory(
      MarketCampaignTabModule module,
      Provider<MarketMainInteractorInput> mainInteractorInputProvider,
      Provider<MarketCampaignTabInteractorOutput> interactorOutputProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PromoItemsListedEventUseCase> promoItemsListedEventUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
    // Assignments mirror the parameter order, which get() also uses when it resolves the
    // providers.
    this.module = module;
    this.mainInteractorInputProvider = mainInteractorInputProvider;
    this.interactorOutputProvider = interactorOutputProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.promoItemsListedEventUseCaseProvider = promoItemsListedEventUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
  }

  @Override
  public MarketCampaignTabInteractorInput get() {
    // All ten providers are resolved, in parameter order, before the module method runs; if any
    // one of them throws, no interactor is built.
    return provideInteractor(module, mainInteractorInputProvider.get(), interactorOutputProvider.get(), dispatcherProvider.get(), promoItemsListedEventUseCaseProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), campaignRepositoryProvider.get(), addressRepositoryProvider.get(), notificationSettingsHelperProvider.get(), starDealsFlowScenarioProvider.get());
  }

  /**
   * Same effect as the constructor; the argument list matches it one to one.
   */
  public static MarketCampaignTabModule_ProvideInteractorFactory create(
      MarketCampaignTabModule module,
      Provider<MarketMainInteractorInput> mainInteractorInputProvider,
      Provider<MarketCampaignTabInteractorOutput> interactorOutputProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PromoItemsListedEventUseCase> promoItemsListedEventUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
    // Passes every argument through, in order, to the constructor.
    return new MarketCampaignTabModule_ProvideInteractorFactory(module, mainInteractorInputProvider, interactorOutputProvider, dispatcherProvider, promoItemsListedEventUseCaseProvider, configurationRepositoryProvider, clientRepositoryProvider, campaignRepositoryProvider, addressRepositoryProvider, notificationSettingsHelperProvider, starDealsFlowScenarioProvider);
  }

  /**
   * Static path that callers can use without a factory instance; arguments go straight to the
   * module in the same order.
   */
  public static MarketCampaignTabInteractorInput provideInteractor(
      MarketCampaignTabModule instance, MarketMainInteractorInput mainInteractorInput,
      MarketCampaignTabInteractorOutput interactorOutput, CoroutineDispatcher dispatcher,
      PromoItemsListedEventUseCase promoItemsListedEventUseCase,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketCampaignRepository campaignRepository, AddressRepository addressRepository,
      NotificationSettingsHelper notificationSettingsHelper,
      StarDealsFlowScenario starDealsFlowScenario) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // neither get() nor this method ever yields a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(mainInteractorInput, interactorOutput, dispatcher, promoItemsListedEventUseCase, configurationRepository, clientRepository, campaignRepository, addressRepository, notificationSettingsHelper, starDealsFlowScenario));
  }
}
