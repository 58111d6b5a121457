/*
 * Handles one server reply among several device lookups for a picked contact. A successful reply
 * adds any new MAC ids from its device list to the shared list and caches the devices with the
 * current time; other replies are only logged. A shared counter tracks the lookups still
 * outstanding. The reply that brings it to zero closes the progress dialog and decides the next
 * step: with no MAC ids the user is asked to invite the contact, otherwise the contact is returned
 * as the result or passed to a new contact task.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Message;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.activities.AddEditTaskActivity;
import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.WebContact;
import se.evsavia.cs.memorit.util.MemoritHandler;
import se.evsavia.cs.proximates.Response;
import se.evsavia.cs.proximates.WhoownsdResponseParser;
import se.evsavia.cs.proximates.model.Device;
import se.evsavia.cs.proximates.provider.DatabaseFacade;

public final class DeviceLookupHandler extends MemoritHandler {
    final ContactPickerActivity activity;
    /**
     * Collects MAC ids across replies; an id is only added when it is not already present.
     */
    final List macIds;
    /**
     * Counts lookups still outstanding; it must start at the number of requests sent so that
     * exactly one reply sees zero.
     */
    final AtomicInteger pendingRequests;
    final ProgressDialog progressDialog;
    final WebContact contact;

    public DeviceLookupHandler(ContactPickerActivity activity,
                               Activity handlerActivity, List macIds, AtomicInteger pendingRequests,
                               ProgressDialog progressDialog, WebContact contact) {
        super(handlerActivity);
        this.activity = activity;
        this.macIds = macIds;
        this.pendingRequests = pendingRequests;
        this.progressDialog = progressDialog;
        this.contact = contact;
    }

    @Override
    public final void handleMemoritMessage(Message message) {
        // The message object must be a Response; anything else fails with ClassCastException.
        Response responseFromServer = (Response)message.obj;

        // Only status 200 is parsed; every other status still counts down below, so the last reply
        // always triggers the final step.
        if (responseFromServer.getResponseStatus() == 200) {
            try {
                String responseContent;
                responseContent = responseFromServer.getResponseContent();
                XLog.v(activity.TAG, responseContent);
                List devicesFromResponse = WhoownsdResponseParser.parseDeviceListFromResponse(responseContent);
                XLog.v(activity.TAG, devicesFromResponse.toString());

                Iterator deviceIterator = devicesFromResponse.iterator();
                Device temp;

                while(deviceIterator.hasNext()) {
                    temp = (Device)deviceIterator.next();
                    String macID = temp.getMacID();

                    // The contains check keeps ids unique; e.g. the same device reported by two
                    // lookups is listed once.
                    if (!macIds.contains(macID))
                        macIds.add(macID);
                }

                ((DatabaseFacade.get(activity.getApplicationContext()))).insertDevices(devicesFromResponse, System.currentTimeMillis());
            } catch (JSONException e2) {
                // A parse error skips both the merge and the caching, but the reply still counts
                // down.
                XLog.w(activity.TAG, e2.getLocalizedMessage());
            }
        } else
            XLog.w(activity.TAG, "Handler received error: " + responseFromServer);


        // Act once the last pending lookup has answered
        if (pendingRequests.decrementAndGet() == 0) {

            try {
                // Dismissing can throw if the dialog's window is already gone; that exception is
                // logged and the flow continues.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (IllegalArgumentException e4) {
                XLog.d(activity.TAG, "IllegalArgumentException: " + e4.getMessage());
            }

            contact.setMacIds(macIds);
            XLog.d(activity.TAG, "Handler received MAC ID string: " + contact.getMacIds());
            if (contact.getMacIds().isEmpty())
                ContactPickerActivity.askToInvite(activity, contact);
            else if (activity.getIntent().getBooleanExtra("task_from_update", false)) {
                Intent intent = new Intent();
                intent.putExtra("pickedContact", contact);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                // Otherwise a new contact task editor opens with the contact, and its result
                // returns under ADD_TASK_REQUEST_CODE.
                Intent intent2 = new Intent(activity, AddEditTaskActivity.class);
                intent2.putExtra("task_editor_type", ConstValues.NEW_TASK);
                intent2.putExtra("task_type", ConstValues.CONTACT_TASK);
                intent2.putExtra("pickedContact", contact);
                activity.startActivityForResult(intent2, ContactPickerActivity.ADD_TASK_REQUEST_CODE);
            }
        }
    }
}
