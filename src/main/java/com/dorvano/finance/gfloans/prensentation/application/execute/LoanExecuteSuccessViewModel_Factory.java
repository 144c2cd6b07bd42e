/*
 * Builds LoanExecuteSuccessViewModel instances whose only dependency is a SavedStateHandle. get
 * reads the provider and calls newInstance, which every call turns into a new view model.
 */
package com.dorvano.finance.gfloans.prensentation.application.execute;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanExecuteSuccessViewModel_Factory implements Factory<LoanExecuteSuccessViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public LoanExecuteSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public LoanExecuteSuccessViewModel get() {
        // Reads the provider on every call; nothing is cached here.
        return newInstance(savedStateHandleProvider.get());
    }

    public static LoanExecuteSuccessViewModel_Factory create(
        Provider<SavedStateHandle> savedStateHandleProvider) {
        return new LoanExecuteSuccessViewModel_Factory(savedStateHandleProvider);
    }

    /**
     * Builds directly from a handle the caller already holds.
     */
    public static LoanExecuteSuccessViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new LoanExecuteSuccessViewModel(savedStateHandle);
    }
}
