/*
 * Supplies ArtisanPromoUIPriorityScenario by asking an ArtisanCheckoutModule instance for it and
 * handing over an ABTestManager. get() reads a value from managerProvider on every call and
 * delegates to the static helper. That helper passes the module's result through
 * checkNotNullFromProvides, so a null return fails at once instead of reaching an injected field.
 * The factory keeps no cache of its own; the activity scope named in ScopeMetadata applies to
 * whatever holds this factory.
 */
package com.dorvano.getirartisan.feature.artisancheckout;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;
import com.dorvano.getirartisan.feature.artisancheckout.abtest.ArtisanPromoUIPriorityScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanCheckoutModule_ProvideArtisanPromoUIPriorityScenarioFactory implements Factory<ArtisanPromoUIPriorityScenario> {
  public final ArtisanCheckoutModule module;

  public final Provider<ABTestManager> managerProvider;

  public ArtisanCheckoutModule_ProvideArtisanPromoUIPriorityScenarioFactory(
      ArtisanCheckoutModule module, Provider<ABTestManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ArtisanPromoUIPriorityScenario get() {
    // Both the manager lookup and the module call repeat on every get(), so each call may yield a
    // different scenario object.
    return provideArtisanPromoUIPriorityScenario(module, managerProvider.get());
  }

  public static ArtisanCheckoutModule_ProvideArtisanPromoUIPriorityScenarioFactory create(
      ArtisanCheckoutModule module, Provider<ABTestManager> managerProvider) {
    return new ArtisanCheckoutModule_ProvideArtisanPromoUIPriorityScenarioFactory(module, managerProvider);
  }

  public static ArtisanPromoUIPriorityScenario provideArtisanPromoUIPriorityScenario(ArtisanCheckoutModule instance,
      ABTestManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideArtisanPromoUIPriorityScenario(manager));
  }
}
