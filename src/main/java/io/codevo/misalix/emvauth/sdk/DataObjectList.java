package io.codevo.misalix.emvauth.sdk;

import io.codevo.misalix.emvauth.common.Constants;
import io.codevo.misalix.emvauth.common.EmvTag;
import io.codevo.misalix.emvauth.common.Util;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Data Object List as found in a PDOL or CDOL.
 */
public final class DataObjectList {
    /**
     * Array of DataObject objects included in the list.
     */
    public final ArrayList<DataObject2> objects = new ArrayList<>();

    /**
     * Empty list: getTotalLength returns 0 and buildData returns an empty array. It is used when
     * the card sends no PDOL.
     */
    public DataObjectList() {
    }

    /**
     * @param data bytes received from the card.
     */
    public DataObjectList(final byte[] data) {
        // Add tags to list
        this.parse(data);
    }

    /**
     * Find total length that the data object list holds.
     *
     * @return total length
     */
    public final int getTotalLength() {

        // Example: a value {0x02} adds 2. A value {0x82, 0x01, 0x02} drops its first byte and adds
        // 0x01 + 0x02 * 256 = 513.
        int totalLength = 0;

        // Loop and find total length
        for (final DataObject2 object : this.objects) {
            // Grab the value from the data object
            byte[] value = object.value;

            // Drop the first byte when there is more than one
            if (value.length > 1) {
                // Parse out the length byte
                value = Arrays.copyOfRange(value, 1, value.length);
            }

            // Variable to hold the length of data object
            int length = 0;

            // Loop through each byte
            for (int j = 0; j < value.length; j++) {
                // Little-endian sum of the bytes
                length += (value[j] & 0xFF) * (int) (Math.pow(0x100, j));
            }

            // Add this to the total length
            totalLength += length;
        }

        // Return the total length value
        return totalLength;
    }

    /**
     * Parses tag into data object tree.
     *
     * @param dataObjectListData bytes to parse.
     */
    public final void parse(final byte[] dataObjectListData) {
        // Store raw bytes as TLV
        final DataObject2 dataObject = new DataObject2();

        // The recursive call only runs while bytes remain, so this throw is reached only on the
        // first call.
        if (dataObjectListData == null || dataObjectListData.length == 0) {
            throw new IllegalArgumentException("Data object list is empty.");
        }

        // Find if tag is two bytes (ends in 1 ie. 9F etc)
        final byte firstTagByte = dataObjectListData[0];
        // A first byte whose low five bits are all set starts a two-byte tag. For example, 9F 02
        // is read as one tag. Tags are never read as longer than two bytes.
        if ((firstTagByte & 0x1F) == 0x1F) {
            if (dataObjectListData.length < 2) {
                throw new IllegalArgumentException("Data object list ends inside a tag.");
            }
            // This is a two byte tag
            dataObject.tag = new byte[]{firstTagByte, dataObjectListData[1]};
        } else {
            // This is a one byte tag
            dataObject.tag = new byte[]{firstTagByte};
        }

        // At least one byte must follow the tag to serve as its length.
        if (dataObjectListData.length <= dataObject.tag.length) {
            throw new IllegalArgumentException("Data object list is missing a length byte.");
        }

        // Get value length byte
        final byte valueLengthByte = dataObjectListData[dataObject.tag.length];

        // Check if bit 8 = 1 or one byter
        if ((valueLengthByte & 0xFF) > 0x80) {
            // The length holds actual value
            // Determine last byte
            final int lastByte = (valueLengthByte & 0x0F) + dataObject.tag.length + 1;

            // Above 0x80, the low nibble of the length byte counts the bytes that follow it. For
            // example, 0x82 after a one-byte tag gives lastByte 4, so the value is bytes 2 and 3.
            // A length byte of exactly 0x80 takes the one-byte path.
            if (lastByte > dataObjectListData.length) {
                throw new IllegalArgumentException("Data object list length exceeds its data.");
            }

            // Copy bytes between length byte and end length
            dataObject.value = Arrays.copyOfRange(dataObjectListData,
                    dataObject.tag.length + 1, lastByte);
        } else {
            // Just set the value to this byte
            dataObject.value = new byte[]{valueLengthByte};
        }

        // Add the data object to the list
        this.objects.add(dataObject);

        // Check if there is anything left to parse
        if (dataObjectListData.length > dataObject.tag.length + dataObject.value.length) {
            // Copy the rest of data to new array recursively process
            this.parse(Arrays.copyOfRange(dataObjectListData, dataObject.tag.length
                    + dataObject.value.length, dataObjectListData.length));
        }
    }

