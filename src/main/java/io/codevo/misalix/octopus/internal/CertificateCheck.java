package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

@SourceAnnotations.EnabledMarker
@SourceAnnotations.ProviderMarker
public class CertificateCheck extends AbstractSource<CertificateCheck.CertificateInfo> {
    @Override
    public String getId() {
        // The check id is a decoded constant, not a literal.
        return (String) TransportKeys.transportKey.decrypt();
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<ListPayload2<CertificateInfo>> listener) {
        List returnData = new LinkedList<>();
        try {
            String cert1 = (String) CertificateKeys.first.decrypt();
            String cert2 = (String) CertificateKeys.second.decrypt();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);

            for(TrustManager item : trustManagerFactory.getTrustManagers()) {
                if(item instanceof X509TrustManager) {
                    X509TrustManager certs = (X509TrustManager) item;
                    for(X509Certificate cert : certs.getAcceptedIssuers()){
                        String name = cert.getSubjectDN().getName();
                        // A certificate whose subject contains both names adds two entries.
                        if(name.contains(cert1)){
                            returnData.add(new NamedValue(cert1, new CertificateInfo(cert)));
                        }
                        if(name.contains(cert2)){
                            returnData.add(new NamedValue(cert2, new CertificateInfo(cert)));
                        }
                    }
                }
            }
        } catch (Exception ignore){}

        if (CollectionUtils2.isEmpty(returnData)) {
            // Nothing matched: report true with no data. Otherwise report false with the matches.
            listener.onResult(new ListPayload2<>(true, null));
        }else {
            listener.onResult(new ListPayload2<>(false, returnData));
        }
    }

    public final static class CertificateInfo implements JsonSource {

        public final String subjectDn;
        public final String serialNumber;

        public CertificateInfo(X509Certificate certificate) {
            this.subjectDn = certificate.getSubjectDN().getName();
            // The serial number is stored in decimal form.
            this.serialNumber = certificate.getSerialNumber().toString();
        }

        @NonNull
        @Override
        public JSONObject toJson() {
            final JsonBuilder2 json = new JsonBuilder2();
            json.put("sdn", subjectDn);
            json.put("serial", serialNumber);
            return json;
        }
    }
}
