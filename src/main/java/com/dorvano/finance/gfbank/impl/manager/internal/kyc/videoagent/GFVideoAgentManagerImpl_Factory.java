/*
 * Dagger factory that produces GFVideoAgentManagerImpl from one GFBankProviderManager provider.
 * The static create and newInstance methods are the entry points for generated components.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.videoagent;

import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GFVideoAgentManagerImpl_Factory implements Factory<GFVideoAgentManagerImpl> {
  public final Provider<GFBankProviderManager> managerProvider;

  public GFVideoAgentManagerImpl_Factory(Provider<GFBankProviderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GFVideoAgentManagerImpl get() {
    // Resolves the provider and constructs a new manager every time. The activity-retained scope
    // recorded in the annotations is applied outside this class, since the only field here is the
    // provider.
    return newInstance(managerProvider.get());
  }

  public static GFVideoAgentManagerImpl_Factory create(
      Provider<GFBankProviderManager> managerProvider) {
    return new GFVideoAgentManagerImpl_Factory(managerProvider);
  }

  public static GFVideoAgentManagerImpl newInstance(GFBankProviderManager manager) {
    return new GFVideoAgentManagerImpl(manager);
  }
}