    /**
     * Builds data to supply a Data Object List with.
     *
     * @param date               transaction date in YYMMDD bcd format.
     * @param time               transaction time in HHMMSS bcd format.
     * @param unpredictableNo    data supplied by terminal.
     * @param iccDynamicNumber   value for tag 9F4C, or null for the default
     * @return valid data to build list with
     */
    public final byte[] buildData(final byte[] date, final byte[] time,
                     final byte[] unpredictableNo,
                     final byte[] iccDynamicNumber) {
        // Find total length
        final int totalLength = this.getTotalLength();

        // Create output data buffer
        final ByteBuffer output = ByteBuffer.allocate(totalLength);

        // Loop through all data objects for data supply
        for (final DataObject2 object : this.objects) {
            // Find the corresponding data to supply with
            if (Arrays.equals(object.tag, EmvTag.TTQ.getTagBytes())) {
                // Terminal transaction qualifiers
                output.put(Constants.terminalCapabilities);
            } else if (Arrays.equals(object.tag, EmvTag.AMOUNT_AUTH.getTagBytes())) {
                // Amount, authorised (numeric)
                output.put(Constants.amountAuthorised);
            } else if (Arrays.equals(object.tag, EmvTag.AMOUNT_OTHER.getTagBytes())) {
                // Amount, other (numeric)
                output.put(Constants.amountOther);
            } else if (Arrays.equals(object.tag, EmvTag.TVR.getTagBytes())) {
                // Terminal verification results
                output.put(Constants.terminalStatus);
            } else if (Arrays.equals(object.tag, EmvTag.TRAN_CURR_CODE.getTagBytes())) {
                // Transaction currency code
                output.put(Constants.countryCode);
            } else if (Arrays.equals(object.tag, EmvTag.TRAN_TYPE.getTagBytes())) {
                // Transaction type
                output.put(Constants.transactionType);
            } else if (Arrays.equals(object.tag, EmvTag.TRM_COUNTRY_CODE.getTagBytes())) {
                // Terminal country code
                output.put(Constants.currencyCode);
            } else if (Arrays.equals(object.tag, EmvTag.TAG_9F35.getTagBytes())) {
                // Terminal type
                output.put(Constants.terminalType);
            } else if (Arrays.equals(object.tag, EmvTag.TAG_9F45.getTagBytes())) {
                // Data authentication code
                output.put(Constants.emptyWord);
            } else if (Arrays.equals(object.tag, EmvTag.TAG_9F34.getTagBytes())) {
                // CVM results
                output.put(Constants.ddolSpec);
            } else if (Arrays.equals(object.tag, EmvTag.TAG_9F15.getTagBytes())) {
                // Merchant category code
                output.put(Constants.emptyWord2);
            } else if (Arrays.equals(object.tag, EmvTag.TRAN_DATE.getTagBytes())) {
                // Transaction date
                output.put(date);
            } else if (Arrays.equals(object.tag, EmvTag.UNP_NUM.getTagBytes())) {
                // Unpredictable number
                if (unpredictableNo == null || unpredictableNo.length != 4) {
                    // This is checked only when the list requests the unpredictable number, and it
                    // must be exactly 4 bytes.
                    throw new IllegalArgumentException("Unpredictable number not present or has invalid length.");
                }
                output.put(unpredictableNo);
            } else if (Arrays.equals(object.tag, EmvTag.TAG_9F4C.getTagBytes())) {
                // ICC Dynamic number
                final byte[] dynNumber = (iccDynamicNumber != null)
                        ? iccDynamicNumber
                        : Constants.cryptogramPadding;
                // A null dynamic number falls back to Constants.cryptogramPadding. Each put must
                // fit the buffer sized by getTotalLength. Writing past its capacity throws
                // BufferOverflowException, and unwritten bytes stay zero.
                output.put(dynNumber);
            } else if (Arrays.equals(object.tag, EmvTag.TAG_9F21.getTagBytes())) {
                // Transaction time
                output.put(time);
            } else if (Arrays.equals(object.tag, EmvTag.TAG_9F7C.getTagBytes())) {
                // Customer exclusive data
                output.put(Constants.fixedTag);
            } else if (Arrays.equals(object.tag, EmvTag.TAG_9F5C.getTagBytes())) {
                // DS requested operator ID
                output.put(Constants.zeroBlock);
            } else {
                // Unsupported field. Just create a zeroed byte array
                // using the object's first value byte as length
                output.put(new byte[object.value[0] & 0xFF]);
                // Unknown tags get value[0] zero bytes, and the tag is logged.
                EmvLog.logger.debug("Unknown Data Object: " + Util.toHexString(object.tag)
                        + ", value set to 0");
            }
        }

        // Return the generated data
        return output.array();
    }
}
