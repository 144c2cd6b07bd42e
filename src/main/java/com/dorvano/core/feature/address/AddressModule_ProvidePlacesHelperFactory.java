/*
 * Supplies the activity-scoped PlacesHelper by passing the Activity, a SecretsHelper, the
 * configuration repository and the logger to AddressModule's providePlacesHelper. get resolves the
 * four providers on each call and forwards their values through the static providePlacesHelper,
 * which throws if the module returns null. PlacesHelper is also the type
 * AddressActivity_MembersInjector writes into the activity's mPlacesHelper field.
 */
package com.dorvano.core.feature.address;

import android.app.Activity;

import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.secrets.SecretsHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddressModule_ProvidePlacesHelperFactory implements Factory<PlacesHelper> {
  public final AddressModule addressModule;

  public final Provider<Activity> activityProvider;

  /**
   * Supplies a SecretsHelper to the module method. This factory only passes it along and reads
   * nothing from it.
   */
  public final Provider<SecretsHelper> secretsHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public AddressModule_ProvidePlacesHelperFactory(AddressModule addressModule,
      Provider<Activity> activityProvider, Provider<SecretsHelper> secretsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.addressModule = addressModule;
    this.activityProvider = activityProvider;
    this.secretsHelperProvider = secretsHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves all four providers per call and builds a new helper each time. Reuse comes from the
   * component caching the scoped binding.
   */
  @Override
  public PlacesHelper get() {
    return providePlacesHelper(addressModule, activityProvider.get(), secretsHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static AddressModule_ProvidePlacesHelperFactory create(AddressModule addressModule,
      Provider<Activity> activityProvider, Provider<SecretsHelper> secretsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new AddressModule_ProvidePlacesHelperFactory(addressModule, activityProvider, secretsHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from providePlacesHelper into a NullPointerException.
   */
  public static PlacesHelper providePlacesHelper(AddressModule instance, Activity activity,
      SecretsHelper secretsHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providePlacesHelper(activity, secretsHelper, configurationRepository, logger));
  }
}
