/*
 * Carries three required strings as fields 1 to 3, which parse reads and serialize writes in that
 * order. serialize checks each one for null just before writing it and throws IOException, so a
 * null token fails after fields 1 and 2 are already written. toString shows only the type name.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class InitWebaction extends TupleBase {

    public String sessionId;

    public String pageUrl;

    public String token;

    public static InitWebaction fromBytes(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new InitWebaction(), data);
    }

    @Override
    public void parse(ProtoReader reader) throws UnsupportedEncodingException, ParseException2 {
        sessionId = reader.readString(1);
        pageUrl = reader.readString(2);
        token = reader.readString(3);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        if (sessionId == null) {
            throw new IOException();
        }
        writer.writeString(1, sessionId);
        if (pageUrl == null) {
            throw new IOException();
        }
        writer.writeString(2, pageUrl);
        if (token == null) {
            throw new IOException();
        }
        writer.writeString(3, token);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("tuple InitWebaction{");
        result.append("}");
        return result.toString();
    }
}
