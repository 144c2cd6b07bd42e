/*
 * Implements ErrorCallback by passing every reported GetirABToolError straight to the static
 * GetirApplication.onAbToolError handler, with no filtering or state.
 */
package com.dorvano;

import com.dorvano.ab_tool.util.ErrorCallback;
import com.dorvano.ab_tool.util.GetirABToolError;
import com.dorvano.app.GetirApplication;

public final class ABToolErrorForwarder implements ErrorCallback {
    @Override // com.dorvano.ab_tool.util.ErrorCallback
    public final void onResult(GetirABToolError getirABToolError) {
        GetirApplication.onAbToolError(getirABToolError);
    }
}
