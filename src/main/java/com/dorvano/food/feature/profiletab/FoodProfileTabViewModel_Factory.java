/*
 * Builds a FoodProfileTabViewModel when a caller supplies a FacebookHelper, taking every other
 * dependency from fourteen providers. get() calls newInstance with seven provider values plus the
 * caller's helper to run the constructor. It then sets seven inherited fields through
 * FoodBaseViewModel_MembersInjector and only then returns the instance. The class does not
 * implement Factory because get() needs an argument; FoodProfileTabViewModel_Factory_Impl adapts
 * it to FoodProfileTabViewModel.Factory.
 */
package com.dorvano.food.feature.profiletab;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.helper.LogoutHelper;
import com.dorvano.food.domain.usecases.foodHome.GetUnratedFoodOrderCountUseCase;
import com.dorvano.food.domain.usecases.profile.GetAppVersionUseCase;
import com.dorvano.food.domain.usecases.profile.GetGsmFormattedUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodProfileTabViewModel_Factory {
  /**
   * The first seven providers, up to gsmUpdateEnabledScenarioProvider, supply constructor
   * arguments.
   */
  public final Provider<GetGsmFormattedUseCase> getGsmFormattedUseCaseProvider;

  public final Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider;

  public final Provider<GetUnratedFoodOrderCountUseCase> getUnratedFoodOrderCountUseCaseProvider;

  public final Provider<LogoutHelper> logoutHelperProvider;

  public final Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public final Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider;

  /**
   * This provider and the six after it supply FoodBaseViewModel fields set after construction.
   * They match the providers of FoodProfileTabViewModel_MembersInjector.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; no dependency is created until get().
   */
  public FoodProfileTabViewModel_Factory(
      Provider<GetGsmFormattedUseCase> getGsmFormattedUseCaseProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<GetUnratedFoodOrderCountUseCase> getUnratedFoodOrderCountUseCaseProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.getGsmFormattedUseCaseProvider = getGsmFormattedUseCaseProvider;
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.getUnratedFoodOrderCountUseCaseProvider = getUnratedFoodOrderCountUseCaseProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.googleOneTapAuthHelperProvider = googleOneTapAuthHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.gsmUpdateEnabledScenarioProvider = gsmUpdateEnabledScenarioProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Example: create(helper) on the Impl arrives here, and helper becomes the fifth constructor
   * argument, between the logout helper and the Google one-tap helper. Every other value is
   * fetched from its provider on each call, so each call builds a new view model.
   */
  public FoodProfileTabViewModel get(FacebookHelper facebookHelper) {
    // The constructor runs before any base field is set, so the repositories, logger and other
    // injected base fields are still unset inside the view model's constructor.
    FoodProfileTabViewModel instance = newInstance(getGsmFormattedUseCaseProvider.get(), getAppVersionUseCaseProvider.get(), getUnratedFoodOrderCountUseCaseProvider.get(), logoutHelperProvider.get(), facebookHelper, googleOneTapAuthHelperProvider.get(), languageHelperProvider.get(), gsmUpdateEnabledScenarioProvider.get());
    // These are the same seven base-field assignments, in the same order, as
    // FoodProfileTabViewModel_MembersInjector.injectMembers. A change to the base class's injected
    // fields affects both places.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Returned only after all seven base fields are set.
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static FoodProfileTabViewModel_Factory create(
      Provider<GetGsmFormattedUseCase> getGsmFormattedUseCaseProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<GetUnratedFoodOrderCountUseCase> getUnratedFoodOrderCountUseCaseProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodProfileTabViewModel_Factory(getGsmFormattedUseCaseProvider, getAppVersionUseCaseProvider, getUnratedFoodOrderCountUseCaseProvider, logoutHelperProvider, googleOneTapAuthHelperProvider, languageHelperProvider, gsmUpdateEnabledScenarioProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Calls the constructor directly with values already resolved and does no base-field injection.
   * A view model built only through this method has its FoodBaseViewModel fields unset.
   */
  public static FoodProfileTabViewModel newInstance(
      GetGsmFormattedUseCase getGsmFormattedUseCase,
      GetAppVersionUseCase getAppVersionUseCase,
      GetUnratedFoodOrderCountUseCase getUnratedFoodOrderCountUseCase, LogoutHelper logoutHelper,
      FacebookHelper facebookHelper, GoogleOneTapAuthHelper googleOneTapAuthHelper,
      LanguageHelper languageHelper, GsmUpdateEnabledScenario gsmUpdateEnabledScenario) {
    return new FoodProfileTabViewModel(getGsmFormattedUseCase, getAppVersionUseCase, getUnratedFoodOrderCountUseCase, logoutHelper, facebookHelper, googleOneTapAuthHelper, languageHelper, gsmUpdateEnabledScenario);
  }
}
