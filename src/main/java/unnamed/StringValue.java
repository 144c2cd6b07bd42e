/*
 * Struct holding one required string in field 1 and reporting header 1; parse reads the string and
 * serialize writes it.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class StringValue extends StructBase {
    public String value;

    @Override
    public void parse(ProtoReader reader) throws UnsupportedEncodingException, ParseException2 {
        this.value = reader.readString(1);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // A null value makes serialize throw IOException, so value must be set before writing.
        if (this.value != null) {
            writer.writeString(1, this.value);
        } else {
            throw new IOException();
        }
    }

    @Override
    public int getHeader() {
        return 1;
    }

    @Override
    public String toString() {
        String result = "struct StringValue";
        return result + "{" + "}";
    }
}
