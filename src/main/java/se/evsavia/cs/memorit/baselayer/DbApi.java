package se.evsavia.cs.memorit.baselayer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.ContextTask;
import se.evsavia.cs.memorit.data.FavoritePlace;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.memorit.data.WebContact;

/**
 * Only one instance is built, through getInstance, and every caller shares its adapter and its
 * open counter.
 */
public class DbApi {

	public static final String TAG = "DbApi";

	private static DbApi instance = null;

	/**
	 * Performs the task and user-id SQL; the favourite-place methods below use its database field
	 * directly instead.
	 */
	private ToDoListDBAdapter dbAdapter = null;

	/**
	 * Number of calls that have opened the database and not yet closed it; the adapter is closed
	 * only when this drops to zero.
	 */
	private int openCount = 0 ;

	/**
	 * Private so that getInstance is the only way to obtain an instance.
	 */
	private DbApi(Context context) {

		dbAdapter = new ToDoListDBAdapter(context);

	}

	/**
	 * call this to get an instance of DB API
	 * @param context
	 * @return
	 */
	public synchronized static DbApi getInstance(Context context) {

		// The check and creation run under the class lock, so concurrent first calls still create
		// one instance; only the context from the first call ever reaches the adapter, later
		// contexts are ignored.
		if(instance==null)
			instance= new DbApi(context);
		return instance;
	}



	/**
	 * should be called by all the methods that needs to access database. this will increment the open counter to ensure that the database is open
	 */
	private synchronized void openDatabase(){
		// open() runs on every entry, not only when the count goes from 0 to 1. The lock covers
		// just this counter update and call; the query work a caller does between openDatabase and
		// closeDatabase runs outside it.
		openCount++;
		dbAdapter.open();
	}
	/**
	 * should be called by all the methods that needs to access database. this will decrement the open counter and when the counter goes down to 0, the database will be closed
	 */
	private synchronized void closeDatabase(){
		openCount--;
		// Clamping to zero keeps an unmatched close from driving the count negative. Example: with
		// two nested opens, the first close takes the count 2→1, logs and keeps the database open;
		// the second takes it 1→0 and closes the adapter.
		if (openCount<=0){
			openCount=0;
			dbAdapter.close();
		}else{
			XLog.i("DATABASE", "Tried to close the TodoList database while another thread had it opened, ignoring close command!!");
		}

	}

	/**
	 * save tasks to the database
	 * @param task will be stored in the database
	 * @return  task id if the task is added properly into database, otherwise -1
	 */
	public long addTask(Task task)
	{
		// Stays -1 when the task is null or is none of the four listed subclasses.
		long taskId=-1;

		// A null task returns -1 without opening the database at all.
		if (task!=null){
			openDatabase();
			// Each subclass passes its own trigger field to its own insert; location tasks also
			// pass the display trigger text and the address.
			if(task instanceof TimeTask)
				taskId=dbAdapter.insertTimeTask(task.getDescription(),
						((TimeTask) task).getTrigger(), task.isEnabled(), task.isShared());
			else if(task instanceof ContextTask)
				taskId=dbAdapter.insertContextTask(task.getDescription(),
						((ContextTask) task).getContextForAlert(), task.isEnabled() ,task.isShared());
			else if(task instanceof ContactTask)
				taskId=dbAdapter.insertContactTask(task.getDescription(),
						((ContactTask) task).getContactForAlert(), task.isEnabled(),task.isShared());
			else if(task instanceof LocationTask)
				taskId=dbAdapter.insertLocationTask(task.getDescription(),
						((LocationTask) task).getContextForAlert(), ((LocationTask) task).getLocationForAlert(),
						task.isEnabled(),task.getDisplayTriggerText(), ((LocationTask) task).getAddressLocationForAlert(),task.isShared());
		
			// Inside the null check, so it pairs exactly with the open above.
			closeDatabase();
		}
		
		return taskId;
	}

	/**
	 * delete the task from database
	 * @param rowId the id of the tasks to be deleted
	 * @return
	 */
	public boolean deleteTask(long rowId)
	{
		boolean result;
		openDatabase();
		result=dbAdapter.deleteTask(rowId);
		// Runs on the task list as it is after the deletion. getAllTasks opens and closes again
		// inside this open, and the counter stops that inner close from closing the database.
		ContactTask.verifyProximates(getAllTasks());
		closeDatabase();
		return result;
	}

