/*
 * Entry point in the fragment component that Hilt_BNPLDocumentSignFragment uses to fill
 * BNPLDocumentSignFragment's injected members.
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLDocumentSignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLDocumentSignFragment_GeneratedInjector {
  void injectFragment(BNPLDocumentSignFragment arg0);
}
