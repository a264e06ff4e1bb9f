/*
 * Stand-in for Unity's UnityPlayerActivity: a plain Android Activity with no engine behind it.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