	/**
	 * delete tasks from database for a place
	 * @param rowId place id whose tasks should be deleted
	 * @return
	 */
	public boolean deleteTaskByPlace(long rowId)
	{
		boolean result;
		openDatabase();
		result=dbAdapter.deleteTaskByPlace(rowId);
		closeDatabase();
		return result;
	}

	/**
	 * update a task in the database
	 * @param task which should be updated in the database
	 * @return true if update is success, otherwise false 
	 */
	public boolean updateTask(Task task)
	{
		// A null task, or one of no listed subclass, matches no branch and returns false, yet
		// still opens and closes the database.
		boolean result=false;
		openDatabase();
		// No branch passes isShared(), so this method never sends a shared flag to the adapter.
		// The contact branch passes getDisplayTriggerText() and no enabled flag.
		if(task instanceof TimeTask)
			result=dbAdapter.updateTimeTask(task.getRowId(), task.getDescription(),((TimeTask) task).getTrigger(),task.isEnabled());
		else if(task instanceof ContextTask)
			result=dbAdapter.updateContextTask(task.getRowId(), task.getDescription(), ((ContextTask) task).getContextForAlert(),task.isEnabled());
		else if(task instanceof ContactTask)
			result=dbAdapter.updateContactTask(task.getRowId(), task.getDescription(), ((ContactTask) task).getContactForAlert(),task.getDisplayTriggerText());
		else if(task instanceof LocationTask)
			result=dbAdapter.updateLocationTask(task.getRowId(), task.getDescription(), ((LocationTask) task).getContextForAlert(), ((LocationTask) task).getLocationForAlert(), task.isEnabled(), task.getDisplayTriggerText(), ((LocationTask) task).getAddressLocationForAlert());

		closeDatabase();
		return result;
	}

	/**
	 * enable or disable a task
	 * @param taskId the id of the task, which should be disable or enable
	 * @param taskEnable true to enable a task, false to disable and make it inactive
	 */
	public void setTaskEnabled(long taskId,boolean taskEnable)
	{	
		openDatabase();
		dbAdapter.setTaskEnabled(taskId, taskEnable);
		closeDatabase();
	}

	/**
	 * retrieve all saved tasks
	 * @return
	 */
	public ArrayList<Task> getAllTasks() {
		// Returned empty when the adapter gives a null or already closed cursor.
		ArrayList<Task> tss = new ArrayList<Task>();
		openDatabase();
		Cursor cursor = dbAdapter.getAllTasks();
		if (cursor!=null && !cursor.isClosed()) {
			while (cursor.moveToNext()) {
				// The tasktype value picks the subclass; a row with any other type matches no
				// branch and is skipped without a log entry.
				if(cursor.getInt(cursor.getColumnIndex("tasktype"))==ConstValues.CONTEXT_TASK) {
					Task task=new ContextTask();
					task.setRowId(cursor.getLong(cursor.getColumnIndex("_id")));
					task.setType(ConstValues.CONTEXT_TASK);
					task.setDescription(cursor.getString(cursor.getColumnIndex("description")));
					((ContextTask) task).setContextForAlert(cursor.getInt(cursor.getColumnIndex("context")));
					// Enabled is any non-zero value, while shared holds only for exactly 1; a
					// stored 2 would give enabled true but shared false.
					task.setEnabled((cursor.getInt(cursor.getColumnIndex("taskEnabled"))!=0));
					task.setShared((cursor.getInt(cursor.getColumnIndex("taskShared"))==1));
					tss.add(task);
				}
				else if(cursor.getInt(cursor.getColumnIndex("tasktype"))==ConstValues.TIME_TASK) {
					Task task=new TimeTask();
					task.setRowId(cursor.getLong(cursor.getColumnIndex("_id")));
					task.setType(ConstValues.TIME_TASK);
					task.setDescription(cursor.getString(cursor.getColumnIndex("description")));
					((TimeTask) task).setTrigger(cursor.getString(cursor.getColumnIndex("time")));
					task.setEnabled((cursor.getInt(cursor.getColumnIndex("taskEnabled"))!=0));
					task.setShared((cursor.getInt(cursor.getColumnIndex("taskShared"))==1));
					tss.add(task);
				}
				else if(cursor.getInt(cursor.getColumnIndex("tasktype"))==ConstValues.CONTACT_TASK) {
					Task task=new ContactTask();
					try{
						((ContactTask) task).setContactForAlert(new Gson().fromJson(cursor.getString(5), WebContact.class));
						task.setRowId(cursor.getLong(0));
						task.setType(ConstValues.CONTACT_TASK);
						task.setDescription(cursor.getString(1));
						task.setEnabled((cursor.getInt(8)!=0));
						((ContactTask)task).setDisplayTriggerText(cursor.getString(9));
						task.setShared((cursor.getInt(cursor.getColumnIndex("taskShared"))==1));
						tss.add(task);
					}catch(JsonSyntaxException ex){
						XLog.w(TAG, "Message error on parse Contact from DB, we will delete it : "+ex.getMessage()+", e :"+ex.toString());
						// The broken row is deleted while this cursor is still open. deleteTask
						// itself calls getAllTasks, so this nests a full re-read inside the
						// current one, and the open counter keeps the database open throughout.
						deleteTask(cursor.getLong(0));
					}
				}
				else if(cursor.getInt(cursor.getColumnIndex("tasktype"))==ConstValues.LOCATION_TASK) {
					Task task=new LocationTask();
					task.setRowId(cursor.getLong(0));
					task.setType(ConstValues.LOCATION_TASK);
					task.setDescription(cursor.getString(1));
					((LocationTask) task).setContextForAlert(cursor.getInt(3));
					((LocationTask) task).setLocationForAlert(cursor.getString(6));
					// Position 3 holds the context, 6 the location and 10 the address, matching
					// the columns other methods read by name.
					task.setEnabled((cursor.getInt(8)!=0));
					((LocationTask)task).setDisplayTriggerText(cursor.getString(9));
					((LocationTask) task).setAddressLocationForAlert(cursor.getString(10));
					task.setShared((cursor.getInt(cursor.getColumnIndex("taskShared"))==1));
					tss.add(task);

				}
			}
			// Closed only inside the check; a null cursor needs no close, and closeDatabase below
			// still runs either way.
			cursor.close();
		}
		closeDatabase();

		return tss;
	}


