/*
 * Supplies the core-qualified PaymentHelper. On every get it reads the Activity from
 * activityProvider and passes it, with the module held in the field, to provideCorePaymentHelper.
 * That method calls the module and fails on null.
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
@QualifierMetadata("com.dorvano.core.injection.dependencies.CorePaymentHelper")
@DaggerGenerated
public final class PaymentHelperModule_ProvideCorePaymentHelperFactory implements Factory<PaymentHelper> {
  public final PaymentHelperModule module;

  public final Provider<Activity> activityProvider;

  public PaymentHelperModule_ProvideCorePaymentHelperFactory(PaymentHelperModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentHelper get() {
    // A fresh Activity is fetched and the module method runs again on every call, so this method
    // never hands back a cached helper.
    return provideCorePaymentHelper(module, activityProvider.get());
  }

  public static PaymentHelperModule_ProvideCorePaymentHelperFactory create(
      PaymentHelperModule module, Provider<Activity> activityProvider) {
    return new PaymentHelperModule_ProvideCorePaymentHelperFactory(module, activityProvider);
  }

  public static PaymentHelper provideCorePaymentHelper(PaymentHelperModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideCorePaymentHelper(activity));
  }
}
