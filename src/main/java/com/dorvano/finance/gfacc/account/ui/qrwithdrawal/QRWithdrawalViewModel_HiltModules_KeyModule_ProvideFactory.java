/*
 * Supplies the Boolean key-set entry for QRWithdrawalViewModel. It has no fields, so create hands
 * out the one instance in InstanceHolder, and get goes through provide to KeyModule.provide, which
 * returns true.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QRWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return QRWithdrawalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which is on the first create call, and shared
     * from then on.
     */
    public static final QRWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory();

    public static QRWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