	/**
	 * load all the enabled tasks from the database
	 * @return
	 */
	public List<Task> getEnabledTasks() {
		// The outer try makes closeDatabase run even if reading throws, and the inner finally
		// closes the cursor before that.
		try {
			openDatabase();
			// When the adapter returns no cursor the result is Collections.emptyList(), which is
			// immutable, so a caller that adds to it gets UnsupportedOperationException. Any
			// cursor gives a fresh ArrayList instead.
			List<Task> list = Collections.emptyList();
			Cursor cursor = dbAdapter.getEnabledTasks();
			if (cursor != null) {
				try {
					list = new ArrayList<Task>();
					// assuming all the columns are there in the result
					int id_index = cursor.getColumnIndex("_id");
					int type_index = cursor.getColumnIndex("tasktype");
					int desc_index = cursor.getColumnIndex("description");
					int context_index = cursor.getColumnIndex("context");
					int time_index = cursor.getColumnIndex("time");
					int contact_index = cursor.getColumnIndex("contact");
					int location_index = cursor.getColumnIndex("location");
					int address_index = cursor.getColumnIndex("textAddress");
					int trigger_index = cursor.getColumnIndex("textTrigger");
					int shared_index = cursor.getColumnIndex("taskShared");
			
					// Indexes are looked up once before the loop instead of once per row.
					while (cursor.moveToNext()) {
						// A switch is used here, so the ConstValues task types must stay
						// compile-time constants for this to compile.
						switch (cursor.getInt(type_index)) {
							case ConstValues.CONTEXT_TASK: {
								Task task = new ContextTask();
								task.setRowId(cursor.getLong(id_index));
								task.setDescription(cursor.getString(desc_index));
								((ContextTask) task).setContextForAlert(cursor.getInt(context_index));
								// taskEnabled is not read; every task built in this method is
								// marked enabled.
								task.setEnabled(true);
								task.setShared((cursor.getInt(shared_index)==1));
								list.add(task);
								break;
							}
							case ConstValues.TIME_TASK: {
								Task task = new TimeTask();
								task.setRowId(cursor.getLong(id_index));
								task.setDescription(cursor.getString(desc_index));
								((TimeTask) task).setTrigger(cursor.getString(time_index));
								task.setEnabled(true);
								task.setShared((cursor.getInt(shared_index)==1));
								list.add(task);
								break;
							}
							case ConstValues.CONTACT_TASK: {
								Task task = new ContactTask();
								try {
									((ContactTask) task).setContactForAlert(new Gson().fromJson(cursor.getString(contact_index), WebContact.class));
									task.setRowId(cursor.getLong(id_index));
									task.setDescription(cursor.getString(desc_index));
									task.setEnabled(true);
									((ContactTask) task).setDisplayTriggerText(cursor.getString(trigger_index));
									task.setShared((cursor.getInt(shared_index)==1));
									list.add(task);
								} catch (JsonSyntaxException ex) {
									XLog.w(TAG, "Message error on parse Contact from DB, we will delete it : " + ex.getMessage() + ", e :" + ex.toString());
									// The row is deleted and the loop moves on to the next row.
									deleteTask(cursor.getLong(0));
								}
								break;
							}
							case ConstValues.LOCATION_TASK: {
								Task task = new LocationTask();
								task.setRowId(cursor.getLong(id_index));
								task.setDescription(cursor.getString(desc_index));
								((LocationTask) task).setContextForAlert(cursor.getInt(context_index));
								((LocationTask) task).setLocationForAlert(cursor.getString(location_index));
								task.setEnabled(true);
								((LocationTask) task).setDisplayTriggerText(cursor.getString(trigger_index));
								((LocationTask) task).setAddressLocationForAlert(cursor.getString(address_index));
								task.setShared((cursor.getInt(shared_index)==1));
								list.add(task);
								break;
							}
							// Unknown types are logged and left out of the list.
							default: {
								XLog.d(TAG, "invalid!");
							}
						}
					}
				} finally {
					if (!cursor.isClosed()) {
						cursor.close();
					}
				}
			}
			// Returning inside the try still runs the finally below, so closeDatabase happens
			// after the list is fixed.
			return list;
		} finally {
			closeDatabase();
		}

	}


