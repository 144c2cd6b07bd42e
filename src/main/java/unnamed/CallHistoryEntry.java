/*
 * Record of one call. All fields are final, set once by the constructor and exposed through
 * getters, and id is a boxed Long that may be null.
 */
package unnamed;

public class CallHistoryEntry {
    public final int status;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final Peer peer;
    public final int kind;
    public final CallMetadata extra;
    public final MessageWrapper config;
    public final Long id;

    /**
     * Parameters come in a different order from the field declarations (peer, kind, the three
     * times, status, config, extra, id), so callers must follow this signature rather than the
     * field list.
     */
    public CallHistoryEntry(Peer peer, int kind, long startTime, long endTime, long duration, int status, MessageWrapper config, CallMetadata extra, Long id) {
        this.peer = peer;
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.status = status;
        this.config = config;
        this.extra = extra;
        this.id = id;
    }

    public MessageWrapper getConfig() {
        return config;
    }

    public long getDuration() {
        return duration;
    }

    public Long getId() {
        return id;
    }

    public Peer getPeer() {
        return peer;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public CallMetadata getExtra() {
        return extra;
    }

    public int getKind() {
        return kind;
    }
}
