/*
 * Periodic check, run every 10 seconds, that builds a private SSLContext around a stub
 * SSLContextSpi and calls init with null key managers, trust managers and random source. The stub
 * throws TrustException only when init reaches it with a non-empty trust manager array. Because
 * null was passed, that exception means something between SSLContext.init and the SPI supplied
 * trust managers, and the check then posts a failing result carrying the exception message. A
 * KeyManagementException is swallowed, and in that case, as when init returns normally,
 * successResult is posted.
 */
package io.codevo.misalix.octopus.internal;

import java.security.KeyManagementException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

@ScheduleAnnotations.PeriodicSchedule(timeUnit = TimeUnit.SECONDS, interval = 10L)
@ScheduleAnnotations.ApiLevelRange
public class SslContextCheck extends AbstractCheck<String> {


    @Override
    public String getId() {
        return (String) ObfuscatedKeysD.sslKey.decrypt();
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<SignalResult<String>> asyncTaskListener) {
        // The SslContext subclass is needed because SSLContext's constructor is protected; a null
        // provider and protocol are enough because the context is only used to reach init.
        SslContext context = new SslContext(new EmptySslContextSpi(), null, null);
        try {
            context.init(null, null, null);
        } catch (KeyManagementException e) {
            //swallow
        } catch (TrustException e) {
            // TrustException is created without a message, so the reported value is null unless
            // something else sets one.
            asyncTaskListener.onResult(new SignalResult<String>(false, Collections.singletonList(
                    new NamedValue<String>((String) LookupKeyStrings.lookupKey.decrypt(), e.getMessage()))));
            return;
        }
        asyncTaskListener.onResult(successResult());
    }

    public static class TrustException extends RuntimeException {


    }

    /**
     * Every engine method returns null, so this SPI can do nothing beyond letting init be
     * observed.
     */
    public static final class EmptySslContextSpi extends SSLContextSpi {
        @Override
        public void engineInit(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom) {
            // A null or empty array passes silently; only a non-empty one trips the check.
            if (trustManagers != null && trustManagers.length > 0) {
                throw new TrustException();
            }
        }

        @Override
        public SSLSocketFactory engineGetSocketFactory() {
            return null;
        }

        @Override
        public SSLServerSocketFactory engineGetServerSocketFactory() {
            return null;
        }

        @Override
        public SSLEngine engineCreateSSLEngine() {
            return null;
        }

        @Override
        public SSLEngine engineCreateSSLEngine(String s, int i) {
            return null;
        }

        @Override
        public SSLSessionContext engineGetClientSessionContext() {
            return null;
        }

        @Override
        public SSLSessionContext engineGetServerSessionContext() {
            return null;
        }
    }

    public static final class SslContext extends SSLContext {
        public SslContext(SSLContextSpi contextSpi, Provider provider, String protocol) {
            super(contextSpi, provider, protocol);
        }
    }
}
