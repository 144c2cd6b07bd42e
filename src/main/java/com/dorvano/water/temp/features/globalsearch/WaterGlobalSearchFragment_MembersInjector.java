/*
 * Fills a WaterGlobalSearchFragment's mOutput field with a WaterGlobalSearchInteractorInput.
 * injectMembers asks the stored Provider for an instance and passes it to the static
 * injectMOutput, which can also be called directly with an instance already in hand.
 */
package com.dorvano.water.temp.features.globalsearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WaterGlobalSearchFragment_MembersInjector implements MembersInjector<WaterGlobalSearchFragment> {
    /**
     * Queried once per injectMembers call, so whether fragments share one instance depends on how
     * the provider was bound.
     */
    public final Provider<WaterGlobalSearchInteractorInput> interactorInputProvider;

    public WaterGlobalSearchFragment_MembersInjector(Provider<WaterGlobalSearchInteractorInput> provider) {
        this.interactorInputProvider = provider;
    }

    public static MembersInjector<WaterGlobalSearchFragment> create(Provider<WaterGlobalSearchInteractorInput> provider) {
        return new WaterGlobalSearchFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.dorvano.water.temp.features.globalsearch.WaterGlobalSearchFragment.mOutput")
    public static void injectMOutput(WaterGlobalSearchFragment waterGlobalSearchFragment, WaterGlobalSearchInteractorInput waterGlobalSearchInteractorInput) {
        // Assigns the field directly, so mOutput must stay visible to this package.
        waterGlobalSearchFragment.mOutput = waterGlobalSearchInteractorInput;
    }

    @Override
    public void injectMembers(WaterGlobalSearchFragment waterGlobalSearchFragment) {
        injectMOutput(waterGlobalSearchFragment, this.interactorInputProvider.get());
    }
}
