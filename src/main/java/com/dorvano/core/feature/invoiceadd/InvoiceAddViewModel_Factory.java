/*
 * Builds InvoiceAddViewModel from six providers: the core dependency provider and the use cases
 * for invoice countries, CheckVknNumber, deleting, adding and updating invoice info. get() draws
 * one value from each provider and passes them to newInstance, which calls the view model
 * constructor with the same argument order. create and newInstance are static, so callers can
 * build either the factory or a view model directly without going through the providers.
 */
package com.dorvano.core.feature.invoiceadd;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.invoice.AddInvoiceInfoUseCase;
import com.dorvano.core.domain.usecase.invoice.CheckVknNumberUseCase;
import com.dorvano.core.domain.usecase.invoice.DeleteInvoiceInfoUseCase;
import com.dorvano.core.domain.usecase.invoice.GetInvoiceCountriesUseCase;
import com.dorvano.core.domain.usecase.invoice.UpdateInvoiceInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvoiceAddViewModel_Factory implements Factory<InvoiceAddViewModel> {
    public final Provider<AddInvoiceInfoUseCase> addInvoiceInfoUseCaseProvider;
    public final Provider<CheckVknNumberUseCase> checkVknNumberUseCaseProvider;
    public final Provider<CoreDependencyProvider> coreDependencyProvider;
    public final Provider<DeleteInvoiceInfoUseCase> deleteInvoiceInfoUseCaseProvider;
    public final Provider<GetInvoiceCountriesUseCase> getInvoiceCountriesUseCaseProvider;
    public final Provider<UpdateInvoiceInfoUseCase> updateInvoiceInfoUseCaseProvider;

    /**
     * The providers must arrive in the view model's constructor order: core dependency, countries,
     * CheckVknNumber, delete, add, update. The fields are declared alphabetically, so their order
     * is no guide to which parameter fills which field.
     */
    public InvoiceAddViewModel_Factory(Provider<CoreDependencyProvider> provider, Provider<GetInvoiceCountriesUseCase> provider2, Provider<CheckVknNumberUseCase> provider3, Provider<DeleteInvoiceInfoUseCase> provider4, Provider<AddInvoiceInfoUseCase> provider5, Provider<UpdateInvoiceInfoUseCase> provider6) {
        this.coreDependencyProvider = provider;
        this.getInvoiceCountriesUseCaseProvider = provider2;
        this.checkVknNumberUseCaseProvider = provider3;
        this.deleteInvoiceInfoUseCaseProvider = provider4;
        this.addInvoiceInfoUseCaseProvider = provider5;
        this.updateInvoiceInfoUseCaseProvider = provider6;
    }

    public static InvoiceAddViewModel_Factory create(Provider<CoreDependencyProvider> provider, Provider<GetInvoiceCountriesUseCase> provider2, Provider<CheckVknNumberUseCase> provider3, Provider<DeleteInvoiceInfoUseCase> provider4, Provider<AddInvoiceInfoUseCase> provider5, Provider<UpdateInvoiceInfoUseCase> provider6) {
        return new InvoiceAddViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static InvoiceAddViewModel newInstance(CoreDependencyProvider dependencyProvider, GetInvoiceCountriesUseCase getInvoiceCountriesUseCase, CheckVknNumberUseCase checkVknNumberUseCase, DeleteInvoiceInfoUseCase deleteInvoiceInfoUseCase, AddInvoiceInfoUseCase addInvoiceInfoUseCase, UpdateInvoiceInfoUseCase updateInvoiceInfoUseCase) {
        return new InvoiceAddViewModel(dependencyProvider, getInvoiceCountriesUseCase, checkVknNumberUseCase, deleteInvoiceInfoUseCase, addInvoiceInfoUseCase, updateInvoiceInfoUseCase);
    }

    @Override
    public InvoiceAddViewModel get() {
        // Each call builds a new view model, and the casts only restate the provider types.
        // Providers are read left to right in constructor order, so if one throws, the providers
        // after it are never asked.
        return newInstance((CoreDependencyProvider) coreDependencyProvider.get(), (GetInvoiceCountriesUseCase) getInvoiceCountriesUseCaseProvider.get(), (CheckVknNumberUseCase) checkVknNumberUseCaseProvider.get(), (DeleteInvoiceInfoUseCase) deleteInvoiceInfoUseCaseProvider.get(), (AddInvoiceInfoUseCase) addInvoiceInfoUseCaseProvider.get(), (UpdateInvoiceInfoUseCase) updateInvoiceInfoUseCaseProvider.get());
    }
}