	/**
	 * load all the tasks for a specific task type from the database
	 * @param taskType type of the task
	 * @return
	 */
	public ArrayList<Task> getTasksByType(int taskType) {
		ArrayList<Task> tss = new ArrayList<Task>();
		openDatabase();
		Cursor cursor = dbAdapter.getTasksByType(taskType);
		if (cursor!=null && !cursor.isClosed()) {
			while (cursor.moveToNext()) {
				// The subclass comes from column 2 of each row, not from the taskType argument,
				// which only reaches the adapter query; each row is built according to its own
				// stored type.
				if(cursor.getInt(2)==ConstValues.CONTEXT_TASK){
					Task task = new ContextTask();
					task.setRowId(cursor.getLong(0));
					task.setDescription(cursor.getString(1));
					((ContextTask) task).setContextForAlert(cursor.getInt(3));
					task.setEnabled(cursor.getInt(8)!=0);
					task.setShared((cursor.getInt(cursor.getColumnIndex("taskShared"))==1));
					tss.add(task);
				}
				else if(cursor.getInt(2)==ConstValues.TIME_TASK) {
					Task task = new TimeTask();
					task.setRowId(cursor.getLong(0));
					task.setDescription(cursor.getString(1));
					((TimeTask) task).setTrigger(cursor.getString(4));
					task.setEnabled(cursor.getInt(8)!=0);
					task.setShared((cursor.getInt(cursor.getColumnIndex("taskShared"))==1));
					tss.add(task);
				}
				else if(cursor.getInt(2)==ConstValues.CONTACT_TASK) {
					Task task = new ContactTask();
					try {
						((ContactTask) task).setContactForAlert(new Gson().fromJson(cursor.getString(5), WebContact.class));
						task.setRowId(cursor.getLong(0));
						task.setDescription(cursor.getString(1));
						task.setEnabled(cursor.getInt(8)!=0);
						task.setShared((cursor.getInt(cursor.getColumnIndex("taskShared"))==1));
						((ContactTask) task).setDisplayTriggerText(cursor.getString(9));
						tss.add(task);
					} catch (JsonSyntaxException ex) {
						XLog.w(TAG, "Message error on parse Contact from DB, we will delete it : " + ex.getMessage() + ", e :" + ex.toString());
						deleteTask(cursor.getLong(0));
					}
				}
				else if(cursor.getInt(2)==ConstValues.LOCATION_TASK){
					Task task=new LocationTask();
					// Location rows are read by column name, unlike the positional reads in the
					// other branches of this method.
					task.setRowId(cursor.getLong(cursor.getColumnIndex("_id")));
					task.setDescription(cursor.getString(cursor.getColumnIndex("description")));
					((LocationTask) task).setContextForAlert(cursor.getInt(cursor.getColumnIndex("context")));
					((LocationTask) task).setLocationForAlert(cursor.getString(cursor.getColumnIndex("location")));
					task.setEnabled((cursor.getInt(cursor.getColumnIndex("taskEnabled"))!=0));
					((LocationTask) task).setAddressLocationForAlert(cursor.getString(cursor.getColumnIndex("textAddress")));
					task.setShared((cursor.getInt(cursor.getColumnIndex("taskShared"))==1));
					tss.add(task);
				}
			}
			cursor.close();
		}

		closeDatabase();
		return tss;
	}

