/*
 * Fills the promptHandler field of AddressActionsBottomSheetFragment for Dagger. injectMembers
 * takes one CorePromptHandler from the stored provider and passes it to the static
 * injectPromptHandler, which writes the field directly. create() builds the injector from a
 * provider.
 */
package com.dorvano.core.feature.addresslist;

import com.dorvano.common.feature.prompt.CorePromptHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddressActionsBottomSheetFragment_MembersInjector implements MembersInjector<AddressActionsBottomSheetFragment> {
  public final Provider<CorePromptHandler> promptHandlerProvider;

  public AddressActionsBottomSheetFragment_MembersInjector(
      Provider<CorePromptHandler> promptHandlerProvider) {
    this.promptHandlerProvider = promptHandlerProvider;
  }

  public static MembersInjector<AddressActionsBottomSheetFragment> create(
      Provider<CorePromptHandler> promptHandlerProvider) {
    return new AddressActionsBottomSheetFragment_MembersInjector(promptHandlerProvider);
  }

  @Override
  public void injectMembers(AddressActionsBottomSheetFragment instance) {
    injectPromptHandler(instance, promptHandlerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.addresslist.AddressActionsBottomSheetFragment.promptHandler")
  public static void injectPromptHandler(AddressActionsBottomSheetFragment instance,
      CorePromptHandler promptHandler) {
    // A plain field write with no null check, so the field must be non-private for this class to
    // reach it, and whatever the provider returned is stored as it is.
    instance.promptHandler = promptHandler;
  }
}
