/*
 * Supplies PaymentApi to Dagger. Each get call pulls a Retrofit from its provider and hands it to
 * the companion module method. The static helper wraps that call in a not-null check, so a null
 * from the module fails with an exception at injection time instead of reaching callers.
 */
package com.dorvano.finance.gfmoneytransfers.payments.di;

import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class PaymentsModule_Companion_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentsModule_Companion_ProvidePaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // Each call asks the provider for Retrofit again and reruns the module method; no PaymentApi
    // is kept in this class.
    return providePaymentApi(retrofitProvider.get());
  }

  public static PaymentsModule_Companion_ProvidePaymentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentsModule_Companion_ProvidePaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi providePaymentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.providePaymentApi(retrofit));
  }
}
