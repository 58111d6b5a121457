package se.evsavia.cs.memorit.baselayer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.data.FavoritePlace;
import se.evsavia.cs.memorit.data.WebContact;
import se.evsavia.cs.memorit.util.AppUtil;

import unnamed.TodoDatabaseHelper;

/* It uses day db helper class to open, create and close the
   alarm SQLite database.
   */

public class ToDoListDBAdapter
{
	public static final int DATABASE_VERSION = 3;



    /* time task table fields */
    public static final String KEY_ROWID2 = "_id";
    /**
     * Trigger time of time tasks, kept as a string and matched only by exact equality in
     * getTasksByTime.
     */
    public static final String KEY_TIME_FOR_ALERT = "time";
    /**
     * Readable address stored with location tasks next to the location string.
     */
    public static final String KEY_ADDRESS_TEXT = "textAddress";

    /* task tasktype table fields */
    public static final String KEY_ROWID1 = "_id";
    /**
     * Integer context code shared by context, place and location tasks; getTasksByContext and
     * getTasksByLocationAndMovement compare it exactly.
     */
    public static final String KEY_CONTEXT_FOR_ALERT = "context";

    /**
     * Holds the whole contact serialized to JSON by Gson, so getTasksByContact searches that JSON
     * text rather than a single name field.
     */
    public static final String KEY_CONTACT_FOR_ALERT = "contact";

    /* location layer tab table fields */
    public static final String KEY_ROWID4 = "_id";
    /**
     * Location string of location tasks, searched by substring with LIKE.
     */
    public static final String KEY_LOCATION_FOR_ALERT = "location";

    /**
     * The three POI columns belong to the favplaces table and are read only by getFavoritePlaces.
     */
    public static final String KEY_FAV_POI_NAME = "poiname";
    public static final String KEY_FAV_POI_LNG = "poilong";
    public static final String KEY_FAV_POI_LAT = "poilat";

    /**
     * Id of the place a place task points to; deleteTaskByPlace writes the literal "place" in its
     * where clause, so the two must stay equal.
     */
    public static final String KEY_PLACE_FOR_ALERT = "place";

    /**
     * Text shown for the trigger: the contact name for contact tasks, or the caller's displayText
     * for place and location tasks.
     */
    public static final String KEY_DISPLAY_TRIGGER_TEXT = "textTrigger";

    public static final String KEY_DESCRIPTION = "description";

    /**
     * Discriminator column; its values come from ConstValues and decide which of the other columns
     * a row uses.
     */
    public static final String KEY_TASK_TYPE = "tasktype";

    public static final String KEY_TASK_ENABLED = "taskEnabled"; //sqlite type int (0=false, 1=true)
    
    /**
     * Every update method and setTaskEnabled write 0 here, whatever the row held before.
     */
    public static final String KEY_TASK_SHARED = "taskShared"; //sqlite type int (0=false, 1=true)

    /**
     * Single column of the userregistration table.
     */
    public static final String KEY_USER_IDENTIFICATION = "userid";

    /**
     * Owns the connection; close() goes through it rather than through the database field.
     */
    private final TodoDatabaseHelper helper;

	/**
	 * Null until open() runs; package-private, so other classes in this package can reach it
	 * directly.
	 */
	SQLiteDatabase database;

    /** Constructor */
    public ToDoListDBAdapter(Context context)
    {
    	// The database itself is fetched later in open(), so no data method may run before that
    	// call.
    	helper = new TodoDatabaseHelper(context);
    }

    /** Open the alarms database. If it cannot be opened, then an exception
          will be thrown. */
    public ToDoListDBAdapter open() {
    	database = helper.getWritableDatabase();
        return this;
    }
        
    /** Close the alarms database */
    public void close() { helper.close(); }

