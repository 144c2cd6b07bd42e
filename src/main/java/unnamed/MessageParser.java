/*
 * Turns bytes into a message: parseFromBytes wraps the whole array as input, then parseFromStream
 * splits it into fields, wraps them in a ProtoReader and lets the message parse itself, returning
 * that same instance.
 */
package unnamed;

import java.io.IOException;

public final class MessageParser {
    public static <T extends WireMessage> T parseFromStream(T message, ByteArrayInput byteArrayInput) throws IOException {
        message.parse(new ProtoReader(UnknownFieldParser.parseFields(byteArrayInput)));
        return message;
    }

    public static <T extends WireMessage> T parseFromBytes(T message, byte[] bytes) throws IOException {
        return parseFromStream(message, new ByteArrayInput(bytes, 0, bytes.length));
    }
}
