/*
 * Defines the string names that the SDK uses as keys and event names for configuration, device,
 * account, role, payment, push and server-response values, grouped by the section comments. Every
 * member is a public static final String set from a literal, so each is a compile-time constant
 * that javac copies into any class that reads it. Changing a value therefore means recompiling
 * those classes as well. The values mix snake_case and camelCase, and only the exact string
 * matters, so a constant's name does not always predict its value.
 */
package com.alrabex.sdk.base;

/**
 * Every field is public and static, so callers read these names directly through SDKKey without
 * creating an instance.
 */
public class SDKKey
{
    // SDK 基本信息
    public static final String Version = "version";
    public static final String SDKName = "sdk_name";
    public static final String SDKVersion = "sdk_version";
    /**
     * SDKCpID maps to sdk_cp_id, a different string from CpID's cp_id further down, so the two
     * stay separate entries wherever they are looked up.
     */
    public static final String SDKCpID = "sdk_cp_id";

    /**
     * Three strings for an external function: one key name and two value slots, the second told
     * apart only by the _2 suffix.
     */
    public static final String ExternFunctionKey = "extern_function_key";
    public static final String ExternFunctionValue = "extern_function_value";
    public static final String ExternFunctionValue2 = "extern_function_value_2";

    // 事件上报
    public static final String CustomEvent = "onCustomEvent";
    /**
     * QueryOrder shares this section with CustomEvent, and both values are camelCase words rather
     * than snake_case keys.
     */
    public static final String QueryOrder = "queryOrder";

    /**
     * CustomEventName holds the snake_case field name, while every constant after it up to the
     * tutorial pair holds a camelCase string starting with event.
     */
    public static final String CustomEventName = "event_name";
    public static final String CustomEventCharacterName = "eventCharacterName";
    public static final String CustomEventOneSplashImage = "eventOneSplashImage";
    public static final String CustomEventOneLoadStart = "eventOneLoadStart";
    public static final String CustomEventOneLoadComplete = "eventOneLoadComplete";
    public static final String CustomEventOneUpdateStart = "eventOneUpdateStart";
    public static final String CustomEventOneUpdateComplete = "eventOneUpdateComplete";
    public static final String CustomEventOneCallLogin = "eventOneCallLogin";

    public static final String CustomEventTutorialStart = "eventTutorialStart";
    public static final String CustomEventTutorialComplete = "eventTutorialComplete";


    // 包名，包版本号，包显示名称，bundleId 和 bundleDisplayName
    public static final String ProductPackageName = "product_package_name";
    public static final String AppVersionName = "app_version_name";
    public static final String BundleIdentifier = "bundle_identifier";
    public static final String BundleDisplayName = "bundle_display_name";
    public static final String BundleName = "bundle_name";

    // 手机 imei, System版本，厂商，手机安装的ip地址，androidid
    public static final String IMEI = "IMEI";
    public static final String SystemVersion = "system_version";
    public static final String PhoneProductor = "phone_productor";
    public static final String PhoneModel = "phone_model";
    public static final String CPUType = "cpu_type";
    public static final String MemoryTotalMb = "memory_total_mb";
    public static final String PhoneIP = "phone_ip";
    public static final String AndroidID = "android_id";
    public static final String MacAddress = "mac_address";

    // 运营商，运营商名字，网络类型
    public static final String SimSerialNumber = "sim_serial_number";
    public static final String SimOperatorName = "sim_operator_name";
    public static final String NetworkType = "network_type";

    /**
     * The screen, language, timezone, time and root entries have no section comment of their own
     * and continue the device information block above.
     */
    public static final String ScreenWidth = "screen_width";
    public static final String ScreenHeight = "screen_height";
    public static final String CurrentLanguage = "current_language";
    public static final String CurrentTimezone = "current_timezone";
    public static final String CurrentTime = "current_time";
    public static final String RootAuth = "root_auth";

    /**
     * platform and platform_id are distinct strings, so Platform and PlatformID name separate
     * entries.
     */
    public static final String Platform = "platform";

    // 渠道ID
    public static final String ChannelID = "channel_id";

    public static final String CpID = "cp_id";

    // 渠道自己的Key
    public static final String Key = "key";

    public static final String Extra = "extra";

