/*
 * Entry point in Hilt's FragmentComponent that the fragment's injectIfNecessary casts its
 * component to, so inject can fill IdentityCardCaptureFragment's fields.
 */
package com.dorvano.finance.gfdob.presentation.identitycardphoto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IdentityCardCaptureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IdentityCardCaptureFragment_GeneratedInjector {
  void inject(IdentityCardCaptureFragment identityCardCaptureFragment);
}
