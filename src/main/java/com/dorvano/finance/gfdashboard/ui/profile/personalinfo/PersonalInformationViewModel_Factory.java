/*
 * Builds PersonalInformationViewModel from two providers: one for the personal information use
 * case and one for the forget-me use case. get() resolves both on every call and passes them to
 * newInstance, so each call returns a new view model. create only stores the providers, and
 * newInstance builds the view model from values already in hand.
 */
package com.dorvano.finance.gfdashboard.ui.profile.personalinfo;

import com.dorvano.finance.gfcommon.auth.usecase.IForgetMeUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.PersonalInformationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
   public final Provider<PersonalInformationUseCase> useCaseProvider;
   public final Provider<IForgetMeUseCase> forgetMeUseCaseProvider;

   public PersonalInformationViewModel_Factory(Provider<PersonalInformationUseCase> useCaseProvider,
      Provider<IForgetMeUseCase> forgetMeUseCaseProvider) {
      this.useCaseProvider = useCaseProvider;
      this.forgetMeUseCaseProvider = forgetMeUseCaseProvider;
   }

   @Override
   public PersonalInformationViewModel get() {
      // Both providers are asked again on each call, so whether the use cases are shared depends
      // on their own bindings.
      return newInstance(useCaseProvider.get(), forgetMeUseCaseProvider.get());
   }

   public static PersonalInformationViewModel_Factory create(
      Provider<PersonalInformationUseCase> useCaseProvider,
      Provider<IForgetMeUseCase> forgetMeUseCaseProvider) {
    return new PersonalInformationViewModel_Factory(useCaseProvider, forgetMeUseCaseProvider);
   }

   /**
    * The argument order matches the view model constructor: use case first, forget-me use case
    * second.
    */
   public static PersonalInformationViewModel newInstance(PersonalInformationUseCase useCase,
      IForgetMeUseCase forgetMeUseCase) {
    return new PersonalInformationViewModel(useCase, forgetMeUseCase);
   }
}
