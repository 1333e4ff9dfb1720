/*
 * Bridges the game's IUnityCall requests to QuickSDK: Sdk gets init and the activity lifecycle,
 * User gets login, logout and role data, Payment gets orders and Extend gets plugin calls. Results
 * of login, logout and payment do not come back through these methods; QuickSDK reports them to
 * the notifiers that QuickListener registers. State is shared through Context.instance:
 * callUserData stores the parsed player there and callPayItem reads it back, so a role must be
 * reported before a purchase. Init, onStart and the payment call are posted to the UI thread,
 * while the other lifecycle calls run on the caller's thread.
 */
package com.alrabex.sdk

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.alrabex.center.IUnityCall
import com.alrabex.data.GamePlayerInfo
import com.google.gson.Gson
import com.quicksdk.Extend
import com.quicksdk.Payment
import com.quicksdk.Sdk
import com.quicksdk.User
import com.quicksdk.entity.GameRoleInfo
import com.quicksdk.entity.OrderInfo
import org.json.JSONObject

//接入渠道类（QuickSDK）
class Quick(private var activity: MainActivity) : IUnityCall {

    /**
     * Set before the posted init runs, so a second callInit returns at once even while Sdk init is
     * still queued on the UI thread.
     */
    private var inited: Boolean = false

    companion object {
        var TAG = Quick::class.java.toString()
    }

    override fun callInit() {
        if(inited){
            return
        }
        inited = true
        initSDK()
    }

    override fun callSupport() {
        // userInfo is set by QuickListener on login or account switch. Before either has happened,
        // there is no user to hand on, and the plugin is not called.
        val user = Context.instance.userInfo ?: return
        val uid = user.UID
        val name = user.userName
        val serverName = "quick"
        val vip = "0"
        Log.i(TAG, "callSupport: [uid]:$uid, [name]:$name, [serverName]$serverName, [vip]$vip")
        // The four strings go to the plugin in this order: uid, name, server name, VIP.
        Extend.getInstance().callPlugin(activity, 109, uid, name, serverName, vip)
    }

    override fun OpenUrl(url: String, agent: String) {
        return activity.OpenUrl(url, agent)
    }

    override fun callAnyFunction(funcName: String?, param: String?): String? {
        return null
    }

    override fun callLogin(isAuto: Boolean) {
        // isAuto is ignored; the login outcome reaches the game through QuickListener's
        // LoginNotify, not through a return value.
        User.getInstance().login(activity)
    }

    override fun callSwitchAccount() {
    }

    override fun callLogout() {
        // The outcome goes to LogoutNotify, which fires Logout and starts a new login on success.
        User.getInstance().logout(activity)
    }

    override fun callUserData(): String? {
        return null
    }

    override fun callUserData(playerInfoJsonString: String?) {
        // Null or empty input returns before parsing, so Context keeps whatever player was stored
        // before.
        if (playerInfoJsonString == null || playerInfoJsonString == "") {
            return
        }

        // The flag passed as isCreate is GamePlayerInfo.IsCreate.
        val (info, isCreate) = convertPlayerInfo(playerInfoJsonString)
        // Malformed JSON throws from Gson inside convertPlayerInfo and is not caught here, so it
        // reaches the caller.
        User.getInstance().setGameRoleInfo(activity, info, isCreate)
    }

    override fun callPayItem(itemJsonString: String?) :String {
        // The order's keys and the player are read inside this try, so a missing key, or no
        // callUserData before, answers "error". The role is built later on the UI thread.
        try {
            // A null argument makes the !! throw, which the catch below turns into "error".
            val jobj = JSONObject(itemJsonString!!)
            Log.i(TAG, "callPayItem: $itemJsonString")
            val oi = OrderInfo()
            oi.cpOrderID = jobj.getString("cpOrderId")
            oi.goodsName = jobj.getString("productName")
            // org.json getInt and getDouble also accept numeric strings, so "item_count": "2"
            // gives 2; a non-numeric value throws.
            oi.count = jobj.getInt("item_count")
            oi.amount = jobj.getDouble("amount")
            oi.goodsID = jobj.getString("sellId")
            oi.goodsDesc = jobj.getString("productDesc")
            // Price is read from the same key as amount, so with item_count 2 and amount 12.0 both
            // fields hold 12.0.
            oi.price = jobj.getDouble("amount")
            oi.extrasParams = "额外参数"
            val player = Context.instance.playerInfo!!
            // Only the role build and pay are posted; the order and the player reference are
            // captured first, so a later callUserData that replaces playerInfo does not change
            // this order.
            activity.runOnUiThread {
                val ri = GameRoleInfo()

                ri.serverID = player.ServerID
                ri.serverName = player.ServerName
                ri.gameRoleName = player.name
                ri.gameRoleID = player.uuid
                ri.roleCreateTime = "1473141432"
                ri.gameUserLevel = player.PlayerLevel
                ri.vipLevel = player.vip
                ri.gameBalance = player.Balance
                ri.partyName = "Empty"

                Payment.getInstance().pay(activity, oi, ri)
            }
            // Returned as soon as pay is posted; the payment result arrives later through
            // PayNotify.
            return "complete"
        } catch (e: Exception) {
            Log.e(TAG, "callPayItem: $e")
            return "error"
        }
    }

