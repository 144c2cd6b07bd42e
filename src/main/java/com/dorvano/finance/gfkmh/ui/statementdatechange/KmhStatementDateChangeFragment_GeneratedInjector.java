/*
 * Entry point installed in the fragment component: the fragment base class casts its component to
 * this interface and calls inject to fill the fragment's injected members.
 */
package com.dorvano.finance.gfkmh.ui.statementdatechange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KmhStatementDateChangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhStatementDateChangeFragment_GeneratedInjector {
  void inject(KmhStatementDateChangeFragment fragment);
}
