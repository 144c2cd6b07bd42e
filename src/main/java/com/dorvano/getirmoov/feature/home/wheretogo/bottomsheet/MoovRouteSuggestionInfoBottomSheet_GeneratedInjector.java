/*
 * Entry point installed in the fragment component; the sheet's base class casts its component to
 * this type and calls injectSheet to fill the sheet's fields.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovRouteSuggestionInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovRouteSuggestionInfoBottomSheet_GeneratedInjector {
  void injectSheet(MoovRouteSuggestionInfoBottomSheet sheet);
}
