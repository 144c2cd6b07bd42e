/*
 * Mutable holder pairing a byte array with a ReportRecord. setBytes returns this for chaining, but
 * setMeta does not.
 */
package io.codevo.misalix.octopus.internal;

public class Payload2 {

    public byte[] bytes;

    public ReportRecord meta;

    public Payload2 setBytes(byte[] bytes) {
        // Stores the array reference, and getData returns that same array, so outside changes to
        // it are visible.
        this.bytes = bytes;
        return this;
    }

    public void setMeta(ReportRecord meta) {
        this.meta = meta;
    }

    public byte[] getData() {
        return this.bytes;
    }

    public ReportRecord getMeta() {
        return this.meta;
    }

}
