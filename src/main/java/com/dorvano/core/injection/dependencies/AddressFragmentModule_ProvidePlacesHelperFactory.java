package com.dorvano.core.injection.dependencies;

import androidx.fragment.app.Fragment;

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

/**
 * Fragment-scoped counterpart of the activity PlacesHelper, tagged FragmentPlacesHelper so both
 * bindings can coexist. It takes the Fragment and ConfigurationRepository instead of a Context and
 * Geocoder, so it does not rely on the activity Geocoder binding.
 */
@ScopeMetadata(value = "dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.dorvano.core.injection.dependencies.FragmentPlacesHelper")
@DaggerGenerated
public final class AddressFragmentModule_ProvidePlacesHelperFactory implements Factory<PlacesHelper> {
  public final AddressFragmentModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<SecretsHelper> secretsHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public AddressFragmentModule_ProvidePlacesHelperFactory(AddressFragmentModule module,
      Provider<Fragment> fragmentProvider, Provider<SecretsHelper> secretsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.secretsHelperProvider = secretsHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PlacesHelper get() {
    // The fragment, secrets, configuration repository and logger are fetched in that order on
    // every call.
    return providePlacesHelper(module, fragmentProvider.get(), secretsHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static AddressFragmentModule_ProvidePlacesHelperFactory create(
      AddressFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<SecretsHelper> secretsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new AddressFragmentModule_ProvidePlacesHelperFactory(module, fragmentProvider, secretsHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * Static entry point whose parameter order follows the module method's.
   */
  public static PlacesHelper providePlacesHelper(AddressFragmentModule instance,
      Fragment fragment, SecretsHelper secretsHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providePlacesHelper(fragment, secretsHelper, configurationRepository, logger));
  }
}
