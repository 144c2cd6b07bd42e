/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Every get() call returns the same true
 * flag, and create hands out a single shared instance held by InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.cardactivation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({ "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet" })
@DaggerGenerated
public final class CardActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean>
{
    @Override
    public Boolean get() {
        // Boxes the primitive true from provide into the Boolean that the Factory interface
        // requires.
        return provide();
    }

    public static CardActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return CardActivationViewModel_HiltModules.KeyModule.provide();
    }

    // INSTANCE is built in the nested class's static initializer, which the JVM runs on first use
    // of InstanceHolder, so the factory is created once and only when create is first called.
    public static final class InstanceHolder
    {
        public static final CardActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

        static {
            INSTANCE = new CardActivationViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        public static CardActivationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
