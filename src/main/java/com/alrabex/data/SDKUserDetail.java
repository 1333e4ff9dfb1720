package com.alrabex.data;

/**
 * Plain holder; fields not assigned stay null.
 */
public class SDKUserDetail {
    public String platform;//id
    public String user_id;//渠道id
    public String user_token;//渠道token
    public String platform_id;//渠道userId
    public String sdk_name;//sdk名称
}
