/*
 * Wire struct for one file check record: file id, sender domain, file name, permit flag, request
 * message id and check time, plus three optional strings for provider transaction, provider
 * response and exception. parse reads tags 1 to 9. serialize null-checks and writes the required
 * strings, and skips optional ones that are null. Unknown fields are dropped.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class DlpLogDetail extends WireMessage {

    public long fileId;
    public String senderDomainId;
    public String fileName;
    public boolean isPermitted;
    public String diyalogRequestMessageId;
    public String providerTransactionInfoId;
    public long dlpCheckRequestAt;
    public String providerResponse;
    public String exception;

    @Override
    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        fileId = r.readLong(1);
        senderDomainId = r.readString(2);
        fileName = r.readString(3);
        isPermitted = r.readBool(4);
        diyalogRequestMessageId = r.readString(5);
        // Tags 6, 8 and 9 use readOptionalString, matching the null-skipping writes for the same
        // tags in serialize.
        providerTransactionInfoId = r.readOptionalString(6);
        dlpCheckRequestAt = r.readLong(7);
        providerResponse = r.readOptionalString(8);
        exception = r.readOptionalString(9);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // The primitive fields fileId, isPermitted and dlpCheckRequestAt have no null state and
        // are always written, including 0 or false.
        w.writeLong(1, fileId);
        if (senderDomainId == null) {
            throw new IOException();
        }
        w.writeString(2, senderDomainId);
        if (fileName == null) {
            throw new IOException();
        }
        w.writeString(3, fileName);
        w.writeBool(4, isPermitted);
        if (diyalogRequestMessageId == null) {
            throw new IOException();
        }
        w.writeString(5, diyalogRequestMessageId);
        // Optional tags are written only when set; a null leaves the tag out instead of throwing.
        if (providerTransactionInfoId != null) {
            w.writeString(6, providerTransactionInfoId);
        }
        w.writeLong(7, dlpCheckRequestAt);
        if (providerResponse != null) {
            w.writeString(8, providerResponse);
        }
        if (exception != null) {
            w.writeString(9, exception);
        }
    }

    public String toString() {
        String res = "struct DLPLogDetail{";
        res += "fileId=" + fileId;
        res += ", senderDomainId=" + senderDomainId;
        res += ", fileName=" + fileName;
        res += ", isPermitted=" + isPermitted;
        res += ", diyalogRequestMessageId=" + diyalogRequestMessageId;
        res += ", providerTransactionInfoId=" + providerTransactionInfoId;
        res += ", dlpCheckRequestAt=" + dlpCheckRequestAt;
        res += ", providerResponse=" + providerResponse;
        res += ", exception=" + exception;
        return res + "}";
    }

}
