/*
 * Implements the error callback by handing each reported error to a static handler on the engine
 * implementation.
 */
package com.dorvano;

import com.dorvano.ab_tool.util.ErrorCallback;
import com.dorvano.ab_tool.util.GetirABToolError;
import com.dorvano.core.providers.abtestimpl.engine.getirabtool.GetirABToolEngineImpl;

public final class GetirAbToolErrorCallback implements ErrorCallback {
    @Override // com.dorvano.ab_tool.util.ErrorCallback
    public final void onResult(GetirABToolError getirABToolError) {
        // The error passes through unchanged, null included, with no checks here.
        GetirABToolEngineImpl.onAttachPluginError(getirABToolError);
    }
}
