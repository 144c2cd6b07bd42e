package com.lantefen.bexandroidsdk.n.bexresponses;

public class SelectMsisdnForgetPasswordResponse extends BaseResponse {
}
