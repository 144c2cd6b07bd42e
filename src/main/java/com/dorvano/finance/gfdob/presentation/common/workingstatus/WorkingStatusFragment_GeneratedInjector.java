/*
 * Declares the fragment-component entry point for a WorkingStatusFragment; injectIfNecessary casts
 * the component from generatedComponent() to this interface and calls inject on it.
 */
package com.dorvano.finance.gfdob.presentation.common.workingstatus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WorkingStatusFragment.class
)
public interface WorkingStatusFragment_GeneratedInjector {
  void inject(WorkingStatusFragment workingStatusFragment);
}
