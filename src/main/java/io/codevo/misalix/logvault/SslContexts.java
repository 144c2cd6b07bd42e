/*
 * Builds an SSLContext for the protocol constant. When a pin is given, it installs a
 * PinningTrustManager; when the pin is absent or invalid, it passes null trust managers, which
 * keeps the platform default trust. Any error building the context returns null. It also provides
 * a lazily created, stateless singleton.
 */
package io.codevo.misalix.logvault;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

final class SslContexts {

    public static volatile SslContexts instance;
    public static final String protocol = new String(new byte[]{(byte) 25684, (byte) 76, (byte) 83});

    public static SSLContext createSslContext(String pin) {
        TrustManager[] trustManager;
        try {
            if (pin != null && !pin.isEmpty()) {
                trustManager = new TrustManager[]{new PinningTrustManager(pin)};
            } else {
                trustManager = null;
            }
        } catch (Throwable th) {
            // A pin that fails to parse falls back to default trust instead of failing.
            trustManager = null;
        }
        try {
            SSLContext sslContext = SSLContext.getInstance(protocol);
            // Null key managers, trust managers and random source each select the provider's
            // defaults.
            sslContext.init(null, trustManager, null);
            return sslContext;
        } catch (Throwable th) {
            return null;
        }
    }

    public SslContexts() {
    }

    public static SslContexts getInstance() {
        // Double-checked locking on a volatile field creates the instance once across threads.
        if (instance == null) {
            synchronized (SslContexts.class) {
                if (instance == null) {
                    instance = new SslContexts();
                }
            }
        }
        return instance;
    }
}
