/*
 * Entry point on the fragment component that injects KmhDocumentFragment's members. It is reached
 * from Hilt_KmhDocumentFragment.inject through a cast of the component.
 */
package com.dorvano.finance.gfkmh.ui.document;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = KmhDocumentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhDocumentFragment_GeneratedInjector {
    void injectFragment(KmhDocumentFragment kmhDocumentFragment);
}
