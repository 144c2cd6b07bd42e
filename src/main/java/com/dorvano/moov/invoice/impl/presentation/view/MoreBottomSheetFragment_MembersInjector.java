/*
 * Injects the dialogHelper field of MoreBottomSheetFragment from a single AlertDialogHelper
 * provider, either through injectMembers or by calling the static setter directly.
 */
package com.dorvano.moov.invoice.impl.presentation.view;

import com.dorvano.moov.core.api.AlertDialogHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoreBottomSheetFragment_MembersInjector implements MembersInjector<MoreBottomSheetFragment> {
  public final Provider<AlertDialogHelper> dialogHelperProvider;

  public MoreBottomSheetFragment_MembersInjector(
      Provider<AlertDialogHelper> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<MoreBottomSheetFragment> create(
      Provider<AlertDialogHelper> dialogHelperProvider) {
    return new MoreBottomSheetFragment_MembersInjector(dialogHelperProvider);}


  @Override
  public void injectMembers(MoreBottomSheetFragment instance) {
    // Takes a value from the provider on every call, so reusing this injector on another fragment
    // may give a different helper unless the provider is scoped.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.moov.invoice.impl.presentation.view.MoreBottomSheetFragment.dialogHelper")
  public static void injectDialogHelper(MoreBottomSheetFragment instance,
      AlertDialogHelper dialogHelper) {
    // Writes the field directly, so the field cannot be private.
    instance.dialogHelper = dialogHelper;
  }
}
