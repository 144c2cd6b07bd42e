package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo;
import java.io.Serializable;

public class ValidateMsisdnForgetPasswordRequest implements Serializable {
    String idNo;
    String newPwd;
    String code;
    DeviceInfo deviceInfo;

    public ValidateMsisdnForgetPasswordRequest(String idNo, String newPwd, String code, DeviceInfo deviceInfo) {
        this.idNo = idNo;
        this.newPwd = newPwd;
        this.code = code;
        this.deviceInfo = deviceInfo;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
