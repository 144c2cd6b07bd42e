/*
 * Builds the alert delivery API for injection: each get() takes a Retrofit instance from the
 * stored provider and passes it to the module companion's provider method. The static create() and
 * provideAlertDeliveryApi let callers build the factory, or the API itself, without going through
 * get().
 */
package com.dorvano.finance.gflogger.impl.alert.di;

import com.dorvano.finance.gflogger.impl.alert.data.api.AlertDeliveryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class AlertDeliveryModule_Companion_ProvideAlertDeliveryApiFactory implements Factory<AlertDeliveryApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AlertDeliveryModule_Companion_ProvideAlertDeliveryApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertDeliveryApi get() {
    // A new Retrofit lookup and a new API call happen on every get(), because this factory keeps
    // no cached result.
    return provideAlertDeliveryApi(retrofitProvider.get());
  }

  public static AlertDeliveryModule_Companion_ProvideAlertDeliveryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AlertDeliveryModule_Companion_ProvideAlertDeliveryApiFactory(retrofitProvider);
  }

  public static AlertDeliveryApi provideAlertDeliveryApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null API from this path.
    return Preconditions.checkNotNullFromProvides(AlertDeliveryModule.Companion.provideAlertDeliveryApi(retrofit));
  }
}
