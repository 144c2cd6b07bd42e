/*
 * Wraps KeyModule.provide in a stateless Dagger factory so the key-set entry for
 * BillPayDeptInquiryViewModel can be supplied on demand. get and the static provide both forward
 * to it and always yield true.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPayDeptInquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillPayDeptInquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BillPayDeptInquiryViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory, created when the holder class is first loaded, so create returns the
  // same object each time without locking.
  public static final class InstanceHolder {
    public static final BillPayDeptInquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillPayDeptInquiryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BillPayDeptInquiryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
