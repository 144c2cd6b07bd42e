/*
 * Mutable pair of byte arrays with plain getters and setters. The arrays are stored by reference,
 * so later changes made by the caller show through.
 */
package io.codevo.misalix.octopus.internal;

public class PairOfBytes {

    public byte[] first;
    public byte[] second;

    public void setFirstBytes(byte[] bytes) {
        this.first = bytes;
    }

    public byte[] getFirstBytes() {
        return first;
    }

    public void setSecondBytes(byte[] bytes) {
        this.second = bytes;
    }

    public byte[] getSecondBytes() {
        return second;
    }
}
