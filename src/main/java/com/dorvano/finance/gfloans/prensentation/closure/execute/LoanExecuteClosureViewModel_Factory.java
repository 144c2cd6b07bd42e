/*
 * Creates LoanExecuteClosureViewModel instances for Hilt from a single SavedStateHandle provider.
 * create wraps the provider, and get fetches a handle and calls newInstance. newInstance is the
 * one place the constructor is invoked.
 */
package com.dorvano.finance.gfloans.prensentation.closure.execute;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanExecuteClosureViewModel_Factory implements Factory<LoanExecuteClosureViewModel> {

    public final Provider savedStateHandleProvider;

    public LoanExecuteClosureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public LoanExecuteClosureViewModel get() {
        // Every call fetches a new handle and builds a new view model; nothing is cached here.
        return LoanExecuteClosureViewModel_Factory.newInstance((SavedStateHandle) this.savedStateHandleProvider.get());
    }

    public static LoanExecuteClosureViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new LoanExecuteClosureViewModel_Factory(savedStateHandleProvider);
    }

    public static LoanExecuteClosureViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new LoanExecuteClosureViewModel(savedStateHandle);
    }
}
