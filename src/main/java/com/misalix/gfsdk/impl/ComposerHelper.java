/*
 * Calls t, then x with the given id, then Z on the Composer, in that order, and returns what Z
 * returns.
 */
package com.misalix.gfsdk.impl;

import androidx.compose.runtime.Composer;

public abstract class ComposerHelper {

    public static Object composeStep(Composer composer, int id) {
        composer.t();
        composer.x(id);
        return composer.Z();
    }
}
