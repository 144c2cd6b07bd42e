/*
 * Builds the splash ViewModel from seven dependencies. The factory stores a provider per
 * constructor parameter; get pulls one value from each and passes them to newInstance, which calls
 * the ViewModel constructor in the same order. create is the static way to build the factory, and
 * newInstance can be called directly when the dependencies are already at hand.
 */
package com.dorvano.getirmoov.feature.splash;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.domain.usecase.home.GetMoovCoreHomeUseCase;
import com.dorvano.getirmoov.domain.usecase.init.CustomerInitUseCase;
import com.dorvano.getirmoov.domain.usecase.init.GetTutorialShownValueUseCase;
import com.dorvano.getirmoov.domain.usecase.init.SaveAccessInfoUseCase;
import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovSplashViewModel_Factory implements Factory<MoovSplashViewModel> {
  /**
   * Providers are held, not values, so each get can receive current instances rather than ones
   * captured when the factory was built.
   */
  public final Provider<CustomerInitUseCase> customerInitUseCaseProvider;

  public final Provider<SaveAccessInfoUseCase> saveAccessInfoUseCaseProvider;

  public final Provider<GetTutorialShownValueUseCase> getTutorialShownValueUseCaseProvider;

  public final Provider<MoovEventHelper> eventHelperProvider;

  public final Provider<GetMoovCoreHomeUseCase> getMoovCoreHomeUseCaseProvider;

  public final Provider<MoovAppTempBridge> appTempBridgeProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public MoovSplashViewModel_Factory(Provider<CustomerInitUseCase> customerInitUseCaseProvider,
      Provider<SaveAccessInfoUseCase> saveAccessInfoUseCaseProvider,
      Provider<GetTutorialShownValueUseCase> getTutorialShownValueUseCaseProvider,
      Provider<MoovEventHelper> eventHelperProvider,
      Provider<GetMoovCoreHomeUseCase> getMoovCoreHomeUseCaseProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.customerInitUseCaseProvider = customerInitUseCaseProvider;
    this.saveAccessInfoUseCaseProvider = saveAccessInfoUseCaseProvider;
    this.getTutorialShownValueUseCaseProvider = getTutorialShownValueUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.getMoovCoreHomeUseCaseProvider = getMoovCoreHomeUseCaseProvider;
    this.appTempBridgeProvider = appTempBridgeProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public MoovSplashViewModel get() {
    // Every call runs all seven providers and constructs a new ViewModel; this factory keeps no
    // cached instance.
    return newInstance(customerInitUseCaseProvider.get(), saveAccessInfoUseCaseProvider.get(), getTutorialShownValueUseCaseProvider.get(), eventHelperProvider.get(), getMoovCoreHomeUseCaseProvider.get(), appTempBridgeProvider.get(), keyValueDataStoreProvider.get());
  }

  /**
   * Parameter order mirrors the constructor; swapping two providers of compatible types would
   * compile and pass the wrong dependency.
   */
  public static MoovSplashViewModel_Factory create(
      Provider<CustomerInitUseCase> customerInitUseCaseProvider,
      Provider<SaveAccessInfoUseCase> saveAccessInfoUseCaseProvider,
      Provider<GetTutorialShownValueUseCase> getTutorialShownValueUseCaseProvider,
      Provider<MoovEventHelper> eventHelperProvider,
      Provider<GetMoovCoreHomeUseCase> getMoovCoreHomeUseCaseProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new MoovSplashViewModel_Factory(customerInitUseCaseProvider, saveAccessInfoUseCaseProvider, getTutorialShownValueUseCaseProvider, eventHelperProvider, getMoovCoreHomeUseCaseProvider, appTempBridgeProvider, keyValueDataStoreProvider);
  }

  public static MoovSplashViewModel newInstance(CustomerInitUseCase customerInitUseCase,
      SaveAccessInfoUseCase saveAccessInfoUseCase,
      GetTutorialShownValueUseCase getTutorialShownValueUseCase, MoovEventHelper eventHelper,
      GetMoovCoreHomeUseCase getMoovCoreHomeUseCase, MoovAppTempBridge appTempBridge,
      KeyValueDataStore keyValueDataStore) {
    // Arguments are forwarded unchanged in declaration order, with no null checks.
    return new MoovSplashViewModel(customerInitUseCase, saveAccessInfoUseCase, getTutorialShownValueUseCase, eventHelper, getMoovCoreHomeUseCase, appTempBridge, keyValueDataStore);
  }
}
