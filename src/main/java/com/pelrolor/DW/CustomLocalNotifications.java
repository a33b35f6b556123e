/*
 * Schedules local notifications as AlarmManager broadcasts aimed at this receiver, which builds
 * and posts each one when its alarm fires. Two static counters are shared: one gives each
 * scheduled PendingIntent its request code, and one gives each posted notification its ID,
 * starting at 1000. CancelAllNotifications resets both counters, removes shown notifications and
 * cancels pending alarms. The counters live only in the process, so they start again at their
 * initial values in a new process.
 */
package com.pelrolor.DW;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class CustomLocalNotifications extends BroadcastReceiver
{
	/**
	 * Scheduling does not enforce this limit; it only sets the lowest number of request codes that
	 * CancelAllNotifications clears.
	 */
	private static int maxNotificationsCount = 4;
	private static int currentScheduledNotificationID = 0;
	private static int currentNotificationID = 1000;
	public static final String ACTION_RECEIVE = "com.pelrolor.dw.RECEIVE";
	private static final String CHANNEL_ID = "dw_channel_01";

	@TargetApi(Build.VERSION_CODES.O)
	public static void CreateNotificationChannel()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			NotificationManager notificationManager = (NotificationManager) UnityPlayer.currentActivity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Darkest Winter", NotificationManager.IMPORTANCE_DEFAULT);
			notificationManager.createNotificationChannel(notificationChannel);
		}
	}

	/**
	 * For example, a delaySec of 3600 fires one hour of wall-clock time from now; RTC_WAKEUP wakes
	 * the device for it.
	 */
	public static void ScheduleNotification(String title, String text, int delaySec)
	{
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.SECOND, delaySec);

		final Activity activity = UnityPlayer.currentActivity;
		final AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		final Intent call = new Intent(activity, CustomLocalNotifications.class);

		call.setAction(ACTION_RECEIVE);
		call.putExtra("title", title);
		call.putExtra("text", text);

		// A new request code for each call keeps this alarm apart from earlier ones; reusing a
		// code would replace that alarm and its extras.
		final PendingIntent pendingNtf = PendingIntent.getBroadcast(activity, currentScheduledNotificationID, call, PendingIntent.FLAG_UPDATE_CURRENT);
		am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingNtf);

		currentScheduledNotificationID++;
	}

	public static void SetNotificationsLimit(int limit)
	{
		maxNotificationsCount = limit;
	}

	public static void CancelAllNotifications()
	{
		// The count is read before the reset so the loop still covers every code handed out.
		final int scheduledCount = currentScheduledNotificationID;
		currentScheduledNotificationID = 0;
		currentNotificationID = 1000;

		final Activity activity = UnityPlayer.currentActivity;
		final NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancelAll();

		final AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		final Intent call = new Intent(activity, CustomLocalNotifications.class);
		call.setAction(ACTION_RECEIVE);

		// Every request code given out since the last cancel, and at least 0 through
		// maxNotificationsCount-1.
		for (int i = 0; i < Math.max(maxNotificationsCount, scheduledCount); i++)
		{
			// The rebuilt intent matches the scheduled one by action and component (extras are
			// ignored in matching), so this request code finds the same PendingIntent. For
			// example, a limit of 4 with 6 scheduled clears codes 0 to 5.
			PendingIntent pi = PendingIntent.getBroadcast(activity, i, call, PendingIntent.FLAG_UPDATE_CURRENT);
			if (pi != null)
			{
				am.cancel(pi);
				pi.cancel();
			}
		}
	}


	@Override
	public void onReceive(Context context, Intent intent)
	{
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
			.setDefaults(Notification.DEFAULT_ALL)
			.setContentTitle(intent.getStringExtra("title"))
			.setContentText(intent.getStringExtra("text"))
			.setTicker(intent.getStringExtra("text"))
			.setContentInfo("Info")
			.setSmallIcon(context.getResources().getIdentifier("notify_icon", "drawable", context.getPackageName()))
			.setAutoCancel(true)
			.setWhen(System.currentTimeMillis());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			builder.setChannelId(CHANNEL_ID);
		}

		Intent gameIntent = new Intent(context, CustomActivity.class);
		// These flags reuse a running CustomActivity, so the tap arrives in its onNewIntent
		// instead of starting a second instance.
		gameIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, gameIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		builder.setContentIntent(contentIntent);   

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);        
		// Each post takes the next ID, so notifications show side by side rather than replacing
		// one another.
		notificationManager.notify(currentNotificationID, builder.build());
		currentNotificationID++;
	}
}
