/*
 * The game's launcher activity. QuqiSDK reaches the running game through the static Main, which
 * is set as soon as the activity is created.
 */
package com.SOLVIBEX;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class UnityMainActivity extends UnityPlayerActivity
{
    public static UnityMainActivity Main;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Main = this;
    }
}
