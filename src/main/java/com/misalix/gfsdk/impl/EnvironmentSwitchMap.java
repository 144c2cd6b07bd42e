/*
 * Builds a table indexed by FibaEnvironment ordinal for switch dispatch: CODEVO's slot holds 1 and
 * every other environment's slot stays 0. If CODEVO is missing at runtime, the NoSuchFieldError is
 * swallowed and its slot stays 0.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.common.FibaEnvironment;

public abstract class EnvironmentSwitchMap {
    public static final int[] $SwitchMap$com$misalix$gfsdk$api$common$FibaEnvironment;

    static {
        int[] environmentMap = new int[FibaEnvironment.values().length];
        try {
            environmentMap[FibaEnvironment.CODEVO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$misalix$gfsdk$api$common$FibaEnvironment = environmentMap;
    }
}
