package io.codevo.misalix.octopus.internal;

import android.util.Base64;

public class AlgorithmKey implements IdSource {
    public String algorithm;

    public byte[] keyBytes;

    /**
     * Both values are stored as given. Later changes to the array change getId().
     */
    public AlgorithmKey(String algorithm, byte[] keyBytes) {
        this.algorithm = algorithm;
        this.keyBytes = keyBytes;
    }

    @Override
    public String getId() {
        JsonBuilder2 keyId = new JsonBuilder2();
        keyId.put("alg", algorithm);
        // NO_WRAP keeps the encoded key on one line inside the id. Equal algorithm and bytes give
        // an equal id.
        keyId.put("key", Base64.encodeToString(keyBytes, Base64.NO_WRAP));
        return keyId.toString();
    }
}