    /** Create a new alarm */
    // Type 2
    public long insertTimeTask(String desc, String time, boolean enabled, boolean taskShared)
    {
        // Only description, type, time, enabled and shared are set; the context, contact, location
        // and place columns are left unset on the new row.
        ContentValues vValues = new ContentValues();

    	// Add the description
    	vValues.put(KEY_DESCRIPTION, desc);
    	
    	// Add the task type
    	vValues.put(KEY_TASK_TYPE, ConstValues.TIME_TASK);
    	
    	// Add task's required time
        vValues.put(KEY_TIME_FOR_ALERT, time);
        
        // SQLite has no boolean type, so flags are stored as 1 or 0; a task inserted with enabled
        // true stores 1, which is the value getEnabledTasks selects.
        vValues.put(KEY_TASK_ENABLED, enabled ? 1 : 0);
        
        vValues.put(KEY_TASK_SHARED, taskShared ? 1 : 0);

        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed, and that value
        // reaches the caller unchanged.
        return database.insert("todolistitems", null, vValues);
    }

    /** Create a new alarm */
    // Type 1
    public long insertContextTask(String desc, int context, boolean enabled, boolean taskShared)
    {
        // Same shape as insertTimeTask, but it stores the integer context code instead of a time.
        ContentValues vValues = new ContentValues();

        // Add the description
    	vValues.put(KEY_DESCRIPTION, desc);
    	
    	// Add alert's task type
    	vValues.put(KEY_TASK_TYPE, ConstValues.CONTEXT_TASK);
    	
    	// Add task's required context
        vValues.put(KEY_CONTEXT_FOR_ALERT, context);
        
        vValues.put(KEY_TASK_ENABLED, enabled ? 1 : 0);
        
        vValues.put(KEY_TASK_SHARED, taskShared ? 1 : 0);

        return database.insert("todolistitems", null, vValues);
    }

    /** Create a new alarm */
    // Type 3
    public long insertContactTask(String desc, WebContact contact, boolean enabled, boolean taskShared)
    {
        ContentValues vValues = new ContentValues();

    	// Add the description
    	vValues.put(KEY_DESCRIPTION, desc);
    	
    	// Add alert's task type
    	vValues.put(KEY_TASK_TYPE, ConstValues.CONTACT_TASK);
    	
    	// Add task's required contact
        vValues.put(KEY_CONTACT_FOR_ALERT, new Gson().toJson(contact));
        
        vValues.put(KEY_TASK_ENABLED, enabled ? 1 : 0);
        // contact must not be null here, since getName() is called on it; the name becomes the
        // display text.
        vValues.put(KEY_DISPLAY_TRIGGER_TEXT, contact.getName());
        
        vValues.put(KEY_TASK_SHARED, taskShared ? 1 : 0);

        return database.insert("todolistitems", null, vValues);
    }


    /**
     * Stores both a context code and the id of a place; no time, contact or location columns are
     * filled.
     */
    public long insertPlaceTask(String desc, int context, long place, boolean enabled, String displayText, boolean taskShared){
        ContentValues vValues = new ContentValues();

        vValues.put(KEY_DESCRIPTION, desc);
        vValues.put(KEY_TASK_TYPE, ConstValues.PLACE_TASK);
        vValues.put(KEY_CONTEXT_FOR_ALERT, context);
        vValues.put(KEY_PLACE_FOR_ALERT, place);
        vValues.put(KEY_TASK_ENABLED, enabled ? 1 : 0);
        vValues.put(KEY_DISPLAY_TRIGGER_TEXT, displayText);
        
        vValues.put(KEY_TASK_SHARED, taskShared ? 1 : 0);

        return database.insert("todolistitems", null, vValues);
    }

    /** Create a location alarm */
    // Type 4

    public long insertLocationTask(String desc, int context, String location, boolean enabled, String displayText, String textAddress, boolean taskShared)
    {
        // Stores the context code together with the location string and its address text, so the
        // row can be found both by substring and by movement.
        ContentValues vValues = new ContentValues();

        // Add the description
        vValues.put(KEY_DESCRIPTION, desc);

        // Add alert's task type
        vValues.put(KEY_TASK_TYPE, ConstValues.LOCATION_TASK);

        // Add task's required context
        vValues.put(KEY_CONTEXT_FOR_ALERT, context);

        // Add task's required location
        vValues.put(KEY_LOCATION_FOR_ALERT, location);

        //Add if task is enabled
        vValues.put(KEY_TASK_ENABLED, enabled ? 1 : 0);

        vValues.put(KEY_DISPLAY_TRIGGER_TEXT, displayText);

        vValues.put(KEY_ADDRESS_TEXT, textAddress);
        
        vValues.put(KEY_TASK_SHARED, taskShared ? 1 : 0);

        return database.insert("todolistitems", null, vValues);
    }

