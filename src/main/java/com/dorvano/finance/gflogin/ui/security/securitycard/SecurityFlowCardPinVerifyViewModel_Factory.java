/*
 * Builds SecurityFlowCardPinVerifyViewModel from a single use-case provider. get resolves the use
 * case when it is called and passes it to newInstance, which invokes the constructor. create wraps
 * a provider in a new factory.
 */
package com.dorvano.finance.gflogin.ui.security.securitycard;

import com.dorvano.finance.gflogin.domain.usecase.legacy.SecurityFlowCardPinVerifyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityFlowCardPinVerifyViewModel_Factory implements Factory<SecurityFlowCardPinVerifyViewModel> {
   public final Provider<SecurityFlowCardPinVerifyUseCase> useCaseProvider;

   public SecurityFlowCardPinVerifyViewModel_Factory(
       Provider<SecurityFlowCardPinVerifyUseCase> useCaseProvider) {
     this.useCaseProvider = useCaseProvider;
   }

   @Override
   public SecurityFlowCardPinVerifyViewModel get() {
     // Each call does one provider lookup. Whether view models share a use case depends on how its
     // binding is scoped.
     return newInstance(useCaseProvider.get());
   }

   public static SecurityFlowCardPinVerifyViewModel_Factory create(
       Provider<SecurityFlowCardPinVerifyUseCase> useCaseProvider) {
     return new SecurityFlowCardPinVerifyViewModel_Factory(useCaseProvider);
   }

   /**
    * Constructs the view model directly from a use case that is already resolved.
    */
   public static SecurityFlowCardPinVerifyViewModel newInstance(
       SecurityFlowCardPinVerifyUseCase useCase) {
     return new SecurityFlowCardPinVerifyViewModel(useCase);
   }
}
