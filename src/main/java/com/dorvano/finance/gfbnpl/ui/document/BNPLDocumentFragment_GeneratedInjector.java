/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills
 * the injected fields of a BNPLDocumentFragment when its attach path calls it.
 */
package com.dorvano.finance.gfbnpl.ui.document;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLDocumentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLDocumentFragment_GeneratedInjector {
  void inject(BNPLDocumentFragment bnplDocumentFragment);
}
