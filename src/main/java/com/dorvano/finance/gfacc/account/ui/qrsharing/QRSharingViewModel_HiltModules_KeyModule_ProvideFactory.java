/*
 * Dagger factory for QRSharingViewModel's key-set entry. get and provide both delegate to
 * KeyModule.provide and so always return true. Since the factory has no fields, create hands back
 * the single instance held by InstanceHolder.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QRSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRSharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return QRSharingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and class
   * initialization guarantees that it is built once.
   */
  public static final class InstanceHolder {
    public static final QRSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRSharingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static QRSharingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
