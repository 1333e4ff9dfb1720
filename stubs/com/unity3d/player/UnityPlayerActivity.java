// Stand-in for Unity's host activity (the engine is not rebuilt here): a plain Activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * Hosts no engine view, unlike Unity's.
 */
public class UnityPlayerActivity extends Activity {
}
