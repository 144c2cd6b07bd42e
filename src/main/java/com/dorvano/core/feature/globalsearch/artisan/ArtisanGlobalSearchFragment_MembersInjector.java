/*
 * Fills two dependency fields of a search fragment from providers. injectMembers asks each
 * provider for one value and passes it to a static setter that writes the field directly, first
 * the interactor and then the scenario. The static setters can also be called on their own, and
 * create only wraps the constructor.
 */
package com.dorvano.core.feature.globalsearch.artisan;

import com.dorvano.core.feature.globalsearch.artisan.abtest.LocalsNewGlobalSearchScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanGlobalSearchFragment_MembersInjector implements MembersInjector<ArtisanGlobalSearchFragment> {
  /**
   * Source for mOutput; get() is called once for each injectMembers call.
   */
  public final Provider<ArtisanGlobalSearchInteractorInput> interactorProvider;

  public final Provider<LocalsNewGlobalSearchScenario> scenarioProvider;

  public ArtisanGlobalSearchFragment_MembersInjector(
      Provider<ArtisanGlobalSearchInteractorInput> interactorProvider,
      Provider<LocalsNewGlobalSearchScenario> scenarioProvider) {
    this.interactorProvider = interactorProvider;
    this.scenarioProvider = scenarioProvider;
  }

  public static MembersInjector<ArtisanGlobalSearchFragment> create(
      Provider<ArtisanGlobalSearchInteractorInput> interactorProvider,
      Provider<LocalsNewGlobalSearchScenario> scenarioProvider) {
    return new ArtisanGlobalSearchFragment_MembersInjector(interactorProvider, scenarioProvider);
  }

  @Override
  public void injectMembers(ArtisanGlobalSearchFragment instance) {
    // Each call to injectMembers asks both providers again, so injecting the same fragment twice
    // overwrites both fields.
    injectMOutput(instance, interactorProvider.get());
    injectLocalsGlobalSearchNewSearchScenario(instance, scenarioProvider.get());
  }

  /**
   * Records the full name of the field this setter writes.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.globalsearch.artisan.ArtisanGlobalSearchFragment.mOutput")
  public static void injectMOutput(ArtisanGlobalSearchFragment instance,
      ArtisanGlobalSearchInteractorInput output) {
    // Plain field assignment, so the field must be visible from this package.
    instance.mOutput = output;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.globalsearch.artisan.ArtisanGlobalSearchFragment.localsGlobalSearchNewSearchScenario")
  public static void injectLocalsGlobalSearchNewSearchScenario(ArtisanGlobalSearchFragment instance,
      LocalsNewGlobalSearchScenario localsGlobalSearchNewSearchScenario) {
    instance.localsGlobalSearchNewSearchScenario = localsGlobalSearchNewSearchScenario;
  }
}