    override fun cllShare(shareJson: String?) {}

    @Override
    override fun callToolBar(){
    }

    @Override
    override fun callHideToolBar(){
    }

    @Override
    override fun callCopyClipboard(string: String?) {
    }

    @Override
    override fun callPhoneInfo(): String? {
        return null;
    }

    @Override
    override fun callPlatformData(): String? {
        return null;
    }

    @Override
    override fun callIsHasRequest(requestType: String?): Boolean {
        return false;
    }

    @Override
    override fun callHidePersonCenter(){
    }

    @Override
    override fun callExitGame(): Boolean {
        return false;
    }

    @Override
    override fun callPrivacyApplied(): Boolean {
        return Context.instance.isApplyPrivacy()
    }

    @Override
    override fun callIsGameReady(): Boolean{
        return Context.instance.IsGameReady()
    }

    @Override
    override fun callDestroy(){
    }

    /**
     * Parses the JSON into GamePlayerInfo, stores it in Context.instance.playerInfo for
     * callPayItem, and copies its fields into a GameRoleInfo; the result pairs that role with
     * IsCreate.
     */
    private fun convertPlayerInfo(data: String): Pair<GameRoleInfo, Boolean> {
        Log.i(TAG, "convertPlayerInfo: $data")
        val gpi = Gson().fromJson(data, GamePlayerInfo::class.java)
        val map = Gson().fromJson(data, Map::class.java)
        Context.instance.playerInfo = gpi

        val ri = GameRoleInfo()
        ri.serverID = gpi.ServerID
        ri.serverName = gpi.ServerName
        ri.gameRoleName = gpi.name
        ri.gameRoleID = gpi.uuid
        ri.gameBalance = gpi.Balance
        ri.vipLevel = gpi.vip
        ri.gameUserLevel = gpi.PlayerLevel
        ri.partyName = "俱乐部"
        ri.roleCreateTime = "1473141432"
        ri.partyId = gpi.ClubID
        ri.gameRoleGender = gpi.PlayerGender
        ri.gameRolePower = gpi.Power
        ri.partyRoleId = gpi.ClubRoleID
        ri.partyRoleName = gpi.ClubRoleName
        ri.professionId = gpi.ProfessionId
        ri.profession = gpi.Profession
        ri.friendlist = gpi.Friendlist

        return Pair(ri, gpi.IsCreate)
    }

    private fun initSDK() {
        Log.i(TAG, "initSDK: ");
        // Init is posted to the UI thread, so callInit may be called from any thread but returns
        // before the SDK is initialised.
        activity.runOnUiThread {
            Sdk.getInstance().init(activity, Context.productCode, Context.productKey)
        }
    }

    override fun onStart() {
        // Posted to the UI thread like init; the other lifecycle hooks call Sdk on the caller's
        // thread.
        activity.runOnUiThread {
            Log.i(TAG, "onStart: ");
            Sdk.getInstance().onStart(activity)
        }
    }

    override fun onRestart() {
        Sdk.getInstance().onRestart(activity)
    }

    override fun onPause() {
        Sdk.getInstance().onPause(activity)
    }

    override fun onResume() {
        Sdk.getInstance().onResume(activity)
    }

    override fun onStop() {
        Sdk.getInstance().onStop(activity)
    }

    override fun onDestroy() {
        Sdk.getInstance().onDestroy(activity)
    }

    override fun onNewIntent(intent: Intent?) {
        Sdk.getInstance().onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 取消授权请求时 grantResults 可能为空
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Granted or denied, Sdk init runs with the same product code and key; this path
            // neither checks nor sets inited.
            Sdk.getInstance().init(activity, Context.productCode, Context.productKey)
        } else {
            Sdk.getInstance().init(activity, Context.productCode, Context.productKey)
        }
    }
}
