/*
 * Implements ErrorCallback by forwarding each GetirABToolError it receives to
 * GetirABTool.reportFailure, with no filtering and no state of its own.
 */
package com.dorvano;

import com.dorvano.ab_tool.util.ErrorCallback;
import com.dorvano.ab_tool.util.GetirABToolError;
import com.dorvano.finance.gfabtool.impl.provider.getir.GetirABTool;

public final class GetirABToolErrorHandler implements ErrorCallback {
    @Override // com.dorvano.ab_tool.util.ErrorCallback
    public final void onResult(GetirABToolError getirABToolError) {
        GetirABTool.reportFailure(getirABToolError);
    }
}
