/*
 * Supplies the key-set entry from KeyModule as a Dagger factory: get and provide both forward to
 * KeyModule.provide, so every call yields true.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviousTripReportIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static PreviousTripReportIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PreviousTripReportIssueViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder means INSTANCE is created when this holder class is first used, under Java's
   * class initialization rules.
   */
  public static final class InstanceHolder {
    public static final PreviousTripReportIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviousTripReportIssueViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PreviousTripReportIssueViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
