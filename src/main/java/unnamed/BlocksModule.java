package unnamed;

import java.util.List;

/**
 * Blocked users, contacts and sessions of the account. All of it is answered by the messaging
 * server, which is not connected here, so every task fails with a connection error.
 */
public class BlocksModule {

    public Task2<List<AuthSession>> getContacts() {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Boolean> isBlocked(long peer, String userId) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Boolean> isChatBlocked(int chatId) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Boolean> isChatSelected() {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Boolean> isContactAdded(long userId) {
        return Task2.failed(new RpcConnectionException());
    }
}
