/*
 * Supplies the Boolean entry for the view-model key set. get() boxes whatever the key module's
 * provideKeySetEntry returns, and create() hands out one shared factory from the nested holder
 * instead of a new object. The factory has no fields, so sharing it carries no state between
 * callers.
 */
package com.dorvano.finance.gfloans.prensentation.loan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LoanDetailsViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory implements Factory<Boolean> {
    /**
     * Returns the holder's instance, so repeated calls give back the same object and no
     * constructor runs here.
     */
    public static LoanDetailsViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory create() {
        return LoanDetailsViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory.InstanceHolder.getInstance();
    }

    /**
     * Static, so generated code can read the entry without getting a factory first; it passes the
     * module's result through unchanged.
     */
    public static boolean provideKeySetEntry() {
        return LoanDetailsViewModel_HiltModules.KeyModule.provideKeySetEntry();
    }

    @Override
    public Boolean get() {
        // Boxes the constant true returned by provideKeySetEntry.
        return LoanDetailsViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory.provideKeySetEntry();
    }

    /**
     * Holder idiom: the single instance is created on first access, and class initialization makes
     * that thread-safe.
     */
    public static final class InstanceHolder {
        public static final LoanDetailsViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory instance = new LoanDetailsViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory();

        public static LoanDetailsViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory getInstance() {
            return instance;
        }
    }
}