    /** Delete a particular alarm */
    public boolean deleteTask(long rowId)
    {
        // rowId is a long joined straight into the where clause; the result is true only if a row
        // was removed, so an unknown id gives 0 rows and false.
        return database.delete("todolistitems", KEY_ROWID1 +
           "=" + rowId, null) > 0;
    }
    
    public boolean deleteTaskByPlace(long placeId){
        // Removes every task that points to the place, so a place used by three tasks deletes
        // three rows and returns true.
        return database.delete("todolistitems", "place" + "=" + placeId, null) > 0;
    }

    /** Return a cursor over the list of all alarms in the database */
    public Cursor getAllTasks()
    {
        // Returns every task row with a fixed list of twelve columns and no ordering, so row order
        // is left to SQLite.
        return database.query("todolistitems", new String[] {KEY_ROWID1,
            KEY_DESCRIPTION, KEY_TASK_TYPE, KEY_CONTEXT_FOR_ALERT,
            KEY_TIME_FOR_ALERT, KEY_CONTACT_FOR_ALERT, KEY_LOCATION_FOR_ALERT,
            KEY_PLACE_FOR_ALERT, KEY_TASK_ENABLED, KEY_DISPLAY_TRIGGER_TEXT, KEY_ADDRESS_TEXT, KEY_TASK_SHARED}, null, null,
            null, null, null);
    }
    
    /**
     * Selects all columns of the rows whose enabled flag is 1, with the 1 passed as a bound string
     * argument.
     */
    public Cursor getEnabledTasks(){
    	Cursor c = null;
    	try{
	        c = database.query(
	                "todolistitems", // table
	                null, // columns null = all
	                KEY_TASK_ENABLED + " = ?", // where
	                new String[] {Integer.toString(1)}, // whereArgs
	                null, // group by
	                null, // having
	                null); // order by
    	}
    	catch(Exception e){
			// On any exception the error is logged and c is still null, so callers must check the
			// result for null.
			XLog.e("ToDoListDBAdapter", "Exception: " + e.toString());
    	}
    	return c;
    }

    /** Return a cursor positioned at the alarm that matches the given rowId */
    public Cursor getTask(long rowId)
    {
        // With distinct set and a unique id, the cursor holds at most one row; it comes back
        // before its first row, so callers must call moveToFirst themselves.
        Cursor mCursor =
                database.query(true, "todolistitems", new String[] {KEY_ROWID1,
                KEY_DESCRIPTION, KEY_TASK_TYPE, KEY_CONTEXT_FOR_ALERT,
                KEY_TIME_FOR_ALERT, KEY_CONTACT_FOR_ALERT, KEY_LOCATION_FOR_ALERT,
                KEY_PLACE_FOR_ALERT, KEY_TASK_ENABLED, KEY_DISPLAY_TRIGGER_TEXT, KEY_ADDRESS_TEXT, KEY_TASK_SHARED}, KEY_ROWID1 + "=" + rowId,
                null, null, null, null, null);
        return mCursor;
    }

    /** Return a cursor over the tasks of the given type */
    public Cursor getTasksByType(int taskType)
    {
        // Exact match on the type code, e.g. passing ConstValues.TIME_TASK returns only time
        // tasks.
        Cursor mCursor =
                database.query(true, "todolistitems", new String[] {KEY_ROWID1,
                		KEY_DESCRIPTION, KEY_TASK_TYPE, KEY_CONTEXT_FOR_ALERT,
                        KEY_TIME_FOR_ALERT, KEY_CONTACT_FOR_ALERT, KEY_LOCATION_FOR_ALERT,
                        KEY_PLACE_FOR_ALERT, KEY_TASK_ENABLED, KEY_DISPLAY_TRIGGER_TEXT, KEY_ADDRESS_TEXT,
                        KEY_TASK_SHARED} ,
                        KEY_TASK_TYPE + "=" + taskType,
                        null, null, null, null, null);
        return mCursor;
    }
    
