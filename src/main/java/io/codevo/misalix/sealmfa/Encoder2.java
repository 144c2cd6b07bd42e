package io.codevo.misalix.sealmfa;

import org.jetbrains.annotations.NotNull;

/**
 * Declares encrypt and decrypt operations that each take a request and return a non-null
 * CryptoResult. The three empty sub-interfaces only give the same contract separate types.
 */
public interface Encoder2  {

    @NotNull
    CryptoResult encrypt(@NotNull EncryptRequest req);


    @NotNull
    CryptoResult decrypt(@NotNull DecryptRequest req);

    public interface PrimaryEncoder extends Encoder2 {

    }
    public interface SecondaryEncoder extends Encoder2 {

    }
    public interface TertiaryEncoder extends Encoder2 {

    }

}
