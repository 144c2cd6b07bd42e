/*
 * Passes the callback a SignalResult chosen by NativeBridge.getLoadStatus(). When the status is 1,
 * the result is built from false and one named value set to Boolean.TRUE; any other status gives
 * successResult(). The id also comes from a decrypted constant.
 */
package io.codevo.misalix.octopus.internal;

import com.dorvano.rpc;

public class ResultCheck extends AbstractCheck<Boolean> {
    @Override
    public void run(SecurityCheck2.ResultCallback2<SignalResult<Boolean>> asyncTaskListener) {
        if (NativeBridge.getLoadStatus() == 1) {
            asyncTaskListener.onResult(new SignalResult<>(false,
                    rpc.listOf(new NamedValue<>(
                            (String)TokenConstants.key.decrypt(),
                    Boolean.TRUE)))
            );
        } else {
            asyncTaskListener.onResult(successResult());
        }
    }

    @Override
    public String getId() {
        return (String) ObfuscatedKeysD.resultCheckId.decrypt();
    }
}
