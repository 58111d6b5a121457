package se.evsavia.cs.proximates.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.proximates.model.Device;
import se.evsavia.cs.proximates.model.DeviceUser;

/**
 * The proximity library's local cache of the device registry, in SQLite:
 * <ul>
 * <li>"device": one row per known device (_macid, description, picture, reference, timestamp of
 * the registry answer it came from);</li>
 * <li>"deviceuser": one row per (user web id, device MAC) pair (_userid, _macid).</li>
 * </ul>
 * MAC ids are compared without regard to case. The database is shared: every caller of
 * {@link #query} must call {@link #closeOpenedDatabase()} once it has closed its cursor; the
 * database is closed when the last user is done.
 */
public class DatabaseFacade {

    private static final String logTag = DatabaseFacade.class.getSimpleName();

    private static final String DATABASE_NAME = "proximates.db";
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_DEVICE = "device";
    public static final String TABLE_DEVICE_USER = "deviceuser";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_MAC_ID = "_macid";
    public static final String COLUMN_USER_ID = "_userid";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_PICTURE = "picture";
    public static final String COLUMN_REFERENCE = "reference";
    public static final String COLUMN_TIMESTAMP = "timestamp";

    private static DatabaseFacade instance;

    private final DatabaseHelper helper;
    private SQLiteDatabase database;
    private int openCount;

    private DatabaseFacade(Context context) {
        helper = new DatabaseHelper(context);
    }

    /**
     * The facade of the application's database.
     */
    public static synchronized DatabaseFacade get(Context context) {
        if (instance == null) {
            instance = new DatabaseFacade(context.getApplicationContext());
        }
        return instance;
    }

    private synchronized SQLiteDatabase openDatabase() {
        if (openCount == 0 || database == null || !database.isOpen()) {
            database = helper.getWritableDatabase();
        }
        openCount++;
        return database;
    }

    /**
     * Releases one use of the database (see {@link #query}); the last release closes it.
     */
    public synchronized void closeOpenedDatabase() {
        if (openCount > 0) {
            openCount--;
        }
        if (openCount == 0) {
            helper.close();
            database = null;
        }
    }

    /**
     * Plain query on one of the tables. The database stays open for the cursor: close the cursor,
     * then call {@link #closeOpenedDatabase()}.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        SQLiteDatabase db = openDatabase();
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    /**
     * Every cached device with its users, ordered by MAC id.
     */
    public List<Device> getCachedDevices() {
        SQLiteDatabase db = openDatabase();
        try {
            return readDevices(db, null, null);
        } finally {
            closeOpenedDatabase();
        }
    }

    /**
     * The cached devices that any of the given web ids uses (each device once, with all its
     * users).
     */
    public List<Device> getDevicesFromUserIds(List<String> userIds) {
        if (userIds == null || userIds.isEmpty()) {
            return new ArrayList<Device>();
        }
        String placeholders = TextUtils.join(",", Collections.nCopies(userIds.size(), "?"));
        SQLiteDatabase db = openDatabase();
        try {
            return readDevices(db, "d." + COLUMN_MAC_ID + " IN (SELECT " + COLUMN_MAC_ID + " FROM "
                            + TABLE_DEVICE_USER + " WHERE " + COLUMN_USER_ID + " IN (" + placeholders
                            + "))",
                    userIds.toArray(new String[userIds.size()]));
        } finally {
            closeOpenedDatabase();
        }
    }

