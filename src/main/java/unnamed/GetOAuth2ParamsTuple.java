/*
 * Carries one string as field 1; fromBytes fills a new instance through MessageParser, parse reads
 * the string and serialize writes it back.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class GetOAuth2ParamsTuple extends TupleBase {
    public String value;

    public static GetOAuth2ParamsTuple fromBytes(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new GetOAuth2ParamsTuple(), bytes);
    }

    @Override
    public void parse(ProtoReader reader) throws UnsupportedEncodingException, ParseException2 {
        this.value = reader.readString(1);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // Field 1 is required on output, so a null value makes serialize throw IOException instead
        // of writing nothing.
        if (this.value != null) {
            writer.writeString(1, this.value);
        } else {
            throw new IOException();
        }
    }

    @Override
    public String toString() {
        // The value is left out of toString.
        String result = "tuple GetOAuth2Params";
        return result + "{" + "}";
    }
}
