/*
 * Builds an NFCHelper from the Application. get() reads the Application from applicationProvider
 * and passes it to provideNFCHelper, which calls UtilityModule.Companion.provideNFCHelper and
 * rejects null. create() wraps a provider in a new factory, and that provider is the only state
 * the factory keeps.
 */
package com.dorvano.core.injection.dependencies;

import android.app.Application;

import com.dorvano.common.util.helper.NFCHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityModule_Companion_ProvideNFCHelperFactory implements Factory<NFCHelper> {
  public final Provider<Application> applicationProvider;

  public UtilityModule_Companion_ProvideNFCHelperFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NFCHelper get() {
    // The Application is requested on every get(), not in the constructor, so building the factory
    // never touches it.
    return provideNFCHelper(applicationProvider.get());
  }

  public static UtilityModule_Companion_ProvideNFCHelperFactory create(
      Provider<Application> applicationProvider) {
    return new UtilityModule_Companion_ProvideNFCHelperFactory(applicationProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides when the module returns null.
  // Callers holding an Application can use this directly and skip the provider.
  public static NFCHelper provideNFCHelper(Application application) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideNFCHelper(application));
  }
}
