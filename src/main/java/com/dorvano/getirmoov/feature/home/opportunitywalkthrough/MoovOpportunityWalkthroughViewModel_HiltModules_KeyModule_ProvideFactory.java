/*
 * Supplies the walkthrough ViewModel's key-set entry as a Factory<Boolean>. get() boxes the result
 * of provide(), which delegates to KeyModule.provide() and so always yields true. create() returns
 * one shared instance held by InstanceHolder, which is enough because the factory keeps no state.
 */
package com.dorvano.getirmoov.feature.home.opportunitywalkthrough;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovOpportunityWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovOpportunityWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MoovOpportunityWalkthroughViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class is initialized on first access, so the single instance is created
     * lazily and once, under the JVM's class-initialization guarantee.
     */
    public static final MoovOpportunityWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovOpportunityWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovOpportunityWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
