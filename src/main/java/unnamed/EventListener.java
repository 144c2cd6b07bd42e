package unnamed;

/**
 * Single-method callback taking paging counts, an endpoint, query options, a result listener and
 * strings.
 */
public interface EventListener {
    void onEvent(int cursorId, int offset, int limit, int totalRows, ServerEndpoint conversationVo, QueryOptions optionsVo, ResultListener2 resultListener, String[] strings);
}