    /** Return a cursor positioned at the tasks that matches the given Context for movement */
    public Cursor getTasksByContext(int context)
    {
        // Exact match on the context code, which catches context, place and location tasks alike.
        Cursor mCursor =
                database.query(true, "todolistitems", new String[] {KEY_ROWID1,
                		KEY_DESCRIPTION, KEY_TASK_TYPE, KEY_CONTEXT_FOR_ALERT,
                        KEY_TIME_FOR_ALERT, KEY_CONTACT_FOR_ALERT, KEY_LOCATION_FOR_ALERT,
                        KEY_PLACE_FOR_ALERT, KEY_TASK_ENABLED, KEY_DISPLAY_TRIGGER_TEXT, KEY_ADDRESS_TEXT,
                        KEY_TASK_SHARED} ,
                        KEY_CONTEXT_FOR_ALERT + "=" + context,
                        null, null, null, null, null);
        return mCursor;
    }
    
    /** Return a cursor positioned at the tasks assigned for certain time */
    public Cursor getTasksByTime(String time)
    {
        // The time is bound as an argument and compared as text, so it must be in exactly the
        // format that was stored.
        Cursor mCursor =
                database.query(true, "todolistitems", new String[] {KEY_ROWID1,
                		KEY_DESCRIPTION, KEY_TASK_TYPE, KEY_CONTEXT_FOR_ALERT,
                        KEY_TIME_FOR_ALERT, KEY_CONTACT_FOR_ALERT, KEY_LOCATION_FOR_ALERT,
                        KEY_PLACE_FOR_ALERT, KEY_TASK_ENABLED, KEY_DISPLAY_TRIGGER_TEXT, KEY_ADDRESS_TEXT,
                        KEY_TASK_SHARED} ,
                        KEY_TIME_FOR_ALERT + "=?",
                        new String[] {String.valueOf(time)}, null, null, null, null);
        return mCursor;
    }
    
    /**
     * Substring LIKE over the stored contact JSON, so the term can also hit field names or other
     * fields of the contact; a % or _ in it acts as a wildcard. Only seven columns come back, so
     * time, context, location and place cannot be read from this cursor.
     */
    public Cursor getTasksByContact(String contact){
        Cursor c =
        database.query(true, "todolistitems", new String[] {
        		KEY_ROWID1,KEY_TASK_TYPE, 
        		KEY_DESCRIPTION,KEY_DISPLAY_TRIGGER_TEXT, KEY_TASK_ENABLED, KEY_CONTACT_FOR_ALERT,
        		KEY_TASK_SHARED},
                KEY_CONTACT_FOR_ALERT + " LIKE ?", new String[] {"%" + contact + "%"},
                null, null, null, null);
        return c;
    }

    /**
     * Substring LIKE on the location column with all twelve columns returned; % or _ in the
     * argument act as wildcards.
     */
    public Cursor getTasksByLocation(String location){
        Cursor c =
                database.query(true, "todolistitems", new String[] {
                                KEY_ROWID1,KEY_DESCRIPTION,KEY_TASK_TYPE,KEY_CONTEXT_FOR_ALERT,
                                KEY_TIME_FOR_ALERT,KEY_CONTACT_FOR_ALERT, KEY_LOCATION_FOR_ALERT,
                                KEY_PLACE_FOR_ALERT, KEY_TASK_ENABLED, KEY_DISPLAY_TRIGGER_TEXT, KEY_ADDRESS_TEXT,
                                KEY_TASK_SHARED},
                        KEY_LOCATION_FOR_ALERT + " LIKE ?", new String[] {"%" + location + "%"},
                        null, null, null, null);
        return c;
    }

    /**
     * Both conditions must hold: location contains the text and the context code equals movement.
     * Eleven columns come back; the address column is not among them.
     */
    public Cursor getTasksByLocationAndMovement(String location, int movement){
        Cursor c =
                database.query(true, "todolistitems", new String[] {
                                KEY_ROWID1, KEY_DESCRIPTION, KEY_TASK_TYPE, KEY_CONTEXT_FOR_ALERT,
                                KEY_TIME_FOR_ALERT, KEY_CONTACT_FOR_ALERT, KEY_LOCATION_FOR_ALERT,
                                KEY_PLACE_FOR_ALERT, KEY_TASK_ENABLED, KEY_DISPLAY_TRIGGER_TEXT,
                                KEY_TASK_SHARED},
                        KEY_LOCATION_FOR_ALERT + " LIKE ? AND " + KEY_CONTEXT_FOR_ALERT + "=" + movement,
                        new String[] {"%" + location + "%"},
                        null, null, null, null);
        return c;
    }
    
