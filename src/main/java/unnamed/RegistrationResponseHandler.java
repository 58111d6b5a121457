/*
 * Turns the server's reply to a registration request into the next step of StepsActivity's sign-up
 * flow. Every outcome except a matching 200 reply closes the activity's progress dialog and shows
 * a register alert with a message for that failure. On a matching 200 reply RegistrationTask
 * starts and the progress dialog stays open.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;

import se.evsavia.cs.memorit.activities.StepsActivity;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.server.RegistrationTask;
import se.evsavia.cs.memorit.util.MemoritHandler;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.Response;

public final class RegistrationResponseHandler extends MemoritHandler {
    final StepsActivity activity;

    public RegistrationResponseHandler(StepsActivity stepsActivity, Activity receiver) {
        super(receiver);
        activity = stepsActivity;
    }

    @Override
    public final void handleMemoritMessage(Message msg) {
        // msg.obj must be a Response, or the cast throws.
        Response response = ((Response) msg.obj);
        int code = response.getResponseStatus();
        String content = response.getResponseContent();
        switch (code) {
            case Response.IO_EXCEPTION:
                XLog.d(StepsActivity.getLogTag(), "Connection failed");
                activity.mProgressDialog.dismiss();
                activity.showAlertDialog(R.string.REG_register, R.string.REG_connection_failed_register);
                break;
            case Response.CONNECTION_TIMED_OUT:
                XLog.d(StepsActivity.getLogTag(), "Failed to connect to server");
                activity.mProgressDialog.dismiss();
                activity.showAlertDialog(R.string.REG_register, R.string.REG_coudnt_connect_webservice);
                break;
            // A 200 body only counts when it is neither empty nor the literal text null; otherwise
            // the web service failure alert is shown.
            case 200:
                if (!content.equals("") && !content.equals("null")) {
                    // Only the list sizes are compared, not the ids: three ids sent and three
                    // parsed back start RegistrationTask, while three sent and two returned mark
                    // the registration as failed and ask the user to retry.
                    if (StepsActivity.parseUserIds(content).size() == StepsActivity.getUserIds(activity).size()) {
                        XLog.d(StepsActivity.getLogTag(), new StringBuilder().append("Web response: ").append(String.valueOf(response)).toString());

                        new RegistrationTask(this.activity).execute(new Void[0]);
                    } else {
                        // key-reg-success is set to false only on this count mismatch.
                        SharedPrefs.saveBoolean("key-reg-success", false);
                        activity.mProgressDialog.dismiss();
                        activity.showAlertDialog(R.string.REG_register, R.string.REG_retry);
                    }
                } else {
                    XLog.d(StepsActivity.getLogTag(), "userID was not added - This state should not happen");
                    activity.mProgressDialog.dismiss();
                    activity.showAlertDialog(R.string.REG_register, R.string.REG_webservice_response_failure);
                }
                break;
            // Any other status, such as an HTTP error code, is logged together with the body.
            default:
                XLog.d(StepsActivity.getLogTag(), new StringBuilder().append("Website responded with error: ").append(content).toString());
                activity.mProgressDialog.dismiss();
                activity.showAlertDialog(R.string.REG_register, R.string.REG_webservice_with_error);
                break;
        }
    }
}
