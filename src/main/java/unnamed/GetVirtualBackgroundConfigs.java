/*
 * Wire tuple holding a single repeated field, field 1, of VirtualBackgroundConfig objects, filled
 * by parse and written back by serialize.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetVirtualBackgroundConfigs extends TupleBase{
    public List configs;

    /**
     * Creates an empty tuple and lets MessageParser fill it through parse.
     */
    public static GetVirtualBackgroundConfigs parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetVirtualBackgroundConfigs(),data);
    }

    @Override
    public void parse(ProtoReader protoReader) throws IOException {
        // One empty config is pre-filled per repeated entry so getRepeatedObj has an object to
        // fill for each.
        List configsArray = new ArrayList<>();
        for (int i = 0; i < protoReader.getRepeatedCount(1); i++) {
            configsArray.add(new VirtualBackgroundConfig());
        }
        this.configs = protoReader.getRepeatedObj(1, configsArray);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // The list is written as held, with no null check here.
        writer.writeRepeatedObj(1, configs);
    }

    @Override
    public String toString() {
        String printString = "tuple GetVirtualBackgroundConfigs{";
        printString += "}";
        return printString;
    }
}
