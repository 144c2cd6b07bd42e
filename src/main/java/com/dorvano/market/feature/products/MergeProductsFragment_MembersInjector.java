/*
 * Sets the single @Inject field of MergeProductsFragment, freshProductPickerScenario, from a
 * provider kept since construction; create is a static shortcut for the constructor.
 */
package com.dorvano.market.feature.products;

import com.dorvano.market.common.featureflags.FreshProductPickerScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MergeProductsFragment_MembersInjector implements MembersInjector<MergeProductsFragment> {
    public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

    public MergeProductsFragment_MembersInjector(
            Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
        this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
    }

    public static MembersInjector<MergeProductsFragment> create(
            Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
        return new MergeProductsFragment_MembersInjector(freshProductPickerScenarioProvider);
    }

    @InjectedFieldSignature("com.dorvano.market.feature.products.MergeProductsFragment.mFreshProductPickerScenario")
    public static void injectFreshProductPickerScenario(MergeProductsFragment instance,
            FreshProductPickerScenario freshProductPickerScenario) {
        instance.freshProductPickerScenario = freshProductPickerScenario;
    }

    @Override
    public void injectMembers(MergeProductsFragment instance) {
        // Calls get() on each run, so the fragment receives whatever the binding yields at
        // injection time; this must happen before setupRecyclerView or the click listener read the
        // flag, or they meet a null field.
        injectFreshProductPickerScenario(instance, freshProductPickerScenarioProvider.get());
    }
}
