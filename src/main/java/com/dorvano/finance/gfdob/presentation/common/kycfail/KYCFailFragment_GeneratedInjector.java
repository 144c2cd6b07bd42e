/*
 * Declares the fragment-component entry point for a KYCFailFragment; injectIfNecessary casts the
 * component from generatedComponent() to this interface and calls inject.
 */
package com.dorvano.finance.gfdob.presentation.common.kycfail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KYCFailFragment.class
)
public interface KYCFailFragment_GeneratedInjector {
  void inject(KYCFailFragment kYCFailFragment);
}
