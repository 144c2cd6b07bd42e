/*
 * Hilt entry point installed in the fragment component. Hilt_LoanListFragment casts that component
 * to this type and calls inject once, to fill LoanListFragment's injected members.
 */
package com.dorvano.finance.gfloans.prensentation.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoanListFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LoanListFragment_GeneratedInjector {
  void inject(LoanListFragment fragment);
}
