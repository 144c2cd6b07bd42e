package unnamed;

import im.diyalog.runtime.mvvm.MVVMCollection;

import java.util.HashMap;

/**
 * The groups and chat members held on the device. Roles, permissions, user lookups and changes
 * that the messaging server must make fail with a connection error, as it is not connected here.
 */
public class ContactsModule {

    private final MVVMCollection<GroupInfo, Group2> groups = new MVVMCollection<>("groups", Group2::new);
    private final HashMap<Integer, ChatMember> members = new HashMap<>();

    public MVVMCollection<GroupInfo, Group2> getDialogs() {
        return groups;
    }

    public ChatMember getMember(int uid) {
        synchronized (members) {
            return members.get(uid);
        }
    }

    /**
     * Members are loaded from the messaging server, which is not connected here; none is added.
     */
    public void requestMember(int uid) {
    }

    /**
     * Renames the group on the device.
     */
    public void setChatName(int chatId, String title) {
        Group2 group = groups.get(chatId);
        if (group != null) {
            group.getName().change(title);
        }
    }

    public Task2<Boolean> checkMemberRole(int chatId, String role) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Boolean> checkPermission(int chatId, int perm) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Boolean> deleteChat(int chatId) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Integer> getCounter(String username, String new100, int[] toInt) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Integer> getUserIdByName(String name) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<String> getUserName(int uid) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<String> getUserStatus(int chatId) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Boolean> setChatTitle(int chatId, String title) {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Boolean> setMemberRole(int chatId, String role) {
        return Task2.failed(new RpcConnectionException());
    }
}
