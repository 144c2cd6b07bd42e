/*
 * Holds five encoded string constants named as endpoint keys, each an EncodedString with a second
 * argument of 0. As with the other key holders, values are read through decrypt and a String cast.
 */
package io.codevo.misalix.octopus.internal;

final class EndpointKeys {
  public static final EncodedString endpointKey1 = new EncodedString<String>("PY++nh0qdCKuH0vjYTbF27CuPDUDSg==", 0);

  public static final EncodedString endpointKey2 = new EncodedString<String>("+GG7stjEcQ5r8UfSrQ==", 0);

  public static final EncodedString endpointKey3 = new EncodedString<String>("xPze2uRZFGZXbDC4nES9il75fmLvOTu+kixp", 0);

  public static final EncodedString endpointKey4 = new EncodedString<String>("N8ju7xdtJFOkWBacf26WpKU=", 0);

  public static final EncodedString endpointKey5 = new EncodedString<String>("Bz65hyebczuUrlnnVZ/QzYwTGzAl8WfDU/Mb4RtOCJ5M7ZWf2QMfW5M=", 0);
}
