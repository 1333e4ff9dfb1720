// Stand-in for the channel SDK's signed-in account (the SDK is not served): the fields the app reads.
package com.quicksdk.entity;

public class UserInfo {
    public String uid;
    public String userName;
    public String token;
    public String age;
    public String realName;
    public String extra;
    public String channelToken;
    public String platformUsername;
    public String platformUid;
    public String platformPassword;
    public String platformStatus;
    public String stopCreateTime;
    public boolean isStopCreateRole;
    public boolean isQGPay;
}
