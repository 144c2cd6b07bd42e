/*
 * Builds the PaymentHelper binding. get() takes a Context from its provider and passes it to
 * MasterPassModule.providePaymentHelper.
 */
package com.dorvano.core.feature.masterpass.v2;

import android.content.Context;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class MasterPassModule_ProvidePaymentHelperFactory implements Factory<PaymentHelper> {
  public final MasterPassModule module;

  public final Provider<Context> contextProvider;

  public MasterPassModule_ProvidePaymentHelperFactory(MasterPassModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentHelper get() {
    // Builds a new helper on every call; the ActivityScoped metadata does not cache anything in
    // this class.
    return providePaymentHelper(module, contextProvider.get());
  }

  public static MasterPassModule_ProvidePaymentHelperFactory create(MasterPassModule module,
      Provider<Context> contextProvider) {
    return new MasterPassModule_ProvidePaymentHelperFactory(module, contextProvider);
  }

  public static PaymentHelper providePaymentHelper(MasterPassModule instance, Context context) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentHelper(context));
  }
}
