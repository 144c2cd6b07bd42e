/*
 * Single-method callback through which MfsRunner.ParseQrCode hands back the parsed QR result.
 */
package com.beldevex.mfs;

import com.beldevex.common.MfsResponse;

/**
 * Callback of MfsRunner.ParseQrCode.
 */
public interface IMfsActionQR {
    void onCompleted(MfsResponse response);
}
