package com.lantefen.bexandroidsdk.n.bexdomain;

public class MerchantLogoInfo {
}
