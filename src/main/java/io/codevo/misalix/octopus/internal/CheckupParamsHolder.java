/*
 * Holds a CheckupParams reference, set once in the constructor and returned by getParams, inside a
 * type that also carries MarkerInterface.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.checkup.CheckupParams;

public final class CheckupParamsHolder implements MarkerInterface {
    public final CheckupParams params;

    public CheckupParamsHolder(CheckupParams params) {
        this.params = params;
    }

    public CheckupParams getParams() {
        return params;
    }
}
