/*
 * Hilt entry point, installed in the fragment component, that injects a LoyaltyVirtualStampDialog.
 * The Hilt base class casts its generated component to this type when the dialog attaches.
 */
package com.dorvano.getirfood.feature.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LoyaltyVirtualStampDialog.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LoyaltyVirtualStampDialog_GeneratedInjector {
  void injectLoyaltyVirtualStampDialog(LoyaltyVirtualStampDialog loyaltyVirtualStampDialog);
}
