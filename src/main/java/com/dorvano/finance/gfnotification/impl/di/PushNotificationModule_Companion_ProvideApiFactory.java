package com.dorvano.finance.gfnotification.impl.di;

import com.dorvano.finance.gfnotification.impl.data.api.PushNotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records the GetirFinanceCore qualifier for this binding. The API is not scoped, so each get()
 * asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_Companion_ProvideApiFactory implements Factory<PushNotificationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PushNotificationModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationApi get() {
    // The Retrofit instance is fetched per call before the module builds the API from it.
    return provideApi(retrofitProvider.get());
  }

  public static PushNotificationModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PushNotificationModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static PushNotificationApi provideApi(Retrofit retrofit) {
    // If providePNApi returns null, this throws a NullPointerException here instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(PushNotificationModule.Companion.provideApi(retrofit));
  }
}
