/*
 * Sits at the root of the local chain: here an Application becomes a PreferenceProvider, which the
 * LocalDataSource factory then consumes. get() pulls the Application from its provider, and the
 * static providePreferenceProvider lets the TaxiDataModule singleton build the result.
 */
package com.dorvano.getirtaxi.di;

import android.app.Application;

import com.dorvano.getirtaxi.data.preference.PreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaxiDataModule_ProvidePreferenceProviderFactory implements Factory<PreferenceProvider> {
  public final Provider<Application> applicationProvider;

  public TaxiDataModule_ProvidePreferenceProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferenceProvider get() {
    return providePreferenceProvider(applicationProvider.get());
  }

  public static TaxiDataModule_ProvidePreferenceProviderFactory create(
      Provider<Application> applicationProvider) {
    return new TaxiDataModule_ProvidePreferenceProviderFactory(applicationProvider);
  }

  public static PreferenceProvider providePreferenceProvider(Application application) {
    // Fails with NullPointerException if the module returns null, so a LocalDataSource built
    // through this factory never receives a null preference provider.
    return Preconditions.checkNotNullFromProvides(TaxiDataModule.INSTANCE.providePreferenceProvider(application));
  }
}
