/*
 * RPC request carrying seven string fields at tags 1 to 7, answered with a CreateWebbotResponse.
 * parseFrom fills a new instance from bytes via MessageParser. serialize writes the same tags and
 * requires every field to be set. Unknown fields are not kept.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class CreateWebbotRequest extends RpcMessage<CreateWebbotResponse> {

    public String title = null;
    public String description = null;
    public String webbotUrl = null;
    public String webhookUrl = null;
    public String ownerId = null;
    public String createdAt = null;
    public String token = null;

    /**
     * Static decoding entry point: it builds an empty request and lets MessageParser drive parse.
     */
    public static CreateWebbotRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new CreateWebbotRequest(), data);
    }

    @Override
    public int getTypeId() {
        // Constant type id, the same for every instance regardless of field values.
        return 172;
    }

    @Override
    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        title = r.readString(1);
        description = r.readString(2);
        webbotUrl = r.readString(3);
        webhookUrl = r.readString(4);
        ownerId = r.readString(5);
        createdAt = r.readString(6);
        token = r.readString(7);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // Every field is mandatory. The first null found throws IOException, with any earlier
        // fields already written to w.
        if (title == null) {
            throw new IOException();
        }
        w.writeString(1, title);
        if (description == null) {
            throw new IOException();
        }
        w.writeString(2, description);
        if (webbotUrl == null) {
            throw new IOException();
        }
        w.writeString(3, webbotUrl);
        if (webhookUrl == null) {
            throw new IOException();
        }
        w.writeString(4, webhookUrl);
        if (ownerId == null) {
            throw new IOException();
        }
        w.writeString(5, ownerId);
        if (createdAt == null) {
            throw new IOException();
        }
        w.writeString(6, createdAt);
        if (token == null) {
            throw new IOException();
        }
        w.writeString(7, token);
    }

    public String toString() {
        // Prints only the RPC name, so field values such as the token never appear in the text.
        String res = "rpc CreateWebbot" + "{";
        return res + "}";
    }
}
