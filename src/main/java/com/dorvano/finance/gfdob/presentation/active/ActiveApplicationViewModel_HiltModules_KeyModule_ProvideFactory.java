/*
 * Supplies the marker value from KeyModule.provide as a Factory<Boolean> for the ViewModel key
 * set. Because the factory carries no state, a single shared instance serves all callers.
 */
package com.dorvano.finance.gfdob.presentation.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActiveApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the holder's shared instance, so repeated calls never allocate another factory.
   */
  public static ActiveApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActiveApplicationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create first touches it, and Java class
   * initialisation makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final ActiveApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
