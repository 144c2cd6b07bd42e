/*
 * Produces an NFCManager for the Application. get() pulls the Application from the stored
 * provider, then the static provideNFCManager hands it to
 * UtilityModule.Companion.provideNFCManager and checks the result is non-null. create() only wraps
 * the given provider, so no NFCManager is made until get() runs.
 */
package com.dorvano.core.injection.dependencies;

import android.app.Application;

import com.dorvano.istanbulcard.core.utils.NFCManager;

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
public final class UtilityModule_Companion_ProvideNFCManagerFactory implements Factory<NFCManager> {
  public final Provider<Application> applicationProvider;

  public UtilityModule_Companion_ProvideNFCManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NFCManager get() {
    // The provider is read once per call, and this factory keeps no result, so two get() calls
    // mean two module calls.
    return provideNFCManager(applicationProvider.get());
  }

  public static UtilityModule_Companion_ProvideNFCManagerFactory create(
      Provider<Application> applicationProvider) {
    return new UtilityModule_Companion_ProvideNFCManagerFactory(applicationProvider);
  }

  // A null from the module becomes a NullPointerException from checkNotNullFromProvides rather
  // than a null return.
  public static NFCManager provideNFCManager(Application application) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideNFCManager(application));
  }
}
