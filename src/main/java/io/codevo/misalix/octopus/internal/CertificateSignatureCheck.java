/*
 * Decides whether a package's signing certificates satisfy a MatchRule. accepts admits only the
 * four certificate rule types. matches3 parses each signature as an X.509 certificate and then
 * either tests the issuer or subject name against the rule's regexes, or looks up a SHA-256 Base64
 * or SHA-1 hex digest in the rule's value list. It returns true on the first certificate that
 * matches. getPriority adds flag bits to the inherited priority, with one more bit on API 28 and
 * later.
 */
package io.codevo.misalix.octopus.internal;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class CertificateSignatureCheck extends PushFilter {
    @Override
    public int getPriority() {
        // Always ORs in 0x40 and, from Android P on, also 0x8000000; for example, a base of 0
        // gives 0x8000040 on API 30 and 0x40 on API 26.
        int priority = super.getPriority();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return priority | 0x8000000 | 0x40;
        }
        return priority | 0x40;
    }

    @Override
    public boolean matches3(
            PackageRecord packageRecord,
            MatchRule matchRule
    ) {
        // Missing package info, an empty rule value list or no signatures each give false before
        // any certificate is parsed.
        PackageInfo packageInfo = packageRecord.getPackageInfo();
        if (packageInfo == null) {
            return false;
        }
        if (CollectionUtils2.isEmpty(matchRule.getValues())) {
            return false;
        }
        Signature[] signatures = PackageUtils.getSignatures(packageInfo);
        if (CollectionUtils2.isArrayEmpty(signatures)) {
            return false;
        }
        // Signatures are tried in turn, and the first one that matches ends the search with true.
        for (Signature signature : signatures) {
            ByteArrayInputStream in = null;
            try {
                byte[] byteArray = signature.toByteArray();
                in = new ByteArrayInputStream(byteArray);
                // The factory type name comes from a decrypted constant and is looked up again for
                // each signature.
                CertificateFactory instance =
                        CertificateFactory.getInstance((String) CommonKeys.certificateType.decrypt());
                X509Certificate x509Certificate = (X509Certificate) instance.generateCertificate(in);
                // Stays empty for the digest rules and for other types, so after a failed digest
                // comparison the regex loop below tests each rule value against "" and matches
                // only a value that accepts an empty string.
                String str = "";
                switch (matchRule.getType()) {
                    case CERTIFICATE_ISSUER_REGEX_MATCH:
                        // getName returns the RFC 2253 form of the distinguished name, so rule
                        // regexes must be written against that format.
                        str = x509Certificate.getIssuerX500Principal().getName();
                        break;
                    case CERTIFICATE_SUBJECT_REGEX_MATCH:
                        str = x509Certificate.getSubjectX500Principal().getName();
                        break;
                    case CERTIFICATE_SHA256_B64_MATCH:
                        if (matchesSha256(x509Certificate, matchRule.getValues())) {
                            return true;
                        }
                        break;
                    case CERTIFICATE_SHA1_HEX_MATCH:
                        if (matchesSha1(x509Certificate, matchRule.getValues())) {
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                // Each rule value is compiled as a regex that must match the whole string, not
                // just a part; for example "CN=Example.*" matches "CN=Example Ltd,O=X".
                Iterator it = matchRule.getValues().iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (matchesPattern((String) it.next(), str)) {
                            return true;
                        }
                    } else {
                        break;
                    }
                }
            } catch (Throwable throwable) {
                // A signature that cannot be checked is skipped.
            } finally {
                // Runs for every signature, including those whose parsing threw.
                IoUtils.close(in);
            }
        }
        return false;
    }

    public final boolean matchesPattern(String str, String str2) {
        // Compiles the pattern on every call; an invalid regex throws PatternSyntaxException,
        // which the catch in matches3 absorbs.
        return Pattern.compile(str).matcher(str2).matches();
    }

    /**
     * Compares the hex digest of the encoded certificate with the list by exact equality, so case
     * and separators must agree with what digestHexAlternate produces; a null digest or any
     * exception gives false.
     */
    public final boolean matchesSha1(X509Certificate x509Certificate, List list) {
        if (x509Certificate == null || CollectionUtils2.isEmpty(list)) {
            return false;
        }
        try {
            String digestHexAlternate = HexDigests.digestHexAlternate(x509Certificate.getEncoded());
            if (digestHexAlternate == null) {
                return false;
            }
            return list.contains(digestHexAlternate);
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Works like matchesSha1 but compares the Base64 digest form from digestBase64Alternate.
     */
    public final boolean matchesSha256(X509Certificate x509Certificate, List list) {
        if (x509Certificate == null || CollectionUtils2.isEmpty(list)) {
            return false;
        }
        try {
            String digestBase64Alternate = HexDigests.digestBase64Alternate(x509Certificate.getEncoded());
            if (digestBase64Alternate == null) {
                return false;
            }
            return list.contains(digestBase64Alternate);
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public boolean accepts(MatchRule matchRule) {
        // A switch on a null enum would throw NullPointerException, so a null type is rejected
        // first.
        if (matchRule.getType() == null) {
            return false;
        }
        switch (matchRule.getType()) {
            case CERTIFICATE_ISSUER_REGEX_MATCH:
            case CERTIFICATE_SUBJECT_REGEX_MATCH:
            case CERTIFICATE_SHA256_B64_MATCH:
            case CERTIFICATE_SHA1_HEX_MATCH:

                return true;
            default:
                return false;
        }
    }

}
