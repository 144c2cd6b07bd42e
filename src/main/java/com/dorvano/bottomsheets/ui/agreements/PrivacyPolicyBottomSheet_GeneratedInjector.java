/*
 * Declares the entry point through which the fragment component injects fields into a
 * PrivacyPolicyBottomSheet. The base fragment casts the object from generatedComponent() to this
 * interface to call it.
 */
package com.dorvano.bottomsheets.ui.agreements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PrivacyPolicyBottomSheet.class
)
public interface PrivacyPolicyBottomSheet_GeneratedInjector {
  void injectPrivacyPolicyBottomSheet(PrivacyPolicyBottomSheet privacyPolicyBottomSheet);
}
