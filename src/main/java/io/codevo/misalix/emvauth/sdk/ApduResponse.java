package io.codevo.misalix.emvauth.sdk;

import io.codevo.misalix.emvauth.common.TLV;
import io.codevo.misalix.emvauth.common.Util;

import java.util.Arrays;

/**
 * A response from the card to an APDU command.
 */
public final class ApduResponse {

    /**
     * Stays null on error, or when the reply holds only the two status bytes.
     */
    public byte[] data;
    public TLV     tlv;
    public final StatusWord status;

    /**
     * Parses the status words and, on success, the data of a card response.
     *
     * @param response response byte array
     * @param parse    true if want to immediately parse data
     */
    public ApduResponse(final byte[] response, final boolean parse) {

        // Check for command length if less than 2 it might as well not be long enough
        if (response.length < 2) {
            // Any reply shorter than this cannot hold SW1 and SW2.
            throw new IllegalArgumentException("unable to parse responses shorter than 2 bytes");
        }

        // Get status words bytes from response tail
        final byte swHigh = response[response.length - 2];
        // The status words are always the last two bytes.
        final byte swLow = response[response.length - 1];

        // Initialise status to unknown before we iterate
        StatusWord status = StatusWord.UNKNOWN;

        // Loop all possible values in the status word enum
        for (final StatusWord element :
                ((StatusWord[]) status.getDeclaringClass().getEnumConstants())) {
            // Check if this is the value we are looking for
            if (swHigh == element.sw1
                    // Check if sw2 is set and equals
                    && (element.sw2 != null && element.sw2.equals(swLow))) {
                // No need to compare with anything else
                status = element;
                // Entries with a null sw2 never match. An unmatched pair stays UNKNOWN, which
                // isError treats as an error.
                break;
            }
        }

        // Set the status to the found or default status
        this.status = status;

        // Check if we should parse further
        if (!this.isError()) {
            // Check if there are more bytes in the data (includes sw1 and sw2)
            if (response.length > 2) {
                // Set the bytes excluding sw1 and sw2 at tail
                this.data = Arrays.copyOf(response, (response.length - 2));
            }

            // Check if we want to parse data as tlv
            if (parse) {
                // Parse data as tlv
                this.tlv = new TLV(this.data);
            }
        }
    }

    /**
     * If the status response was an error.
     *
     * @return true if there is a valid error in response
     */
    public final boolean isError() {
        // Only 9000 counts as success; any other known or unknown status is an error.
        final StatusWord sw = this.status;
        return (!(sw == StatusWord.SW_9000));
    }

    @SuppressWarnings("checkstyle:RedundantModifier")
    @Override
    public final String toString() {
        final String result;
        if (this.isError()) {
            // "Error" is followed directly by the description, with no separator.
            result = "Error" + status.description;
        } else if (this.tlv == null) {
            result = Util.toHexString(this.data);
        } else {
            result = this.tlv.toString();
        }
        return result;
    }
}
