package com.dorvano.core.injection.dependencies;

import android.content.Context;
import android.location.Geocoder;

import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.secrets.SecretsHelper;
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces the PlacesHelper tagged ActivityPlacesHelper. The qualifier keeps it apart from the
 * FragmentPlacesHelper binding of the same type. The Context it takes must be the one bound with
 * ActivityContext.
 */
@ScopeMetadata(value = "dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({
        "com.dorvano.core.injection.dependencies.ActivityPlacesHelper",
        "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
public final class AddressActivityModule_ProvidePlacesHelperFactory implements Factory<PlacesHelper> {
  public final AddressActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<SecretsHelper> secretsHelperProvider;

  public final Provider<Geocoder> geocoderProvider;

  public final Provider<Logger> loggerProvider;

  public AddressActivityModule_ProvidePlacesHelperFactory(AddressActivityModule module,
      Provider<Context> contextProvider, Provider<SecretsHelper> secretsHelperProvider,
      Provider<Geocoder> geocoderProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.secretsHelperProvider = secretsHelperProvider;
    this.geocoderProvider = geocoderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PlacesHelper get() {
    // Dependencies are resolved left to right in argument order (context, secrets, geocoder,
    // logger) before the module runs, once per get().
    return providePlacesHelper(module, contextProvider.get(), secretsHelperProvider.get(), geocoderProvider.get(), loggerProvider.get());
  }

  public static AddressActivityModule_ProvidePlacesHelperFactory create(
      AddressActivityModule module, Provider<Context> contextProvider,
      Provider<SecretsHelper> secretsHelperProvider, Provider<Geocoder> geocoderProvider,
      Provider<Logger> loggerProvider) {
    return new AddressActivityModule_ProvidePlacesHelperFactory(module, contextProvider, secretsHelperProvider, geocoderProvider, loggerProvider);
  }

  // Parameter order mirrors the module's providePlacesHelper signature.
  public static PlacesHelper providePlacesHelper(AddressActivityModule instance,
      Context context, SecretsHelper secretsHelper, Geocoder geocoder, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providePlacesHelper(context, secretsHelper, geocoder, logger));
  }
}
