/*
 * Loads the task named by the "task_row_id" extra and fills the layout according to its type:
 * ContactTask, TimeTask or LocationTask. If nothing is found, it shows a toast and finishes. On
 * the positive button, a TimeTask asks for confirmation in a dialog; any other task is
 * deactivated, disabled in the database, logged and the screen closes. The negative button snoozes
 * a TimeTask for ten minutes or logs any other task as dismissed, then closes. Both buttons
 * broadcast an update intent. The static getTask and deleteTask let code outside the class read
 * the loaded task and delete it.
 */
package se.evsavia.cs.memorit.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memorit.util.CircleTransform;
import se.evsavia.cs.memoritbase.R;

import unnamed.DismissTaskDialogListener;
import unnamed.ConfirmFinishListener;

/**
 * Shows the details of a task and lets the user dismiss, snooze, turn off or
 * delete it
 */
public class TaskDetailActivity extends BaseActivity implements
		android.view.View.OnClickListener {

	/**
	 * Assigned only when a non-zero row id arrives. deleteTask and the disable path rely on it
	 * being set.
	 */
	private DbApi	dbApi;
	private Task	task	= null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_detail);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setActionBarTitle(R.string.TASKDETAIL_task_details);

		// A missing extra defaults to 0, which is treated as "no task" and leads to the toast and
		// finish.
		long rowId = getIntent().getLongExtra("task_row_id", 0);
		XLog.d("TaskDetailActivity", "Received task with row_id " + rowId);
		if (rowId != 0) {
			dbApi = DbApi.getInstance(this);
			task = dbApi.getTaskByRowId(rowId);
		}

		// Covers both a zero row id and a row id the database no longer holds.
		if (task == null) {
			Toast.makeText(
					this,
					R.string.TASKDETAIL_task_is_no_longer_found,
					Toast.LENGTH_SHORT).show();
			finish();
		} else if (task != null) {
			Button negativeButton = (Button) findViewById(R.id.negativeActionButton);
			Button positiveButton = (Button) findViewById(R.id.positiveActionButton);

			negativeButton.setOnClickListener(this);
			positiveButton.setOnClickListener(this);

			TextView mTitleView = (TextView) findViewById(R.id.title);
			TextView tvInfoView1 = (TextView) findViewById(R.id.tv_info1);
			TextView tvInfoView2 = (TextView) findViewById(R.id.tv_info2);
			TextView mTimeView = (TextView) findViewById(R.id.time);
			ImageView mIconView = (ImageView) findViewById(R.id.icon);

			mTitleView.setText(task.getDescription());

			if (task instanceof ContactTask) {
				ContactTask contactTask = (ContactTask) task;
				Picasso.with(this)
						.load(contactTask.getContactForAlert().getPictureLink())
						.transform(new CircleTransform())
						.placeholder(R.drawable.ic_account).into(mIconView);
				tvInfoView1.setText(contactTask.getDisplayTriggerText());
				negativeButton.setText(R.string.TASKDETAIL_dismiss);
				positiveButton.setText(R.string.TASKDETAIL_turn_off);
			} else if (task instanceof TimeTask) {
				TimeTask timeTask = (TimeTask) task;
				mIconView.setImageResource(R.drawable.ic_timer);
				// Weekday
				try {
					JSONObject jsonTrigger = new JSONObject(
							timeTask.getTrigger());
					// The cast to byte keeps only the low 8 bits of "recurrence". If the trigger
					// JSON fails to parse, tv_info2 keeps the visibility set in the layout.
					int weekdays = jsonTrigger.getInt("recurrence");
					tvInfoView2.setText(MemoritUtils.getWeekdaysDisplayText(
							this, (byte) weekdays));
					tvInfoView2.setVisibility(View.VISIBLE);
				} catch (JSONException e1) {
					XLog.w("TaskDetailActivity", e1.getMessage());
				}

				// Alarm time
				mTimeView
						.setText(String.format(
								"%s",
								MemoritUtils.convertCalendarToString(timeTask
										.getAlarmTime())));
				mTimeView.setVisibility(View.VISIBLE);
				negativeButton.setText(R.string.TASKDETAIL_snooze);
				positiveButton.setText(R.string.delete);
			} else if (task instanceof LocationTask) {
				LocationTask mLocationTask = (LocationTask) task;
				mIconView.setImageResource(R.drawable.ic_map);

				String placeName = mLocationTask.getDisplayTriggerText();
				// Every movement value other than ARRIVE_LOCATION is shown with the "leave from"
				// text.
				String movement = (mLocationTask.getMovement() == ConstValues.ARRIVE_LOCATION) ? getString(R.string.ADD_LOCATION_ALARM_arrive_at)
						: getString(R.string.ADD_LOCATION_ALARM_leave_from);

				// A null or empty place name both fall back to the selected_place string. For
				// example, an arrival task with "" shows the arrive text followed by that string.
				if (placeName != null)
					tvInfoView1.setText(String.format(
							"%s %s",
							movement,
							placeName.length() == 0 ? getString(R.string.selected_place)
									: placeName));
				else
					tvInfoView1.setText(String.format("%s %s", movement,
							getString(R.string.selected_place)));
				negativeButton.setText(R.string.TASKDETAIL_dismiss);
				positiveButton.setText(R.string.TASKDETAIL_turn_off);
			} else {
				Log.d("TaskDetailActivity", "Invalid type of detail task");
			}
		}
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		if (vId == R.id.positiveActionButton) {
			// Deleting a TimeTask waits for the dialog's answer, so the activity is not finished
			// on this path.
			if (task instanceof TimeTask) {
				// Dialog
				AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
				dlgBuilder.setTitle(task.getDescription());
				dlgBuilder.setMessage(R.string.TASKDETAIL_delete_task);
				dlgBuilder.setNeutralButton(R.string.cancel,
						new DismissTaskDialogListener(this));
				dlgBuilder.setPositiveButton(R.string.delete,
						new ConfirmFinishListener(this));
				dlgBuilder.show();
			} else {
				if (task != null) {
					task.deActivateTask(this);
					dbApi.setTaskEnabled(task.getRowId(), false);
					LoggingUtils.logReminderActivities(this, "Disabled", task);
					finish();
				}
			}
			// The broadcast is sent for both branches, including before the delete dialog has been
			// answered.
			sendBroadcast(new Intent("memorit.broadcastreceivers.poistatereceiver.UPDATE_TASK_INTENT"));
		} else if (vId == R.id.negativeActionButton) {
			if (task instanceof TimeTask) {
				((TimeTask) task).snooze(this, ConstValues.SNOOZE_10_MINUTES);
			} else if (task != null) {
				LoggingUtils.logReminderActivities(this, "Dismissed", task);
			}
			sendBroadcast(new Intent("memorit.broadcastreceivers.poistatereceiver.UPDATE_TASK_INTENT"));
			finish();
		}
	}

	public static Task getTask(TaskDetailActivity mActivity) {
		return mActivity.task;
	}

	/**
	 * Runs cleanUp before removing the database row, and logs "Deleted" only when deleteTask
	 * returns true. It uses the activity's dbApi, which onCreate sets only for a non-zero row id.
	 */
	public static void deleteTask(TaskDetailActivity mActivity,
			Task mTask) {
		XLog.d("TaskDetailActivity", "deleteTask: " + mTask.getDescription());
		mTask.cleanUp(mActivity);
		if (mActivity.dbApi.deleteTask(mTask.getRowId()) == true) {
			XLog.d("TaskDetailActivity",
					"Task deleted with id: " + mTask.getRowId());
			LoggingUtils.logReminderActivities(mActivity, "Deleted", mTask);
		}
	}

}
