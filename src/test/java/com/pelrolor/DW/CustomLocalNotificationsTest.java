package com.pelrolor.DW;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomLocalNotificationsTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void launchAndRestartTheCounters()
	{
		CustomActivityTest.launch();
		CustomLocalNotifications.CancelAllNotifications();
	}

	private List<ScheduledAlarm> alarms()
	{
		return shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms();
	}

	private ShadowNotificationManager notifications()
	{
		return shadowOf(context.getSystemService(NotificationManager.class));
	}

	private static void fire(ScheduledAlarm alarm) throws PendingIntent.CanceledException
	{
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void scheduleSetsAWakeUpAlarmDelaySecAheadWithItsOwnRequestCode()
	{
		long before = System.currentTimeMillis();
		CustomLocalNotifications.ScheduleNotification("Title", "Text", 60);
		long after = System.currentTimeMillis();
		CustomLocalNotifications.ScheduleNotification("Other", "Text", 60);

		assertEquals(2, alarms().size());
		ScheduledAlarm alarm = alarms().get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertTrue(alarm.getTriggerAtMs() >= before + 60000 && alarm.getTriggerAtMs() <= after + 60000);
		Intent call = shadowOf(alarm.operation).getSavedIntent();
		assertEquals("Title", call.getStringExtra("title"));
		assertEquals("Text", call.getStringExtra("text"));
	}

	@Test
	public void aFiredAlarmPostsTheNotification() throws Exception
	{
		CustomLocalNotifications.ScheduleNotification("Title", "Text", 1);
		fire(alarms().get(0));

		Notification n = notifications().getNotification(1000);
		assertEquals("Title", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Text", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(0x7f06009a, n.getSmallIcon().getResId());
		assertEquals("dw_channel_01", n.getChannelId());
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(CustomActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, tap.getFlags());

		fire(alarms().get(0));
		assertEquals(2, notifications().size());
		assertEquals("Title", notifications().getNotification(1001).extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void cancelRemovesThePostedOnesAndEveryScheduledAlarmEvenAboveTheLimit() throws Exception
	{
		for (int i = 0; i < 5; i++)
			CustomLocalNotifications.ScheduleNotification("Title" + i, "Text", 60);
		fire(alarms().get(0));

		CustomLocalNotifications.CancelAllNotifications();
		assertEquals(0, notifications().size());
		assertEquals(0, alarms().size());

		CustomLocalNotifications.ScheduleNotification("Again", "Text", 60);
		fire(alarms().get(0));
		assertEquals("Again", notifications().getNotification(1000).extras.getString(Notification.EXTRA_TITLE));
	}
}
