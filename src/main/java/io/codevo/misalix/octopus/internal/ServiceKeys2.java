/*
 * Holds nine EncryptedValue constants, each built from an encoded string and a second argument of
 * 0. Other classes refer to them by field name, and the plain value is obtained through decrypt()
 * at the point of use.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Package-private and final, so only code in this package can refer to these constants.
 */
final class ServiceKeys2 {
    public static final EncryptedValue keyA = new EncryptedValue<>("cY447FEr8lDiHtSvJTZ3oO+knFJ7XdqsNFqVkG8=", 0);
    public static final EncryptedValue keyB = new EncryptedValue<>("KkaJZQrjQ9m51mcWJf/xGeZMJt0JnHciTdtw", 0);
    public static final EncryptedValue keyC = new EncryptedValue<>("lqOUyLYGXnQFM3q77CDhjj6LLXDqeXSP1z5t", 0);
    public static final EncryptedValue keyD = new EncryptedValue<>("x0PlzufmL3JU0xiNs9s=", 0);
    public static final EncryptedValue keyE = new EncryptedValue<>("AZTTPiExGYKSBCZ9dQyAU7CZRKwObg==", 0);
    public static final EncryptedValue keyF = new EncryptedValue<>("QT8CAWGayL3Sr/JCNadRdfspjJNc2t1rKQ==", 0);
    public static final EncryptedValue keyG = new EncryptedValue<>("beWlF01Ab6v+dU1UGX32Y9fzK4VwAHp9BRozQUubLzsx", 0);
    public static final EncryptedValue keyH = new EncryptedValue<>("cm/Bx1LKC3vh/3GFKsu4hv5fIj5xuDmLMqp2oCwuZdwHtv/Cl0hlUMe6fpMQ6oWsw25dT2iYA6d273WxcDNp3Rm249/eQWQMtZ4foS7WpIetSG1ySKs4jno=", 0);
    public static final EncryptedValue keyI = new EncryptedValue<>("xKoBqOQPyxRXOrPtihp/rEmLtBzhefOtlmKgm8b+sbS1aCm6aMCGcE1Tmd2KCyP8XpyvGvlv/uKMJJf+9d+fkZRVApsXsZ9Qd3/dmIkaf+FSnbEa5XK5", 0);
}
