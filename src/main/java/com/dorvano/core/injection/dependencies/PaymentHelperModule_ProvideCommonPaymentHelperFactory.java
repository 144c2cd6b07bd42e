/*
 * Supplies a PaymentHelper built from the current Activity. get takes an Activity from
 * activityProvider and passes it, with the stored module, to the static
 * provideCommonPaymentHelper. That method calls the module's provideCommonPaymentHelper and
 * rejects a null result.
 */
package com.dorvano.core.injection.dependencies;

import android.app.Activity;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.core.injection.dependencies.CommonPaymentHelper")
@DaggerGenerated
public final class PaymentHelperModule_ProvideCommonPaymentHelperFactory implements Factory<PaymentHelper> {
  public final PaymentHelperModule module;

  public final Provider<Activity> activityProvider;

  public PaymentHelperModule_ProvideCommonPaymentHelperFactory(PaymentHelperModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentHelper get() {
    return provideCommonPaymentHelper(module, activityProvider.get());
  }

  public static PaymentHelperModule_ProvideCommonPaymentHelperFactory create(
      PaymentHelperModule module, Provider<Activity> activityProvider) {
    return new PaymentHelperModule_ProvideCommonPaymentHelperFactory(module, activityProvider);
  }

  public static PaymentHelper provideCommonPaymentHelper(PaymentHelperModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonPaymentHelper(activity));
  }
}
