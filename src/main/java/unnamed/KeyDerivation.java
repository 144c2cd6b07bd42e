/*
 * Expands a secret into a byte stream of any requested length by chaining HMAC values. A value A
 * starts as the label bytes followed by the seed, and each round replaces it with its HMAC under
 * the secret. Each output block is then the plain digest of the secret, that A and the label-seed
 * bytes.
 */
package unnamed;

public class KeyDerivation
{
    public HashFunction digest;

    public KeyDerivation(HashFunction digest) {
        this.digest = digest;
    }

    // Expands the secret with the label and seed into a key stream of the requested length
    public byte[] derive(byte[] secret, String label, byte[] seed, int length) {
        HmacCalculator hmac = new HmacCalculator(secret, this.digest);
        // String.getBytes() without arguments encodes the label in the platform default charset.
        byte[] labelAndSeed = ByteArrayUtils.concat(label.getBytes(), seed);
        byte[] stream = new byte[length];
        int hmacSize = this.digest.getHashSize();
        byte[] hmacOut = new byte[hmacSize];
        byte[] lastA = labelAndSeed;

        // Rounds continue while i*32 is below length. For length 40 with a 32-byte hash, round 0
        // copies 32 bytes and round 1 copies the remaining 8.
        for(int i = 0; i * 32 < length; ++i) {
            hmac.reset();
            hmac.update(lastA, 0, lastA.length);
            hmac.doFinal(hmacOut, 0);
            int size = this.digest.getHashSize();
            lastA = new byte[size];
            ByteArrayUtils.copy(lastA, 0, hmacOut, 0, size);
            this.digest.reset();
            this.digest.update(secret, 0, secret.length);
            this.digest.update(lastA, 0, size);
            this.digest.update(labelAndSeed, 0, labelAndSeed.length);
            this.digest.doFinal(hmacOut, 0);
            ByteArrayUtils.copy(stream, this.digest.getHashSize() * i, hmacOut, 0, Math.min(hmacSize, length - this.digest.getHashSize() * i));
        }

        return stream;
    }
}