    /** Update the task type 2*/
    public boolean updateTimeTask(long rowId, String desc, String time, boolean enabled)
    {
        // Overwrites description, type, time and enabled; columns it does not name, such as a
        // former contact or location, keep their old values.
        ContentValues vValues = new ContentValues();

    	// Add the description
    	vValues.put(KEY_DESCRIPTION, desc);
    	
    	// Add the task type
    	vValues.put(KEY_TASK_TYPE, ConstValues.TIME_TASK);
    	
    	// Add task's required time
    	vValues.put(KEY_TIME_FOR_ALERT, time);
    	
    	vValues.put(KEY_TASK_ENABLED, enabled ? 1 : 0);
    	
    	// The shared flag is cleared on every edit.
    	vValues.put(KEY_TASK_SHARED, 0);

        return database.update("todolistitems", vValues, KEY_ROWID1 +
            "=" + rowId, null) > 0;
    }

    
    /** Update the task type 1*/
    public boolean updateContextTask(long rowId, String desc, int context, boolean enabled)
    {
        // Same pattern as updateTimeTask, writing the context code instead of the time.
        ContentValues vValues = new ContentValues();

        // Add the description
        vValues.put(KEY_DESCRIPTION, desc);

        // Add alert's task type
        vValues.put(KEY_TASK_TYPE, ConstValues.CONTEXT_TASK);

        // Add task's required context
        vValues.put(KEY_CONTEXT_FOR_ALERT, context);
        
        vValues.put(KEY_TASK_ENABLED, enabled ? 1 : 0);
        
        vValues.put(KEY_TASK_SHARED, 0);

        return database.update("todolistitems", vValues, KEY_ROWID1 +
            "=" + rowId, null) > 0;
    }

    /** Update the task type 3 */
    public boolean updateContactTask(long rowId, String desc, WebContact contact, String displayText)
    {
        // The enabled flag is left unchanged, and the display text comes from the caller rather
        // than from contact.getName() as in insertContactTask.
        ContentValues vValues = new ContentValues();

    	// Add the description
    	vValues.put(KEY_DESCRIPTION, desc);
    	
    	// Add alert's task type
    	vValues.put(KEY_TASK_TYPE, ConstValues.CONTACT_TASK);
    	
    	// Add the displayed trigger text
    	vValues.put(KEY_DISPLAY_TRIGGER_TEXT, displayText);
    	
    	vValues.put(KEY_CONTACT_FOR_ALERT, new Gson().toJson(contact));
    	
    	vValues.put(KEY_TASK_SHARED, 0);

        return database.update("todolistitems", vValues, KEY_ROWID1 +
            "=" + rowId, null) > 0;
    }

    
    /** Update the task type 4*/
    public boolean updateLocationTask(long rowId, String desc, int context, String location, boolean enabled, String displayText, String textAddress)
    {
        // Rewrites every location-task column, including the address text, and clears the shared
        // flag.
        ContentValues vValues = new ContentValues();

        // Add the description
        vValues.put(KEY_DESCRIPTION, desc);

        // Add alert's task type
        vValues.put(KEY_TASK_TYPE, ConstValues.LOCATION_TASK);

        // Add task's required context
        vValues.put(KEY_CONTEXT_FOR_ALERT, context);

        // Add task's required location
        vValues.put(KEY_LOCATION_FOR_ALERT, location);

        //Add if task is enabled
        vValues.put(KEY_TASK_ENABLED, enabled ? 1 : 0);

        vValues.put(KEY_DISPLAY_TRIGGER_TEXT, displayText);

        vValues.put(KEY_ADDRESS_TEXT, textAddress);
        
        vValues.put(KEY_TASK_SHARED, 0);

        return database.update("todolistitems", vValues, KEY_ROWID1 +
                "=" + rowId, null) > 0;
    }
    