    /**
     * The users of the cached device with this MAC id; empty if the device is not cached.
     */
    public List<DeviceUser> getDeviceUsers(String macId) {
        List<DeviceUser> users = new ArrayList<DeviceUser>();
        SQLiteDatabase db = openDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE_DEVICE_USER, new String[]{COLUMN_USER_ID, COLUMN_MAC_ID},
                    COLUMN_MAC_ID + " = ? COLLATE NOCASE", new String[]{macId}, null, null,
                    COLUMN_ID);
            while (cursor.moveToNext()) {
                users.add(new DeviceUser(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeOpenedDatabase();
        }
        return users;
    }

    /**
     * Every web id that has a cached device.
     */
    public List<String> getCachedUserIds() {
        List<String> userIds = new ArrayList<String>();
        SQLiteDatabase db = openDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(true, TABLE_DEVICE_USER, new String[]{COLUMN_USER_ID}, null, null,
                    null, null, COLUMN_USER_ID, null);
            while (cursor.moveToNext()) {
                userIds.add(cursor.getString(0));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeOpenedDatabase();
        }
        return userIds;
    }

    /**
     * Stores the devices as the registry described them at the given time: a device already
     * cached (same MAC id) is updated, and its users become exactly the device's web id list.
     * Devices without a MAC id are skipped.
     */
    public void insertDevices(List<Device> devices, long timestamp) {
        if (devices == null || devices.isEmpty()) {
            return;
        }
        SQLiteDatabase db = openDatabase();
        try {
            db.beginTransaction();
            try {
                writeDevices(db, devices, timestamp);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            closeOpenedDatabase();
        }
    }

    /**
     * Replaces what the cache knows about one user with the registry's latest answer for that
     * user: the user's old device links are dropped, the given devices are stored (see
     * {@link #insertDevices}), and devices left without any user are removed.
     */
    public void replaceDevicesOfUser(String userId, List<Device> devices, long timestamp) {
        SQLiteDatabase db = openDatabase();
        try {
            db.beginTransaction();
            try {
                db.delete(TABLE_DEVICE_USER, COLUMN_USER_ID + " = ?", new String[]{userId});
                writeDevices(db, devices, timestamp);
                db.delete(TABLE_DEVICE, COLUMN_MAC_ID + " NOT IN (SELECT " + COLUMN_MAC_ID
                        + " FROM " + TABLE_DEVICE_USER + ")", null);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            closeOpenedDatabase();
        }
    }

    private static void writeDevices(SQLiteDatabase db, List<Device> devices, long timestamp) {
        for (Device device : devices) {
            String macId = device.getMacID();
            if (TextUtils.isEmpty(macId)) {
                XLog.w(logTag, "Skipping a device without MAC id: " + device);
                continue;
            }
            String[] macArgs = new String[]{macId};

            ContentValues values = new ContentValues();
            values.put(COLUMN_MAC_ID, macId);
            values.put(COLUMN_DESCRIPTION, device.getDescription());
            values.put(COLUMN_PICTURE, device.getPicture());
            values.put(COLUMN_REFERENCE, device.getReference());
            values.put(COLUMN_TIMESTAMP, timestamp);
            int updated = db.update(TABLE_DEVICE, values, COLUMN_MAC_ID + " = ? COLLATE NOCASE",
                    macArgs);
            if (updated == 0) {
                db.insert(TABLE_DEVICE, null, values);
            }

            db.delete(TABLE_DEVICE_USER, COLUMN_MAC_ID + " = ? COLLATE NOCASE", macArgs);
            for (String userId : device.getWebIdList()) {
                if (TextUtils.isEmpty(userId)) {
                    continue;
                }
                ContentValues user = new ContentValues();
                user.put(COLUMN_USER_ID, userId);
                user.put(COLUMN_MAC_ID, macId);
                db.insertWithOnConflict(TABLE_DEVICE_USER, null, user,
                        SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    /**
     * Reads the devices matching the selection (on the device table, alias "d") with their users.
     */
    private static List<Device> readDevices(SQLiteDatabase db, String selection, String[] args) {
        String sql = "SELECT d." + COLUMN_MAC_ID + ", d." + COLUMN_DESCRIPTION + ", d."
                + COLUMN_PICTURE + ", d." + COLUMN_REFERENCE + ", u." + COLUMN_USER_ID + " FROM "
                + TABLE_DEVICE + " d LEFT JOIN " + TABLE_DEVICE_USER + " u ON u." + COLUMN_MAC_ID + " = d." + COLUMN_MAC_ID + " COLLATE NOCASE"
                + (selection != null ? " WHERE " + selection : "")
                + " ORDER BY d." + COLUMN_MAC_ID + ", u." + COLUMN_ID;

        Map<String, Device> devices = new LinkedHashMap<String, Device>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                String macId = cursor.getString(0);
                Device device = devices.get(macId);
                if (device == null) {
                    device = new Device();
                    device.setMacID(macId);
                    device.setDescription(cursor.getString(1));
                    device.setPicture(cursor.getString(2));
                    device.setReference(cursor.getString(3));
                    device.setWebIdList(new ArrayList<String>());
                    devices.put(macId, device);
                }
                if (!cursor.isNull(4)) {
                    device.getWebIdList().add(cursor.getString(4));
                }
            }
        } finally {
            cursor.close();
        }
        XLog.v(logTag, "Read " + devices.size() + " cached devices"
                + (args != null ? " for " + Arrays.toString(args) : ""));
        return new ArrayList<Device>(devices.values());
    }

    private static final class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_DEVICE + " (" + COLUMN_ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_MAC_ID
                    + " TEXT NOT NULL UNIQUE COLLATE NOCASE, " + COLUMN_DESCRIPTION + " TEXT, "
                    + COLUMN_PICTURE + " TEXT, " + COLUMN_REFERENCE + " TEXT, " + COLUMN_TIMESTAMP
                    + " INTEGER)");
            db.execSQL("CREATE TABLE " + TABLE_DEVICE_USER + " (" + COLUMN_ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_USER_ID + " TEXT NOT NULL, "
                    + COLUMN_MAC_ID + " TEXT NOT NULL COLLATE NOCASE, UNIQUE (" + COLUMN_USER_ID
                    + ", " + COLUMN_MAC_ID + "))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The tables only cache the registry: drop and rebuild; the next sync refills them.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_DEVICE_USER);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_DEVICE);
            onCreate(db);
        }
    }
}
