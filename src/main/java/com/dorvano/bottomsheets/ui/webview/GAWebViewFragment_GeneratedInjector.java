/*
 * Entry point installed in FragmentComponent. Hilt_GAWebViewFragment casts its component to this
 * interface and calls the method to fill a GAWebViewFragment's fields.
 */
package com.dorvano.bottomsheets.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = GAWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GAWebViewFragment_GeneratedInjector {
    void injectGAWebViewFragment(GAWebViewFragment gAWebViewFragment);
}
