/*
 * Supplies TooltipOrchestratorImpl instances to Dagger and passes each one a TooltipHelper read
 * from a provider. The metadata records activity scope and no qualifier. get asks the helper
 * provider on every call and passes the value to newInstance, which calls the constructor
 * directly.
 */
package com.dorvano.moov.core.impl;

import com.dorvano.moov.core.api.TooltipHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TooltipOrchestratorImpl_Factory implements Factory<TooltipOrchestratorImpl> {
  public final Provider<TooltipHelper> helperProvider;

  public TooltipOrchestratorImpl_Factory(Provider<TooltipHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public TooltipOrchestratorImpl get() {
    // Which TooltipHelper instance the orchestrator receives depends on the provider, since this
    // factory does not cache one.
    return newInstance(helperProvider.get());
  }

  public static TooltipOrchestratorImpl_Factory create(Provider<TooltipHelper> helperProvider) {
    return new TooltipOrchestratorImpl_Factory(helperProvider);
  }

  public static TooltipOrchestratorImpl newInstance(TooltipHelper helper) {
    return new TooltipOrchestratorImpl(helper);
  }
}
