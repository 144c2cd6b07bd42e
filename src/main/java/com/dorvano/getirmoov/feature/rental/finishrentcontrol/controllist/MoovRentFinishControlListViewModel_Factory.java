/*
 * Builds MoovRentFinishControlListViewModel for Dagger from a Provider of GetControlListUseCase.
 * The provider is stored at construction and resolved only in get, so each view model receives the
 * use case that is current when it is created. newInstance is the plain constructor call, for a
 * caller that already holds a use case.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist;

import com.dorvano.getirmoov.domain.usecase.rental.GetControlListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRentFinishControlListViewModel_Factory implements Factory<MoovRentFinishControlListViewModel> {
   public final Provider<GetControlListUseCase> getControlListUseCaseProvider;

   public MoovRentFinishControlListViewModel_Factory(Provider<GetControlListUseCase> getControlListUseCaseProvider) {
      this.getControlListUseCaseProvider = getControlListUseCaseProvider;
   }

   @Override
   public MoovRentFinishControlListViewModel get() {
      // One provider lookup per view model; whether that yields a shared or a fresh use case
      // depends on how the use case is bound.
      return newInstance(this.getControlListUseCaseProvider.get());
   }

   public static MoovRentFinishControlListViewModel_Factory create(
      Provider<GetControlListUseCase> getControlListUseCaseProvider) {
      return new MoovRentFinishControlListViewModel_Factory(getControlListUseCaseProvider);
   }

   public static MoovRentFinishControlListViewModel newInstance(GetControlListUseCase getControlListUseCase) {
      return new MoovRentFinishControlListViewModel(getControlListUseCase);
   }
}
