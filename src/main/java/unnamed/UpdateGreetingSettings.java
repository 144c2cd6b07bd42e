/*
 * Carries one boolean, greetingEnabled, as field 1. parse reads it and serialize always writes it,
 * so an instance that was never parsed or set sends false, the Java default.
 */
package unnamed;

import java.io.IOException;

public class UpdateGreetingSettings extends TupleBase {

    public boolean greetingEnabled;

    public UpdateGreetingSettings() {
        super();
    }

    public static UpdateGreetingSettings parseFrom(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new UpdateGreetingSettings(), bytes);
    }

    @Override
    public void parse(ProtoReader r) throws ParseException2 {
        this.greetingEnabled = r.readBool(1);
    }

    @Override
    public void serialize(ProtoWriter w) {
        w.writeBool(1, this.greetingEnabled);
    }

    /**
     * toString leaves out the flag's value.
     */
    public String toString() {
        String res = "tuple UpdateGreetingSettings{";
        res += "}";
        return res;
    }

}
