package io.codevo.misalix.octopus.internal;

import java.security.KeyManagementException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Detects whether {@link SSLContext#init} is intercepted to inject trust managers.
 * <p>
 * The context is initialised without any trust managers, so its SPI only
 * receives some if they were added on the way.
 * </p>
 */
public class TrustCheck {

  public boolean isTrustRejected() {
    SSLContextSpi contextSpi = new NullSSLContextSpi();
    SSLContext context = new FakeSSLContext(contextSpi, null, null);

    try {
      context.init(null, null, null);
    } catch (KeyManagementException cmInitFailed) {
      // Init failed; nothing was detected.
    } catch (TrustException protectedException) {
      // Trust managers reached the SPI although none were passed.
      return true;
    }
    return false;
  }

  public static final class FakeSSLContext extends SSLContext {

    public FakeSSLContext(SSLContextSpi contextSpi, Provider provider, String protocol) {
      super(contextSpi, provider, protocol);
    }
  }

  public static final class NullSSLContextSpi extends SSLContextSpi {

    @Override
    public void engineInit(
        KeyManager[] keyManagers,
        TrustManager[] trustManagers,
        SecureRandom secureRandom) {
      // Any trust manager here was injected between init and the SPI.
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
    public SSLEngine engineCreateSSLEngine(String host, int port) {
      return null;
    }

    @Override
    public SSLSessionContext engineGetServerSessionContext() {
      return null;
    }

    @Override
    public SSLSessionContext engineGetClientSessionContext() {
      return null;
    }
  }

  public static class TrustException extends RuntimeException {
  }
}
