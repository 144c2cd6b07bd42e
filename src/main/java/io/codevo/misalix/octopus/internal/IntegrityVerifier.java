/*
 * Picks the first available IntegrityAPI at construction. verify signs a nonce, hashes the
 * signature into the value sent to that API, and posts a report through HttpTransport when a token
 * arrives. The status field controls repeat requests: NOT_REQUESTED or FAIL allow a new request,
 * while IN_PROGRESS or SUCCESS block one unless it is forced. The success and failure callbacks
 * move status to SUCCESS or FAIL.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.util.Base64;

import io.codevo.misalix.octopus.integrityapi.IntegrityAPI;
import io.codevo.misalix.octopus.integrityapi.IntegrityAPICallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class IntegrityVerifier {

    public final IntegrityAPI[] apis;
    public final Context context;
    public final CryptoHelper keyStore;
    public final HttpTransport reporter;
    public IntegrityAPI activeApi = null;

    public IntegrityStatus2 status = IntegrityStatus2.NOT_REQUESTED;

    public IntegrityVerifier(IntegrityAPI[] apis, Context context, CryptoHelper keyStore, HttpTransport reporter) {
        this.apis = apis;
        this.context = context;
        this.keyStore = keyStore;
        this.reporter = reporter;
        selectApi();
    }

    /**
     * The algorithm name comes from KEY_K. The digest is encoded URL-safe without padding, and an
     * empty string is returned if the algorithm is unavailable.
     */
    public final String digestBase64(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance(KeyConstantsI.KEY_K.decrypt());
            byte[] digest = md.digest(data);

            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }

    }

    /**
     * Scans in array order, skipping null entries, and keeps the first API that reports itself
     * available. If none qualifies, activeApi stays null, which is only logged here, and later
     * requests fail in requestToken.
     */
    public final void selectApi() {
        for (IntegrityAPI api : apis) {
            if (api != null && api.isAvailable(context)) {
                this.activeApi = api;
                return;
            }
        }
        Log2.logSevere("#IAS03#");
    }

    /**
     * The logged message is cut to 100 characters.
     */
    public final void handleFailure(Exception e) {
        this.status = IntegrityStatus2.FAIL;
        Log2.logSevere("#IAS02#: " + StringUtils.truncate(e.getMessage(), 100));
    }

    public void requestToken(final String nonce, final int projectNumber, final IntegrityAPICallback<String> success, final IntegrityAPICallback<Exception> fail) {
        if (activeApi == null) {
            // With no API selected, the failure callback runs immediately on the caller's thread.
            fail.onResult(new Exception("#IAS01#"));
            return;
        }
        activeApi.requestToken(context, nonce, projectNumber, success, fail);
    }

    public void verify(final String decryptedNonce, final int projectNumber, boolean forceRequest) {
        // Status becomes IN_PROGRESS before the request, so an unforced verify made before the
        // answer arrives is rejected.
        if (!shouldRequest(forceRequest)) return;
        this.status = IntegrityStatus2.IN_PROGRESS;

        // The signature is kept Base64-encoded for the report, while the API receives only the
        // URL-safe digest of the same bytes.
        byte[] signatureBytes = keyStore.sign(decryptedNonce).getBytes();
        String signature = Base64.encodeToString(signatureBytes, Base64.DEFAULT);
        String encryptedNonce = digestBase64(signatureBytes);

        requestToken(
                encryptedNonce,
                projectNumber,
                (token) -> onTokenReceived(decryptedNonce, signature, token),
                this::handleFailure
        );
    }

    public final void onTokenReceived(String decryptedNonce, String signature, String token) {
        this.status = IntegrityStatus2.SUCCESS;
        // The arguments map by position: the token becomes the report's name, the nonce its
        // version and the signature its token.
        sendReport(token, decryptedNonce, signature);
    }

    /**
     * Returns true when forced or when status is NOT_REQUESTED or FAIL. For IN_PROGRESS and
     * SUCCESS every check fails and the result is false.
     */
    public final boolean shouldRequest(boolean forceRequest) {
        if (forceRequest) return true;

        if (status == IntegrityStatus2.NOT_REQUESTED) return true;

        if (status == IntegrityStatus2.FAIL) return true;

        return IntegrityStatus2.NOT_REQUESTED.equals(status);
    }

    /**
     * Requires activeApi to be non-null for getPlatform. The path through verify meets this,
     * because a token only arrives from activeApi.
     */
    public void sendReport(String encoded, String version, String token) {
        final IntegrityReportBuilder intReport = new IntegrityReportBuilder()
                .setName(encoded)
                .setVersion(version)
                .setToken(token)
                .setPlatform(activeApi.getPlatform());
        final HttpRequest integrityReportRequest = OctopusApiEndpoints.verifyIntegrityTokenRequest().setBody(intReport);
        this.reporter.send(integrityReportRequest);
    }

}
