/*
 * Holds thirty EncodedString constants, each built from a literal and a second argument of 0. Code
 * in this package gets a constant's plain value by calling decrypt() on it, as the other key
 * holders in this document are read.
 */
package io.codevo.misalix.octopus.internal;

/**
 * The class is final and package-private, so only code in the same package can reach these keys.
 */
final class ApiKeys2 {
    /**
     * The fields use the raw EncodedString type, so decrypt() returns Object here and every caller
     * must cast the result, as the String casts elsewhere in the package do. Each field is static
     * final and is built once, when the class is first loaded.
     */
    public static final EncodedString apiKey1 = new EncodedString<>("pNN0o2K8UVc3OPjc3TV=", 0);
    public static final EncodedString apiKey2 = new EncodedString<>("q4TRvNciNPH7JDpV1LTF", 0);
    public static final EncodedString apiKey3 = new EncodedString<>("ki3Q9PBYnCXYocUp6tiT", 0);
    public static final EncodedString apiKey4 = new EncodedString<>("H66QUY7Ca+HYR/uGFhCW", 0);
    public static final EncodedString apiKey5 = new EncodedString<>("FRhYlRC8OU2XdGPYcTiE", 0);
    public static final EncodedString apiKey6 = new EncodedString<>("BNJLjXH7Sd1JNBoxdGdK", 0);
    public static final EncodedString apiKey7 = new EncodedString<>("mafKJulVp+vPWzSY7Sl=", 0);
    public static final EncodedString apiKey8 = new EncodedString<>("+r/zH8nuDJetUqU2bdzcG51=", 0);
    public static final EncodedString apiKey9 = new EncodedString<>("eF4oHGf04VDtaaJmVqPWBWE=", 0);
    public static final EncodedString apiKey10 = new EncodedString<>("AED7qOIa2Z5I7b5ysohyN5fSfQv=", 0);
    /**
     * The numbers in the field names only tell the keys apart. Changing a literal changes what
     * decrypt() gives to every caller that reads that field, so a literal must be edited only
     * together with whatever reads the decoded value.
     */
    public static final EncodedString apiKey11 = new EncodedString<>("wHxcdkDafeJB0RPhqrF21Ugt/XpBgS==", 0);
    public static final EncodedString apiKey12 = new EncodedString<>("FhDtdpbp+q6Dkyt5aRa2tZCT", 0);
    public static final EncodedString apiKey13 = new EncodedString<>("RK5VvWDGMbVLJmmgTf4Oxhe=", 0);
    public static final EncodedString apiKey14 = new EncodedString<>("VeAbejMYLoGNuRphK77bPuh=", 0);
    public static final EncodedString apiKey15 = new EncodedString<>("6xr2+ne6G4F8bHDdfOIrmtB=", 0);
    public static final EncodedString apiKey16 = new EncodedString<>("T91bT955ix/gVzvWNB8/JP==", 0);
    public static final EncodedString apiKey17 = new EncodedString<>("Wa0edXaNZtPDDitsMZt1", 0);
    public static final EncodedString apiKey18 = new EncodedString<>("wSvrW+GOIedSuxAHtbCkKw==", 0);
    public static final EncodedString apiKey19 = new EncodedString<>("bDnn00ucEQi/eeTSQuxkxqW=", 0);
    public static final EncodedString apiKey20 = new EncodedString<>("zqSeM+9SSTqwHzBWxXB=", 0);
    public static final EncodedString apiKey21 = new EncodedString<>("IFwcATW/8asadft3CvwvPXp=", 0);
    public static final EncodedString apiKey22 = new EncodedString<>("YtN356XnA1bpSRNmY5Lbu1w=", 0);
    public static final EncodedString apiKey23 = new EncodedString<>("zYhQ6s1u8vxzZ++MhmdVqN==", 0);
    public static final EncodedString apiKey24 = new EncodedString<>("dwxXxVepnXnknK+cBJoVtMU=", 0);
    public static final EncodedString apiKey25 = new EncodedString<>("75bJ069zeA85H0+JlUKKdb9=", 0);
    public static final EncodedString apiKey26 = new EncodedString<>("RKENL9ZUWEwOSWLwWpPOZglsQ68=", 0);
    public static final EncodedString apiKey27 = new EncodedString<>("zHOPFPiIOUae2IzWtcTXYG0qRvW=", 0);
    public static final EncodedString apiKey28 = new EncodedString<>("pcscTVFgfol6C4xB7ChtTPa=", 0);
    public static final EncodedString apiKey29 = new EncodedString<>("sVS7b3F2wxmxhOU+dZL89aH=", 0);
    public static final EncodedString apiKey30 = new EncodedString<>("O0a6PwixApRl3bV/ETLm", 0);
}
