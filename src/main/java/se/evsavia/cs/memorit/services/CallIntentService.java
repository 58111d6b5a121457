/*
 * Finds the tasks tied to a phone number and posts their notifications on the IntentService worker
 * thread. The number is turned into a web id, the devices for that id come from DatabaseFacade,
 * and the tasks for each device's MAC id are gathered into one list that is sent in a single
 * sendTasksNotifications call.
 */
package se.evsavia.cs.memorit.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import se.evsavia.cs.memorit.baselayer.ContactTaskHelper;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.proximates.WhoownsdUtils;
import se.evsavia.cs.proximates.model.Device;
import se.evsavia.cs.proximates.provider.DatabaseFacade;
import se.evsavia.cs.memorit.baselayer.XLog;

public class CallIntentService extends IntentService {

	private static final String logTag = CallIntentService.class.getSimpleName();
	public static final String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";

	public CallIntentService(String name) {
		super(name);
	}

	/**
	 * The system needs this no-argument constructor to create the service; logTag becomes the
	 * worker thread's name.
	 */
	public CallIntentService() {
		super(logTag);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		if (extras != null) {
			String phoneNumber = extras.getString(EXTRA_PHONE_NUMBER);
			// A missing or empty number does nothing, so no lookup or notification happens.
			if (phoneNumber != null && !phoneNumber.isEmpty()) {
				Context context = getApplicationContext();
				try {
					List<String> userIds = new ArrayList<String>();
					userIds.add(WhoownsdUtils.buildPhoneWebId(phoneNumber));
					// The lookup takes a list, here holding just the one web id built from the
					// number.
					List<Device> deviceList = DatabaseFacade.get(context).getDevicesFromUserIds(userIds);
					XLog.d(logTag, phoneNumber);
					XLog.d(logTag, WhoownsdUtils.buildPhoneWebId(phoneNumber));
					ArrayList<Task> tasksList = new ArrayList<Task>();
					for (Device device : deviceList) {
						XLog.d(logTag, device.toString());
						tasksList.addAll(ContactTaskHelper.getTasksByStringToNotify(device.getMacID(), context));
					}
					// With no matching devices this still runs, with an empty list; any exception
					// in the block is logged as a warning and no notifications are sent.
					ContactTaskHelper.sendTasksNotifications(tasksList, true);
				} catch (Exception e) {
					XLog.w(logTag, e.getLocalizedMessage());
				}
			}
		}
	}
}
