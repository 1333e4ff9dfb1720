/*
 * On each broadcast, reads the network type from NetWorkUtil and sends it as a decimal string to
 * the AndroidReceive handler on Unity's Main Camera.
 */
package com.garvotix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class NetWorkBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		int networkType = NetWorkUtil.getNetWorkType(context);
		
		UnityPlayer.UnitySendMessage("Main Camera", "AndroidReceive",String.valueOf(networkType));
	}

}
