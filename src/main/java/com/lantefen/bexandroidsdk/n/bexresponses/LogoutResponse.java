package com.lantefen.bexandroidsdk.n.bexresponses;

public class LogoutResponse extends BaseResponse {
}
