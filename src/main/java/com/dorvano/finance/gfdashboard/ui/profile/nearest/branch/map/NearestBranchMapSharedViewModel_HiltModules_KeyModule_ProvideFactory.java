/*
 * Supplies the KeyModule boolean to Dagger. get and the static provide both forward to
 * KeyModule.provide, so every call returns true. The factory holds no state, so create returns the
 * one INSTANCE from InstanceHolder instead of building a new factory.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NearestBranchMapSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NearestBranchMapSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NearestBranchMapSharedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create call.
     */
    public static final NearestBranchMapSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearestBranchMapSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NearestBranchMapSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
