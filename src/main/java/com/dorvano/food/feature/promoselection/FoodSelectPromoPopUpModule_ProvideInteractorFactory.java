/*
 * Builds a FoodSelectPromoPopUpInteractorInput from eight dependencies through
 * FoodSelectPromoPopUpModule.provideInteractor. The constructor and create only store the module
 * and providers in final fields. get() reads every provider and forwards the values to the static
 * provideInteractor, which calls the module. Callers that already hold the dependencies can call
 * the static method directly and skip the providers.
 */
package com.dorvano.food.feature.promoselection;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.getirfood.repository.FoodCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the activity scope and marks the Context parameter with the activity-context qualifier.
 * The interactor therefore gets the activity as its Context, not the application.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class FoodSelectPromoPopUpModule_ProvideInteractorFactory implements Factory<FoodSelectPromoPopUpInteractorInput> {
  /**
   * The module whose instance method provideInteractor does the building. It is passed as the
   * first argument of the static provideInteractor.
   */
  public final FoodSelectPromoPopUpModule module;

  /**
   * Carries the activity's Context, per the qualifier. It is the only Context this interactor
   * receives.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<FoodCampaignRepository> foodCampaignRepositoryProvider;

  /**
   * Read fourth, after foodCampaignRepositoryProvider. Here the client repository comes after the
   * campaign repository, the reverse of the order in FoodCampaignModule's interactor.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * NotificationSettingsHelper is passed here but has no counterpart in FoodCampaignModule's
   * interactor, which takes PaymentRepository and EnvironmentRepository instead.
   */
  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  /**
   * Assigns the nine arguments as given, without null checks. A null provider is noticed only when
   * get() reads it.
   */
  public FoodSelectPromoPopUpModule_ProvideInteractorFactory(
      FoodSelectPromoPopUpModule module, Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FoodCampaignRepository> foodCampaignRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.foodCampaignRepositoryProvider = foodCampaignRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
  }

  /**
   * Resolves all eight providers on every call, in parameter order, before the module builds the
   * interactor. Reuse of one interactor per activity, if any, comes from the component's scoping,
   * not from this method.
   */
  @Override
  public FoodSelectPromoPopUpInteractorInput get() {
    // Java evaluates the arguments left to right, so an exception from one provider leaves the
    // later ones unread and the module method uncalled.
    return provideInteractor(module, contextProvider.get(), configurationRepositoryProvider.get(), foodCampaignRepositoryProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), notificationSettingsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same nine arguments in the same order. It
   * returns a new factory on each call.
   */
  public static FoodSelectPromoPopUpModule_ProvideInteractorFactory create(
      FoodSelectPromoPopUpModule module, Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FoodCampaignRepository> foodCampaignRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider) {
    return new FoodSelectPromoPopUpModule_ProvideInteractorFactory(module, contextProvider, configurationRepositoryProvider, foodCampaignRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, mainThreadProvider, resourceHelperProvider, notificationSettingsHelperProvider);
  }

  /**
   * Static form the component can call directly. The module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FoodSelectPromoPopUpInteractorInput provideInteractor(
      FoodSelectPromoPopUpModule instance, Context context,
      ConfigurationRepository configurationRepository,
      FoodCampaignRepository foodCampaignRepository, ClientRepository clientRepository,
      AddressRepository addressRepository, MainThread mainThread, ResourceHelper resourceHelper,
      NotificationSettingsHelper notificationSettingsHelper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(context, configurationRepository, foodCampaignRepository, clientRepository, addressRepository, mainThread, resourceHelper, notificationSettingsHelper));
  }
}