	/**
	 * load all the tasks with a specific context from the database
	 * @param contextType context value
	 * @return
	 */
	public ArrayList<Task> getTasksByContext(int contextType) {
		ArrayList<Task> tss = new ArrayList<Task>();
		openDatabase();
		Cursor cursor = dbAdapter.getTasksByContext(contextType);
		if (cursor!=null && !cursor.isClosed()) {
			// Looked up once; the same index serves every row.
			int sharedIndex = cursor.getColumnIndex("taskShared");
			while (cursor.moveToNext()) {
				// Every row becomes a ContextTask whatever its tasktype, so the adapter query
				// alone decides which rows appear.
				Task task = new ContextTask();
				task.setRowId(cursor.getLong(0));
				task.setDescription(cursor.getString(1));
				((ContextTask) task).setContextForAlert(cursor.getInt(3));
				task.setEnabled(cursor.getInt(8)!=0);
				task.setShared((cursor.getInt(sharedIndex)==1));
				tss.add(task);
			}
			cursor.close();
		}

		closeDatabase();
		return tss;
	}

	/**
	 * load all the tasks with specific time from the database
	 * @param taskTime
	 * @return
	 */
	public ArrayList<Task> getTasksByTime(String taskTime) {
		ArrayList<Task> tss = new ArrayList<Task>();
		openDatabase();
		Cursor cursor = dbAdapter.getTasksByTime(taskTime);
		if (cursor!=null && !cursor.isClosed()) {
			// Looked up once before the loop and reused for each row.
			int sharedIdx = cursor.getColumnIndex("taskShared");
			while (cursor.moveToNext()) {
				// Every row becomes a TimeTask regardless of its tasktype; the trigger comes from
				// position 4, where other methods read time.
				Task task = new TimeTask();
				task.setRowId(cursor.getLong(0));
				task.setDescription(cursor.getString(1));
				((TimeTask) task).setTrigger(cursor.getString(4));
				task.setEnabled(cursor.getInt(8)!=0);
				task.setShared((cursor.getInt(sharedIdx)==1));
				tss.add(task);
			}
			cursor.close();
		}

		closeDatabase();
		return tss;
	}

	/**
	 * load all the tasks with a specific contact from the database
	 * @param taskContact
	 * @return
	 */
	public ArrayList<Task> getTasksByContact(String taskContact) {
		ArrayList<Task> list = new ArrayList<Task>();
		openDatabase();
		Cursor cursor =dbAdapter.getTasksByContact(taskContact);
		// Only null is checked here; the finally below closes the cursor whether or not the loop
		// finishes.
		if (cursor!=null) {
			try {
				// One Gson instance serves every row of this cursor.
				Gson gson=new Gson();
				int idx_id=cursor.getColumnIndex("_id");
				int idx_desc=cursor.getColumnIndex("description");
				int idx_contact=cursor.getColumnIndex("contact");
				int idx_enabled=cursor.getColumnIndex("taskEnabled");
				int idx_trigger=cursor.getColumnIndex("textTrigger");
				int idx_shared=cursor.getColumnIndex("taskShared");

				while (cursor.moveToNext()) {
					// The try wraps a single row, so a bad contact JSON deletes that row and the
					// loop continues with the next.
					try {
						Task task = new ContactTask();
						((ContactTask) task).setContactForAlert(gson.fromJson(cursor.getString(idx_contact), WebContact.class));
						task.setRowId(cursor.getLong(idx_id));
						task.setDescription(cursor.getString(idx_desc));
						task.setEnabled(cursor.getInt(idx_enabled)!=0);
						((ContactTask) task).setDisplayTriggerText(cursor.getString(idx_trigger));
						task.setShared((cursor.getInt(idx_shared)==1));
						list.add(task);
					} catch (JsonSyntaxException ex) {
						XLog.w(TAG, "Message error on parse Contact from DB, we will delete it : " + ex.getMessage() + ", e :" + ex.toString());
						deleteTask(cursor.getLong(0));
					}
				}
			} finally {
				// Only the cursor close is in a finally; closeDatabase below runs only when the
				// loop finishes without an exception.
				cursor.close();
			}
		}
		closeDatabase();
		return list;
	}

