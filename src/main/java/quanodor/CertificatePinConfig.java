package quanodor;

import java.security.cert.X509Certificate;
import java.util.Map;

/**
 * Plain field holder; localizationMap is a raw Map with no type parameters.
 */
public class CertificatePinConfig {
  public String host;
  public X509Certificate certificate;
  public Map localizationMap;
}
