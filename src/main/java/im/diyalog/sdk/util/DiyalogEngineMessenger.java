/*
 * Static shortcuts to the engine's messenger and its collections. users() and myUid() call
 * waitForReady first, while messenger() and groups() return without waiting.
 */
package im.diyalog.sdk.util;

import im.diyalog.runtime.mvvm.MVVMCollection;
import im.diyalog.sdk.DiyalogEngine;

import unnamed.GroupInfo;
import unnamed.Group2;
import unnamed.RtcMessenger;
import unnamed.StatusModel;
import unnamed.UserKey;

public class DiyalogEngineMessenger {
    public static RtcMessenger messenger() {
        return DiyalogEngine.diyalogInstance().getMessenger();
    }

    public static int myUid() {
        DiyalogEngine.diyalogInstance().waitForReady();
        return messenger().getUserId();
    }

    public static MVVMCollection<GroupInfo, Group2> groups() {
        return messenger().getDialogs();
    }

    public static MVVMCollection<UserKey, StatusModel> users() {
        DiyalogEngine.diyalogInstance().waitForReady();
        return messenger().getUsers();
    }
}