	/**
	 * load all the tasks with a specific location from the database
	 * @param taskLocation
	 * @return
	 */
	public ArrayList<Task> getTasksByLocation(String taskLocation)
	{
		ArrayList<Task> tss = new ArrayList<Task>();

		openDatabase();
		Cursor cursor =dbAdapter.getTasksByLocation(taskLocation);
		if (cursor!=null && !cursor.isClosed()) {
			int idx_shared = cursor.getColumnIndex("taskShared");
			while (cursor.moveToNext()) {
				// Every row becomes a LocationTask; the address column is not read by this method.
				Task task=new LocationTask();
				task.setRowId(cursor.getLong(0));
				task.setDescription(cursor.getString(1));
				((LocationTask) task).setContextForAlert(cursor.getInt(3));
				((LocationTask) task).setLocationForAlert(cursor.getString(6));
				task.setEnabled(cursor.getInt(8)!=0);
				((LocationTask)task).setDisplayTriggerText(cursor.getString(9));
				task.setShared((cursor.getInt(idx_shared)==1));
				tss.add(task);
			}
			cursor.close();
		}
		closeDatabase();
		return tss;
	}

	/**
	 * Builds tasks the same way as getTasksByLocation. The movement value is passed only to the
	 * adapter query, and the cursor is closed in a finally.
	 */
	public ArrayList<Task> getTasksByLocationAndMovement(String taskLocation, int movement) {
		ArrayList<Task> tss = new ArrayList<Task>();
		openDatabase();
		Cursor cursor = dbAdapter.getTasksByLocationAndMovement(taskLocation, movement);
		if (cursor != null) {
			try {
				int idx_shared = cursor.getColumnIndex("taskShared");
				while (cursor.moveToNext()) {
					Task task = new LocationTask();
					task.setRowId(cursor.getLong(0));
					task.setDescription(cursor.getString(1));
					((LocationTask) task).setContextForAlert(cursor.getInt(3));
					((LocationTask) task).setLocationForAlert(cursor.getString(6));
					task.setEnabled(cursor.getInt(8) != 0);
					((LocationTask) task).setDisplayTriggerText(cursor.getString(9));
					task.setShared((cursor.getInt(idx_shared) == 1));
					tss.add(task);
				}
			} finally {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		closeDatabase();
		return tss;
	}

	/**
	 * load a task from the database, where the row id matches with the given row id
	 * @param rowId
	 * @return
	 */
	public Task getTaskByRowId(long rowId)
	{
		// Returns null when no row matches, when the stored type is unknown, or when the contact
		// JSON fails to parse, in which case the row is also deleted.
		Task task = null;
		openDatabase();
		Cursor cursor =dbAdapter.getTask(rowId);
		if (cursor!=null && !cursor.isClosed()) {
			// Only the first row is read; any further rows in the cursor are ignored.
			if(cursor.moveToFirst()){
				if(cursor.getInt(2)==ConstValues.CONTEXT_TASK){
					task=new ContextTask();
					task.setRowId(cursor.getLong(0));
					task.setDescription(cursor.getString(1));
					((ContextTask) task).setContextForAlert(cursor.getInt(3));
					task.setEnabled(cursor.getInt(8)!=0);
				}
				else if(cursor.getInt(2)==ConstValues.TIME_TASK) {
					task=new TimeTask();
					task.setRowId(cursor.getLong(0));
					task.setDescription(cursor.getString(1));
					((TimeTask) task).setTrigger(cursor.getString(4));
					task.setEnabled(cursor.getInt(8)!=0);
				}
				else if(cursor.getInt(2)==ConstValues.CONTACT_TASK){
					task=new ContactTask();
					try{
						((ContactTask) task).setContactForAlert(new Gson().fromJson(cursor.getString(5), WebContact.class));
						task.setRowId(cursor.getLong(0));
						task.setDescription(cursor.getString(1));
						task.setEnabled(cursor.getInt(8)!=0);
						((ContactTask)task).setDisplayTriggerText(cursor.getString(9));
					}catch(JsonSyntaxException ex){
						XLog.w(TAG, "Message error on parse Contact from DB, we will delete it : "+ex.getMessage()+", e :"+ex.toString());
						deleteTask(cursor.getLong(0));
						// Reset to null so the shared flag below is skipped and the caller
						// receives null.
						task=null;
					}
				}
				else if(cursor.getInt(2)==ConstValues.LOCATION_TASK) {
					task=new LocationTask();
					task.setRowId(cursor.getLong(0));
					task.setDescription(cursor.getString(1));
					((LocationTask) task).setContextForAlert(cursor.getInt(3));
					((LocationTask) task).setLocationForAlert(cursor.getString(6));
					task.setEnabled(cursor.getInt(8)!=0);
					((LocationTask)task).setDisplayTriggerText(cursor.getString(9));
					((LocationTask) task).setAddressLocationForAlert(cursor.getString(10));
				}
				// The shared flag is set once here for whichever subclass was built; none of the
				// branches above set it.
				if(task!=null)
					task.setShared((cursor.getInt(cursor.getColumnIndex("taskShared"))==1));
			}
			cursor.close();
		}
		closeDatabase();
		return task;
	}




	// User ID table
	/**
	 * Deprecated
	 * @param userId
	 * @return
	 */
	@Deprecated
	public boolean insertUserId(String userId){
		openDatabase();
		boolean result=dbAdapter.insertUserId(userId);
		closeDatabase();
		return result;
	}


	/**
	 * Deprecated
	 * @param userId
	 * @return
	 */
	@Deprecated
	public boolean deleteUserId(String userId){
		openDatabase();
		boolean result=dbAdapter.deleteUserId(userId);
		closeDatabase();
		return result;
	}

	/**
	 * Deprecated
	 * @return
	 */
	@Deprecated
	public boolean deleteAllUserIds(){
		openDatabase();
		boolean result=dbAdapter.deleteAllUserIds();
		closeDatabase();
		return result;
	}

	/**
	 * Deprecated
	 * @param oldUserId
	 * @param newUserId
	 * @return
	 */
	@Deprecated
	public boolean updateUserId(String oldUserId,String newUserId){
		openDatabase();
		boolean result=dbAdapter.updateUserId(oldUserId, newUserId);
		closeDatabase();
		return result;
	}

	/**
	 * Deprecated
	 * @return
	 */
	@Deprecated
	public Cursor getAllUserIds(){
		openDatabase();
		// The rows are copied so the returned cursor stays readable after the database closes;
		// the caller owns it and must close it.
		Cursor cursor=dbAdapter.getAllUserIds();
		// Stays null when the adapter returns no cursor, so callers must check for null before
		// reading.
		MatrixCursor copy=null;
		if (cursor!=null) {
			copy=new MatrixCursor(cursor.getColumnNames());
			while (cursor.moveToNext()) {
				Object[] row=new Object[cursor.getColumnCount()];
				for (int i=0;i<row.length;i++)
					row[i]=cursor.getString(i);
				copy.addRow(row);
			}
			cursor.close();
		}
		closeDatabase();
		return copy;
	}

	/**
	 * Deprecated
	 * @return
	 */
	@Deprecated
	public ArrayList<String> getAllUserIdsAsArrayList(){
		ArrayList<String> list = new ArrayList<String>();
		openDatabase();
		Cursor cursor = dbAdapter.getAllUserIds();
		// Only column 0 of each row is collected.
		if (cursor!=null && !cursor.isClosed()) {
			while (cursor.moveToNext()) {
				list.add(cursor.getString(0));
			}
			cursor.close();
		}

		closeDatabase();
		return list;
	}

	/**
	 * Deprecated
	 * @param userId
	 * @return
	 */
	@Deprecated
	public boolean checkUserId(String userId) {
		openDatabase();
		boolean result= dbAdapter.checkUserId(userId);
		closeDatabase();
		return result;
	}



	public List<FavoritePlace> getAllFavoritePlaces() {
		openDatabase();
		List<FavoritePlace> result = dbAdapter.getFavoritePlaces();
		closeDatabase();
		return result;

	}

	public List<FavoritePlace> getAllFavoritePlaces(FavoritePlace favoritePlace) {
		openDatabase();
		List<FavoritePlace> result;
		// A null argument returns every place through the adapter's own method.
		if(favoritePlace==null){
			result=this.dbAdapter.getFavoritePlaces();
		}
		else {
			result = new ArrayList<FavoritePlace>();

			// The query keeps rows whose latitude and longitude both differ from the given place,
			// so a row sharing either coordinate is also left out. Example: given (59.3, 18.0), a
			// row at (59.3, 17.5) is excluded.
			Cursor cursor = this.dbAdapter.database.query("favplaces", null,
					"poilat!=? AND poilong!=?",
			new String[]{String.valueOf(favoritePlace.getLat()),String.valueOf(favoritePlace.getLng())},
					null, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					long id = cursor.getLong(cursor.getColumnIndex("_id"));
					String name = cursor.getString(cursor.getColumnIndex("poiname"));
					double lat = cursor.getDouble(cursor.getColumnIndex("poilat"));
					double lng = cursor.getDouble(cursor.getColumnIndex("poilong"));
					FavoritePlace favPlace = new FavoritePlace(id, name, lat, lng);
					result.add(favPlace);
				}
				// Closed before closeDatabase so the cursor is not left open on the database.
				cursor.close();
			}
		}
		closeDatabase();
		return result;

	}


	public boolean insertFavoritePlaces(FavoritePlace favoritePlace){
		openDatabase();
		ContentValues values = new ContentValues();
		values.put("poiname", favoritePlace.getName());
		values.put("poilat", Double.valueOf(favoritePlace.getLat()));
		values.put("poilong", Double.valueOf(favoritePlace.getLng()));
		// insert returns the new row id, or -1 on failure, so a result above 0 means a row was
		// added.
		boolean result = this.dbAdapter.database.insert("favplaces", null, values) > 0L;
		closeDatabase();
		return result;
	}


	public boolean insertFavoritePlaces(String locationName, double lat, double lng) {
		openDatabase();
		ContentValues values = new ContentValues();
		values.put("poiname", locationName);
		values.put("poilat", Double.valueOf(lat));
		values.put("poilong", Double.valueOf(lng));
		// Same insert as the FavoritePlace overload, with the fields passed separately.
		boolean result=this.dbAdapter.database.insert("favplaces", null, values) > 0L;
		closeDatabase();
		return result;
	}

	public boolean deleteFavoritePlaces(long favoritePlaceId){
		openDatabase();
		// delete returns the number of rows removed, so true means at least one row had this id.
		boolean result = this.dbAdapter.database.delete(
				"favplaces", "_id"
				+ "=?", new String[]{String.valueOf(favoritePlaceId)}) > 0;
		closeDatabase();
		return result;

	}

	public  FavoritePlace getFavoritePlace(double lat, double lng){
		FavoritePlace favoritePlace=null;

		openDatabase();

		// truncate to three decimals and match stored coordinates by prefix
		DecimalFormat df = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.US));
		// Locale.US fixes '.' as the decimal separator whatever the device locale, so the text can
		// match stored values; DOWN truncates toward zero. Example: 59.334591 becomes "59.334" and
		// -18.06789 becomes "-18.067".
		df.setRoundingMode(RoundingMode.DOWN);
		// Zero gets the fixed text "0.0" instead of the pattern's output; a whole value such as
		// 59.0 formats as "59".
		String latval = lat==0.0?"0.0":df.format(lat);
		String lngval = lng==0.0?"0.0":df.format(lng);

		// LIKE with a trailing % matches stored values whose text begins with the truncated value;
		// for example "59.334%" matches 59.334 and 59.33459.
		Cursor cursor = this.dbAdapter.database.query("favplaces", null,
				"poilat LIKE ? AND "+
						"poilong LIKE ?",
				new String[]{latval+"%",lngval+"%"},
				null, null, null);
		if (cursor != null) {
			// Only the first matching row becomes the result; null is returned when nothing
			// matches.
			if (cursor.moveToFirst()) {
				long id = cursor.getLong(cursor.getColumnIndex("_id"));
				String name = cursor.getString(cursor.getColumnIndex("poiname"));
				double latitude = cursor.getDouble(cursor.getColumnIndex("poilat"));
				double longitude = cursor.getDouble(cursor.getColumnIndex("poilong"));
				favoritePlace = new FavoritePlace(id, name, latitude, longitude);
			}
			cursor.close();
		}

		closeDatabase();
		return favoritePlace;
	}
}
