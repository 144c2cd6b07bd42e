/*
 * Sends a search as an RPC, with MessageSearchResult as its result type, and carries the query as
 * nested bytes under field 1.
 */
package unnamed;

import java.io.IOException;

public class MessageSearch extends RpcMessage<MessageSearchResult> {
    public SearchQuery query;
    
    public static MessageSearch parseFrom(byte[] array) throws IOException {
        return MessageParser.parseFromBytes(new MessageSearch(), array);
    }

    @Override
    public int getTypeId() {
        return 0xd9;
    }
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        // The query is not read as a nested message. Its bytes go through SearchQuery.fromBytes,
        // and serialize mirrors this with toByteArray.
        query = SearchQuery.fromBytes(in.readBytes(1));
    }

    @Override
    public void serialize(ProtoWriter out) throws IOException {
        
        // A null query throws before anything is written.
        if (query == null) throw new IOException();
        out.writeBytes(1, query.toByteArray());
    }

    @Override
    public String toString() {
        String res = "rpc MessageSearch{";
        res += "query=" + query;
        res += '}';
        return res;
        
    }
}
