// Stand-in for the Unity engine's player view: the engine itself is not part of this project.
// It shows nothing but an empty view group, and hands each message for the game's scripts to the log.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	public static final String TAG = "Unity";
	public static Activity currentActivity;

	public UnityPlayer(Context context)
	{
		super(context);
		if (context instanceof Activity)
			currentActivity = (Activity) context;
	}

	public void quit()
	{
		Log.i(TAG, "quit");
	}

	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		Log.i(TAG, gameObject + "." + method + "(" + message + ")");
	}
}
