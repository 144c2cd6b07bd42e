package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetAuthSessions extends TupleBase {

    public List<AuthSession> sessions;

    public GetAuthSessions() {
        super();
    }

    public static GetAuthSessions parseFrom(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new GetAuthSessions(), bytes);
    }

    public List<AuthSession> getSessions() {
        return sessions;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        List<AuthSession> sessions = new ArrayList<>();
        // Builds one empty AuthSession per repeated field 1 entry and hands the list to
        // getRepeatedObj. getRepeatedCount runs on every loop pass.
        for (int i = 0; i < r.getRepeatedCount(1); ++i) {
            sessions.add(new AuthSession());
        }
        // Whatever getRepeatedObj returns becomes sessions, not the local list.
        this.sessions = r.getRepeatedObj(1, sessions);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeRepeatedObj(1, this.sessions);
    }

    /**
     * Only the type name is printed; sessions are left out.
     */
    public String toString() {
        String res = "tuple GetAuthSessions{";
        res += "}";
        return res;
    }

}
