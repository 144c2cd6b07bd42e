/*
 * Supplies the key set's true value for MtvDeptInquiryViewModel to Dagger through a factory that
 * has no fields and is shared.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MtvDeptInquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide into a Boolean.
    return provide();
  }

  public static MtvDeptInquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one INSTANCE, since the factory keeps no state.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide, which always returns true.
    return MtvDeptInquiryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder and reused from then on.
     */
    public static final MtvDeptInquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MtvDeptInquiryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MtvDeptInquiryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
