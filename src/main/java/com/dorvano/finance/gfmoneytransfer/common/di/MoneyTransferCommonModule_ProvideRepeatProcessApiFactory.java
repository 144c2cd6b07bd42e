/*
 * Supplies the RepeatProcessApi binding. get takes a Retrofit from the held provider and passes it
 * to the static provideRepeatProcessApi, which calls the module singleton's method and throws if
 * that method yields null.
 */
package com.dorvano.finance.gfmoneytransfer.common.di;

import com.dorvano.finance.gfmoneytransfer.common.data.api.RepeatProcessApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The qualifier applies to the Retrofit dependency, so only a Retrofit bound with that qualifier
 * is accepted here.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@DaggerGenerated
public final class MoneyTransferCommonModule_ProvideRepeatProcessApiFactory implements Factory<RepeatProcessApi> {
  public final Provider<Retrofit> retrofitProvider;

  public MoneyTransferCommonModule_ProvideRepeatProcessApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepeatProcessApi get() {
    // The Retrofit provider is queried on every call, and this factory caches nothing.
    return provideRepeatProcessApi(retrofitProvider.get());
  }

  public static MoneyTransferCommonModule_ProvideRepeatProcessApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MoneyTransferCommonModule_ProvideRepeatProcessApiFactory(retrofitProvider);
  }

  public static RepeatProcessApi provideRepeatProcessApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into an exception at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(MoneyTransferCommonModule.INSTANCE.provideRepeatProcessApi(retrofit));
  }
}
