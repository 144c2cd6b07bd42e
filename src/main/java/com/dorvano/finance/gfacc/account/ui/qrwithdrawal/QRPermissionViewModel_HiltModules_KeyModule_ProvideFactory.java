/*
 * Supplies the Boolean key-set entry for QRPermissionViewModel. The factory has no state, so
 * create returns one shared instance from InstanceHolder, and get and provide both end in
 * KeyModule.provide, which returns true.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QRPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return QRPermissionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call.
     */
    public static final QRPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRPermissionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static QRPermissionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
