package io.codevo.misalix.octopus.internal;

import java.security.cert.Certificate;
import java.util.List;

/**
 * Mutable holder for certificate details. getId serialises the fields into a JSON string.
 */
public class CertificateReport implements IdSource {
    public String subject;
    public String fingerprint;
    public List<Certificate> certificates;
    public ConsentPayload signature;

    public String getSubject() {
        return subject;
    }

    public void setSignature(ConsentPayload signature) {
        this.signature = signature;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setCertificates(List<Certificate> certificates) {
        this.certificates = certificates;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public ConsentPayload getSignature() {
        return signature;
    }

    public List<Certificate> getCertificates() {
        return certificates;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    /**
     * Keys come from decrypt(). If signature was never set, getId throws NullPointerException at
     * the signature entry.
     */
    @Override
    public String getId() {
        JsonBuilder2 builder = new JsonBuilder2();
        builder.put((String) CertificateReportKeys.primaryKey.decrypt(), subject);
        builder.put((String) CertificateReportKeys.secondaryKey.decrypt(), fingerprint);
        builder.putStringList((String) CertificateReportKeys.quaternaryKey.decrypt(), CertificateUtil2.encodeCertificates(certificates));
        builder.put((String) CertificateReportKeys.tertiaryKey.decrypt(), signature.toJson());
        return builder.toString();
    }
}
