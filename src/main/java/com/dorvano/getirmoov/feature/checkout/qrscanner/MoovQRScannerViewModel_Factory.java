/*
 * Supplies MoovQRScannerViewModel, which takes no constructor arguments. create() returns a single
 * shared factory through InstanceHolder, and every get() returns a new view model from
 * newInstance.
 */
package com.dorvano.getirmoov.feature.checkout.qrscanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovQRScannerViewModel_Factory implements Factory<MoovQRScannerViewModel> {
  @Override
  public MoovQRScannerViewModel get() {
    return newInstance();
  }

  public static MoovQRScannerViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovQRScannerViewModel newInstance() {
    return new MoovQRScannerViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class so the shared factory is built only when create() is first used.
     */
    public static final MoovQRScannerViewModel_Factory INSTANCE = new MoovQRScannerViewModel_Factory();

    public static MoovQRScannerViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
