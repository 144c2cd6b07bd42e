package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * SubscribeFromGroupOnline request
 */
public class SubscribeFromGroupOnlineRequest extends RpcMessage<VoidResponse> {

    public List<GroupPeer> groups = null;

    public static SubscribeFromGroupOnlineRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new SubscribeFromGroupOnlineRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 75;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        // One empty GroupPeer is made for each entry of field 1 and filled by getRepeatedObj;
        // with no entries the list is empty.
        List<GroupPeer> list = new ArrayList<GroupPeer>();
        for (int i = 0; i < r.getRepeatedCount(1); i++) {
            list.add(new GroupPeer());
        }
        groups = r.getRepeatedObj(1, list);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeRepeatedObj(1, groups);
    }

    public String toString() {
        String res = "rpc SubscribeFromGroupOnline" + "{";
        // Prints only the group count, so groups must be non-null here.
        res += "groups=" + groups.size();
        return res + "}";
    }
}