    /**
     * The update result is dropped, so a missing rowId goes unnoticed; the shared flag is cleared
     * as in the update methods.
     */
    public void setTaskEnabled(long rowId, boolean enabled){
    	ContentValues vValues = new ContentValues();
    	vValues.put(KEY_TASK_ENABLED, enabled ? 1 : 0);
    	vValues.put(KEY_TASK_SHARED, 0);
    	database.update("todolistitems", vValues, KEY_ROWID1 + "=" + rowId, null);
    }

    /** Add a user id */
    public boolean insertUserId(String userID)
    {
        // True when insert returns a row id above 0; a failed insert returns -1 and so false.
        // Duplicates are not checked here.
        ContentValues vValues = new ContentValues();

        vValues.put(KEY_USER_IDENTIFICATION, userID);

        return database.insert("userregistration", null, vValues) > 0;
    }


    /** Delete a particular user id */
    public boolean deleteUserId(String userID)
    {
    	// The id is bound as an argument, so quotes in it need no escaping.
    	String where = KEY_USER_IDENTIFICATION + "=?";
        return database.delete("userregistration", where, new String[] {String.valueOf(userID)}) > 0;
    }

    /** Delete all user ids */
    public boolean deleteAllUserIds()
    {
    	// "1" is an always-true condition, so every row is removed; the result is true only when
    	// at least one row existed.
    	String where = "1";
        return database.delete("userregistration", where, null) > 0;
    }


    /** Replace a user id with an updated one */
    public boolean updateUserId(String userID, String updatedUserID)
    {
        // Replaces every row equal to userID, not just the first, and reports true if any row
        // changed.
        ContentValues vValues = new ContentValues();

        vValues.put(KEY_USER_IDENTIFICATION, updatedUserID);

        String where = KEY_USER_IDENTIFICATION + "=?";

        return database.update("userregistration", vValues, where, new String[] {String.valueOf(userID)}) > 0;
    }

    /** Return a cursor over ALL user ids */
    public Cursor getAllUserIds()
    {
        // Returns the single user id column of every row, in no set order.
        return database.query("userregistration", new String[] {
                KEY_USER_IDENTIFICATION}, null, null,
                null, null, null);
    }
    
    /**
     * Returns true only when a row whose value equals userId is found; any exception is logged and
     * leaves the result false.
     */
    public boolean checkUserId(String userId){
    	boolean ret = false;
    	Cursor c = database.query(true, "userregistration", new String[] {KEY_USER_IDENTIFICATION}, 
                KEY_USER_IDENTIFICATION + "=?",
                new String[] {String.valueOf(userId)}, null, null, null, null);
        try{
	        if (c != null){
	            if(c.moveToFirst()){
	            	if(c.getString(c.getColumnIndex(KEY_USER_IDENTIFICATION)).equals(userId)){
	            		ret = true;
	            	}
	            }
	        }
        }
        catch(Exception ex){
        	ex.printStackTrace();
			XLog.e("ToDoListDBAdapter", "Exception: " + ex.toString());
        }
        finally{
        	// The cursor is closed in finally, so it is released both on success and after an
        	// exception.
        	AppUtil.close(c);
        }
        return ret;
    }
    
    /**
     * Reads every row of favplaces into a new list; an empty table gives an empty list, not null.
     */
    final List<FavoritePlace> getFavoritePlaces() {
    	List<FavoritePlace> result = new ArrayList<FavoritePlace>();
    	
        Cursor c = database.query("favplaces", null, null,
                null, null, null, null);
    	if(c != null){
    		// From the cursor's start before the first row, moveToNext visits each row exactly
    		// once.
    		while(c.moveToNext()){
                long rowId = c.getLong(c.getColumnIndex(KEY_ROWID1));
                String poiName = c.getString(c.getColumnIndex(KEY_FAV_POI_NAME));
                double poiLat = c.getDouble(c.getColumnIndex(KEY_FAV_POI_LAT));
                double poiLong = c.getDouble(c.getColumnIndex(KEY_FAV_POI_LNG));
                // FavoritePlace takes latitude before longitude, in that order.
                result.add(new FavoritePlace(rowId, poiName, poiLat, poiLong));
    		}
    		c.close();
    	}
    	return result;
    }
}
