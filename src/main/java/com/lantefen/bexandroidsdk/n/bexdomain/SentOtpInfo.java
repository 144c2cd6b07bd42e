package com.lantefen.bexandroidsdk.n.bexdomain;

public class SentOtpInfo {
    String otpId;
    int otpLength;
    String otpRefNo;
    int otpDurInMin;
    int allowedOtpAttempts;
    String bankShortName;
    String msisdn;
}
