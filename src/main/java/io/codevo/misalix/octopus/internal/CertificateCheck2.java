/*
 * Checks every 20 seconds that hostname verification behaves as written here: a verifier that
 * always returns false must keep doing so. After such a verifier is set on an HttpsURLConnection,
 * the getter must return that same object. The result goes to the callback as a success result or
 * as a failing SignalResult that carries a NamedValue. The stub connection lets the verifier be
 * set and read back without any network traffic.
 */
package io.codevo.misalix.octopus.internal;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

@CheckAnnotations.PeriodicSchedule(interval = 20, timeUnit = TimeUnit.SECONDS)
public class CertificateCheck2 extends AbstractCheck<String> {
    /**
     * This long-lived instance is tested on every run alongside a fresh one, so both must reject.
     */
    public final RejectingHostnameVerifier verifier = new RejectingHostnameVerifier();

    /**
     * Returns false for every hostname and session, so any true result from it below is reported
     * as a failure.
     */
    public static class RejectingHostnameVerifier implements HostnameVerifier {
        public RejectingHostnameVerifier() {
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return false;
        }
    }

    // A verifier that always rejects must keep rejecting and must come back unchanged from the connection.
    @Override
    public void run(SecurityCheck2.ResultCallback2<SignalResult<String>> taskListener) {
        RejectingHostnameVerifier rejectingHostnameVerifier = new RejectingHostnameVerifier();
        // Passing nulls is fine because verify ignores both arguments.
        if (rejectingHostnameVerifier.verify(null, null) || this.verifier.verify(null, null)) {
            taskListener.onResult(new SignalResult(false, Collections.singletonList(new NamedValue((String) LookupKeyStrings.lookupKey.decrypt(), (String) EncodedKeysC2.third.decrypt()))));
            return;
        }
        try {
            // Building the stub does not connect; a malformed decrypted URL goes to the catch,
            // which reports the exception message as the value.
            StubHttpsConnection stubHttpsConnection = new StubHttpsConnection(new URL((String) EncodedKeysC2.second.decrypt()));
            stubHttpsConnection.setHostnameVerifier(rejectingHostnameVerifier);
            // There are three outcomes: the verifier accepts (failure, third value), it is the
            // same object (success), or it is another object that rejects (failure, fourth value).
            HostnameVerifier hostnameVerifier = stubHttpsConnection.getHostnameVerifier();
            if (hostnameVerifier.verify(null, null)) {
                taskListener.onResult(new SignalResult(false, Collections.singletonList(new NamedValue((String) LookupKeyStrings.lookupKey.decrypt(), (String) EncodedKeysC2.third.decrypt()))));
            } else if (hostnameVerifier.equals(rejectingHostnameVerifier)) {
                taskListener.onResult(successResult());
            } else {
                taskListener.onResult(new SignalResult(false, Collections.singletonList(new NamedValue((String) LookupKeyStrings.lookupKey.decrypt(), (String) EncodedKeysC2.fourth.decrypt()))));
            }
        } catch (MalformedURLException e) {
            taskListener.onResult(new SignalResult(false, Collections.singletonList(new NamedValue((String) LookupKeyStrings.lookupKey.decrypt(), e.getMessage()))));
        }
    }

    @Override
    public String getId() {
        return (String) ObfuscatedKeysD.checkId.decrypt();
    }

    /**
     * Minimal HttpsURLConnection whose connect and disconnect do nothing and whose certificate
     * arrays are empty, so it serves only to hold a verifier.
     */
    public static class StubHttpsConnection extends HttpsURLConnection {
        public StubHttpsConnection(URL url) {
            super(url);
        }

        @Override
        public String getCipherSuite() {
            return null;
        }

        @Override
        public Certificate[] getLocalCertificates() {
            return new Certificate[0];
        }

        @Override
        public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
            return new Certificate[0];
        }

        @Override
        public void connect() throws IOException {
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
