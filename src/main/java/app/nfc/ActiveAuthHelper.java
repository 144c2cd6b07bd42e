package app.nfc;

import android.util.Base64;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;

import org.jmrtd.PassportService;
import org.jmrtd.protocol.AAResult;

/**
 * Active Authentication steps of the chip read: the server's challenge is decoded and signed by
 * the chip (INTERNAL AUTHENTICATE). The server checks the signature against DG15 itself.
 */
public final class ActiveAuthHelper {

    private ActiveAuthHelper() { }

    /**
     * The challenge comes base64 encoded, like every binary value exchanged with the server.
     */
    public static byte[] parseChallenge(String challenge) {
        return Base64.decode(challenge, Base64.DEFAULT);
    }

    /**
     * Returns the chip's answer, or null when the chip refused or the exchange failed.
     */
    public static AAResult authenticate(PassportService passportService, byte[] challenge, String transactionId) {
        try {
            return passportService.doAA(null, null, null, challenge);
        } catch (Exception e) {
            LogHeader.shared.warning("Active Authentication failed for transaction " + transactionId + ".", LogItem.LogPeriod.onProcess);
            LogHeader.shared.error(e, LogItem.LogPeriod.onProcess);
            return null;
        }
    }
}
