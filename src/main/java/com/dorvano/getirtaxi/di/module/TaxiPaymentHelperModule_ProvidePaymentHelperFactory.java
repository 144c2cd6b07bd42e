/*
 * Creates a PaymentHelper from a Context by calling a provider method on a held
 * TaxiPaymentHelperModule instance. The metadata marks the result as activity-scoped and tagged
 * with the TaxiPaymentHelper qualifier. It also marks the Context as the activity's own.
 */
package com.dorvano.getirtaxi.di.module;

import android.content.Context;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({
    "com.dorvano.getirtaxi.di.module.TaxiPaymentHelper",
    "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
public final class TaxiPaymentHelperModule_ProvidePaymentHelperFactory implements Factory<PaymentHelper> {
  // Unlike the modules reached through INSTANCE in the other factories, this module is an object
  // that must be passed to create(). Every get() reuses it.
  public final TaxiPaymentHelperModule module;

  public final Provider<Context> contextProvider;

  public TaxiPaymentHelperModule_ProvidePaymentHelperFactory(TaxiPaymentHelperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentHelper get() {
    return providePaymentHelper(module, contextProvider.get());
  }

  public static TaxiPaymentHelperModule_ProvidePaymentHelperFactory create(
      TaxiPaymentHelperModule module, Provider<Context> contextProvider) {
    return new TaxiPaymentHelperModule_ProvidePaymentHelperFactory(module, contextProvider);
  }

  public static PaymentHelper providePaymentHelper(TaxiPaymentHelperModule module, Context context) {
    // Throws if the module returns null for the given context.
    return Preconditions.checkNotNullFromProvides(module.providePaymentHelper(context));
  }
}
