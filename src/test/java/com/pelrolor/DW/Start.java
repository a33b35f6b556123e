package com.pelrolor.DW;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Date;

/**
 * The start: Robolectric plays Android, this plays the host. It launches the game's activity from the
 * manifest's launcher entry, then makes the calls that the game's scripts make and prints what they give.
 * Run: mvn -q test -Dtest=Start [-Dtitle=... -Dtext=... -Ddelay=seconds]
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		CustomActivity activity = CustomActivityTest.launch().get();
		System.out.println("Launched " + activity.getLocalClassName());
		System.out.println("GetUptime: " + CustomActivity.GetUptime());
		System.out.println("GetLanguage: " + CustomActivity.GetLanguage());
		System.out.println("GetCountry: " + CustomActivity.GetCountry());
		System.out.println("GetISO3CountryCode: " + CustomActivity.GetISO3CountryCode());

		CustomActivity.PerformLVLCheck();
		CustomActivity.FinishLVLCheck();

		int delay = Integer.parseInt(System.getProperty("delay", "5"));
		CustomLocalNotifications.ScheduleNotification(System.getProperty("title", "Darkest Winter"), System.getProperty("text", "The fire is going out."), delay);
		ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
		System.out.println("Alarm set for " + new Date(alarm.getTriggerAtMs()) + "; firing it now");
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		for (StatusBarNotification posted : activity.getSystemService(NotificationManager.class).getActiveNotifications())
			System.out.println("Notification " + posted.getId() + ": " + posted.getNotification().extras.getString(Notification.EXTRA_TITLE) + " - " + posted.getNotification().extras.getString(Notification.EXTRA_TEXT));

		for (String message : CustomActivityTest.unityMessages())
			System.out.println("To Unity: " + message);
	}
}
