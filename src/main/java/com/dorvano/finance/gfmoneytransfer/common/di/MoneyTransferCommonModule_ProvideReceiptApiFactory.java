/*
 * Supplies the ReceiptApi binding from a Retrofit instance. get asks the held provider for a
 * Retrofit and passes it to the static provideReceiptApi, which calls the module singleton's
 * method and rejects a null result.
 */
package com.dorvano.finance.gfmoneytransfer.common.di;

import com.dorvano.finance.gfmoneytransfer.common.data.api.ReceiptApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The metadata records a qualifier on the Retrofit dependency and an activity-retained scope, but
 * get itself caches nothing.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@DaggerGenerated
public final class MoneyTransferCommonModule_ProvideReceiptApiFactory implements Factory<ReceiptApi> {
  public final Provider<Retrofit> retrofitProvider;

  public MoneyTransferCommonModule_ProvideReceiptApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiptApi get() {
    // Each call asks the Retrofit provider again and calls the module method again.
    return provideReceiptApi(retrofitProvider.get());
  }

  public static MoneyTransferCommonModule_ProvideReceiptApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MoneyTransferCommonModule_ProvideReceiptApiFactory(retrofitProvider);
  }

  public static ReceiptApi provideReceiptApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so no null ReceiptApi
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(MoneyTransferCommonModule.INSTANCE.provideReceiptApi(retrofit));
  }
}
