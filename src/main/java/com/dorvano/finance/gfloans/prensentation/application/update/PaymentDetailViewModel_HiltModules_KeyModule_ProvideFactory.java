/*
 * Supplies the Boolean key-set entry for PaymentDetailViewModel by delegating to
 * KeyModule.provide. The factory keeps no state, so create always returns the single instance held
 * by InstanceHolder, and get boxes the result.
 */
package com.dorvano.finance.gfloans.prensentation.application.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PaymentDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, so the shared instance appears only on the
     * first create call.
     */
    public static final PaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
