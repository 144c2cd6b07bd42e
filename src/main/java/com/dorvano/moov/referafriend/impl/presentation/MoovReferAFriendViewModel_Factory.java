/*
 * Builds MoovReferAFriendViewModel objects from a details use case and an event helper. Each is
 * drawn from its own provider on every get() and passed to the constructor via newInstance. Since
 * the scope metadata is empty and newInstance always constructs, each get() yields a separate view
 * model. Keeping a single instance per screen falls to whatever store requests it.
 */
package com.dorvano.moov.referafriend.impl.presentation;

import com.dorvano.moov.referafriend.impl.domain.usecase.GetReferAFriendDetailsUseCase;
import com.dorvano.moov.referafriend.shared.MoovReferAFriendEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovReferAFriendViewModel_Factory implements Factory<MoovReferAFriendViewModel> {
  public final Provider<GetReferAFriendDetailsUseCase> useCaseProvider;

  public final Provider<MoovReferAFriendEventHelper> eventHelperProvider;

  public MoovReferAFriendViewModel_Factory(Provider<GetReferAFriendDetailsUseCase> useCaseProvider,
      Provider<MoovReferAFriendEventHelper> eventHelperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public MoovReferAFriendViewModel get() {
    // The use case is fetched before the event helper, matching the constructor's parameter order.
    return newInstance(useCaseProvider.get(), eventHelperProvider.get());
  }

  public static MoovReferAFriendViewModel_Factory create(
      Provider<GetReferAFriendDetailsUseCase> useCaseProvider,
      Provider<MoovReferAFriendEventHelper> eventHelperProvider) {
    return new MoovReferAFriendViewModel_Factory(useCaseProvider, eventHelperProvider);
  }

  /**
   * Static path taking ready-made dependencies, with no providers involved. The argument order
   * must match the view model's constructor.
   */
  public static MoovReferAFriendViewModel newInstance(GetReferAFriendDetailsUseCase useCase,
      MoovReferAFriendEventHelper eventHelper) {
    return new MoovReferAFriendViewModel(useCase, eventHelper);
  }
}
