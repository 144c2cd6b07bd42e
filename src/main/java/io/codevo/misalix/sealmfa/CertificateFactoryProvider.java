/*
 * Supplies CertificateFactory instances by name: getCertificateFactory simply delegates to the
 * abstract createCertificateFactory, so each subclass decides how a factory is built.
 */
package io.codevo.misalix.sealmfa;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public abstract class CertificateFactoryProvider {

    public CertificateFactory getCertificateFactory(String name) throws NoSuchProviderException, CertificateException {
        return createCertificateFactory(name);
    }

    public abstract CertificateFactory createCertificateFactory(String name) throws CertificateException, NoSuchProviderException;
}
