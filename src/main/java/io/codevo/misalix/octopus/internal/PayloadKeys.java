/*
 * Holds four EncodedString constants, named first to fourth, each built with 0 as its second
 * argument and turned into a plain value only when decrypt is called.
 */
package io.codevo.misalix.octopus.internal;

final class PayloadKeys {
    public static final EncodedString first = new EncodedString<>("ArZHAyITjb+RJpp3Wk05SJ+EqrkiZKNJTXKtaALo9Q9+KFIF4Y3o3qdU0HdYBg==", 0);
    public static final EncodedString second = new EncodedString<>("mA31UrioP+4LnR0x7beWHQIte+yi0wwT/cxdLYpdV1Dz", 0);
    public static final EncodedString third = new EncodedString<>("h9m73ad8cWEUSUuF1WPcnBy9NWO9B0Kcmw==", 0);
    public static final EncodedString fourth = new EncodedString<>("gRf046GyPl8T9Qrg546SpggyGVSuzwXo9MNCmZ9BDidL8V58ECR5WGaHcoO8wvjMClMcWaHFEKnO0x6RgVYbxvbG3fBpHk4xSOZkl86tkaNQMkdI4e0Np8PSVLGBTUGKssbX8X8wVz5I5nqDko6Xpho2U3m/ykynydNCn5hCG+vp15fZYj5aPwLGepjIwsimEDdFV6bFTKfXxx6xklJc/PDTwMFlLVs7AqliktKmlKI8OllcjtESqs7UUYSYSVv+mZrY+2ktUTMCqWmc0radqQp9RV28jza/19JUsYNUVPO3xtfxfzBXPkjkZZ3Ip5azUCFSS+H1G7bC03GCg0dM/pmW2PtpLVEzAqlrg8zsqqINPEJKrMQRi8bZUZeUVBvt/NP2504tWzsS4liWz62NtR02REzP4QOow8VfmZUIVPrpifjlfTNXOQfzY5zSkpmkFTJQXYLADKfA0kLelkNB2PzU1uB/PFspIOh4ssyylK4dMkNRoM8WxpHUX53fR1vu68jQ8SM2UC4D9WSS0OyXtFAJTl+g1QfoydZEmYdDc+XrzPj7aQxOPwXua5/VuJ2zfntWVqvTDa/DmUaZlFEbxvje1uB5FlA8CuZ+ls7siKYMIFJxocIOs8PSRPDUR1vu68jQ8SM+TipIxmmH1bSRswcHX0qqwAbo1M5DhJRLeOvwyc2VLj5QPhToY5eStJGiCX17WbbOF7Lu2VackFJQ+LfO1/NhPko/Eoc/kNOv1qYQN0VXpsVMr8nDVYKfR1mk9tSXz3Q4US4DqWSSyKuOojg8RVOc2BGywtpjlYNQUPg=", 0);
}
