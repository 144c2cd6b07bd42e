/*
 * Builds InstructionsViewModel from a single InstructionsListUseCase provider. create stores the
 * provider, get resolves it on every call, and newInstance passes the resolved use case to the
 * constructor, so each get returns a new view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions.InstructionsListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionsViewModel_Factory implements Factory<InstructionsViewModel> {
    public final Provider<InstructionsListUseCase> useCaseProvider;

    public InstructionsViewModel_Factory(Provider<InstructionsListUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public InstructionsViewModel get() {
        // The provider is resolved on every call rather than cached, so whether view models share
        // a use case depends on how that binding is scoped.
        return newInstance(useCaseProvider.get());
    }

    public static InstructionsViewModel_Factory create(
            Provider<InstructionsListUseCase> useCaseProvider) {
        return new InstructionsViewModel_Factory(useCaseProvider);
    }

    public static InstructionsViewModel newInstance(InstructionsListUseCase useCase) {
        return new InstructionsViewModel(useCase);
    }
}
