/*
 * Builds int tables indexed by enum ordinal for switch dispatch. PinStatus VALID, INVALID, LOCKED,
 * DEVICE_LOCKED and PREVIOUSLY_USED_PIN map to 1 through 5, and any other status maps to 0. A
 * second table over PinOperation is filled with 1 through 9 at fixed indices.
 */
package com.misalix.gfsdk.impl;

import io.codevo.misalix.sealmfa.pin.PinStatus;

public abstract class PinSwitchMaps {
    public static final int[] $SwitchMap$io$codevo$misalix$sealmfa$pin$PinStatus;

    static {
        int[] statusMap = new int[PinStatus.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError for one missing constant leaves
        // only that slot at 0.
        try {
            statusMap[PinStatus.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[PinStatus.INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[PinStatus.LOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[PinStatus.DEVICE_LOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[PinStatus.PREVIOUSLY_USED_PIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$codevo$misalix$sealmfa$pin$PinStatus = statusMap;
        // Mapping over PinOperation ordinals; it is built but not stored in a field.
        int[] operationMap = new int[PinOperation.values().length];
        try {
            // Slot 0 is written with a literal index and reads no PinOperation constant first.
            operationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Every later block reads DOB_ACTIVATION and then writes a literal index, so the case
            // numbers do not follow ordinal order. For example, index 7 gets 3, index 8 gets 4 and
            // index 2 gets 5.
            PinOperation operation = PinOperation.DOB_ACTIVATION;
            operationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PinOperation operation = PinOperation.DOB_ACTIVATION;
            // Indices up to 8 are written, so this needs at least nine PinOperation constants. An
            // out-of-range index is not caught by these NoSuchFieldError handlers.
            operationMap[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PinOperation operation = PinOperation.DOB_ACTIVATION;
            operationMap[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PinOperation operation = PinOperation.DOB_ACTIVATION;
            operationMap[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PinOperation operation = PinOperation.DOB_ACTIVATION;
            operationMap[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PinOperation operation = PinOperation.DOB_ACTIVATION;
            operationMap[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PinOperation operation = PinOperation.DOB_ACTIVATION;
            operationMap[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PinOperation operation = PinOperation.DOB_ACTIVATION;
            operationMap[6] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