    public static final String ZoneID = "zone_id";
    public static final String ZoneName = "zone_name";
    public static final String ServerID = "server_id";
    public static final String ServerName = "server_name";
    public static final String RoleID = "role_id";
    public static final String RoleName = "role_name";
    public static final String RoleLevel = "role_level";
    public static final String RoleType = "role_type";
    public static final String RoleCreateTime = "role_create_time";
    public static final String RoleLevelUpTime = "role_levelup_time";
    /**
     * The string is saved_balance, not a role_ prefixed form like its neighbours, so lookups must
     * go through this constant rather than a name built from the role pattern.
     */
    public static final String RoleBalance = "saved_balance";
    public static final String VipLevel = "vip_level";
    public static final String ClubName = "club_name";

    public static final String RealPrice = "real_price";
    public static final String OrginPrice = "orgin_price";
    public static final String Discount = "discount";

    public static final String PlatformID = "platform_id";

    /**
     * ProduceKey resolves to product_key, which follows the product_ prefix of ProductPackageName
     * and ProductID rather than its own constant name.
     */
    public static final String ProduceKey = "product_key";

    // 登陆返回时传回的数据
    public static final String IsLongComet = "is_long_comet";
    public static final String UserHeadID = "user_head_id";
    public static final String UserHeadURL = "user_head_url";
    public static final String UserSessionID = "user_session_id";
    public static final String UserToken = "user_token";
    public static final String UserID = "user_id";

    // Bugly
    public static final String BuglyID = "bugly_id";
    /**
     * AppKey, AppID and AppName sit in the Bugly section but carry no bugly prefix in their
     * strings. Only BuglyID is named after that section.
     */
    public static final String AppKey = "app_key";
    public static final String AppID = "app_id";
    public static final String AppName = "app_name";

    // 支付相关
    public static final String PayResult = "pay_result";
    public static final String PayResultReason = "pay_result_reason";
    public static final String PayResultData = "pay_result_data";
    public static final String PayBaseValue = "pay_base_value";
    public static final String PayBaseRate = "pay_base_rate";

    // 账号相关
    public static final String NeedSign = "needSignature";
    public static final String AuthURL = "auth_url";
    public static final String UserName = "user_name";
    public static final String UserPassword = "user_pass_word";
    public static final String PayPassword = "pay_password";
    public static final String PayKeystore = "pay_keystore";
    /**
     * From PayOrderID through PaySellID the values switch to camelCase, for example cpOrderId and
     * accountId, while the keys before and after them stay snake_case.
     */
    public static final String PayOrderID = "cpOrderId";
    public static final String PayCallbackURL = "pay_call_back_url";
    public static final String PayAccountID = "accountId";
    public static final String PayAmount = "amount";
    public static final String PayProductName = "productName";
    public static final String PayProductDesc = "productDesc";
    public static final String PaySignature = "signature";
    public static final String PaySellID = "sellId";
    /**
     * The recharge and auto-login flags and the close-recharge message go back to snake_case
     * strings.
     */
    public static final String IsOpenRecharge = "is_open_recharge";
    public static final String IsLogoutAutoLogin = "is_logout_auto_login";
    public static final String CloseRechargeMsg = "close_recharge_msg";
    public static final String BillNumber = "bill_number";

    // 推送相关
    public static final String PushID = "push_id";
    public static final String PushInfo = "push_info";
    public static final String PushTitle = "push_tile";
    public static final String PushReceiveInfo = "push_receive_info";
    public static final String PushReceiveType = "push_receive_type";

    // 推送数据的内容 Key
    public static final String PushType = "push_type";
    /**
     * These keys describe the content of one push entry: its type, its type data, its repeat
     * interval, its alert date and whether it needs a notification.
     */
    public static final String PushTypeData = "push_type_data";
    public static final String PushRepeatInterval = "push_repeat_interval";
    public static final String PushAlertDate = "push_alert_date";
    public static final String PushNeedNotify = "push_need_notify";

    // 服务器返回相关
    public static final String Result = "result";
    /**
     * Result and Data are the generic names for the parts of a server response.
     */
    public static final String Data = "data";

    // 充值接口
    public static final String ItemName = "item_name";
    public static final String ItemServerID = "item_server_id";
    public static final String ItemLocalID = "item_local_id";
    public static final String ProductID = "product_id";
    public static final String ItemCount = "item_count";
    public static final String ItemDesc = "item_desc";
    public static final String DateType = "data_type";
}
