// Stand-in for Firebase's service that takes push messages handed on by the activity.
// Firebase is not part of this project: it logs the message id it was given, then stops.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class MessageForwardingService extends Service
{
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		String id = intent.getStringExtra("google.message_id");
		Log.i("MessageForwarding", "message " + (id != null ? id : intent.getStringExtra("message_id")));
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
