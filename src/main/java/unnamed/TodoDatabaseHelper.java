package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import se.evsavia.cs.memorit.baselayer.ToDoListDBAdapter;

public final class TodoDatabaseHelper extends SQLiteOpenHelper {

    public TodoDatabaseHelper(Context context) {
        // A null cursor factory means default cursors. Raising DATABASE_VERSION is what triggers
        // onUpgrade on existing installs.
        super(context, "catdl", null, ToDoListDBAdapter.DATABASE_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase sdb) {
        // The fresh schema already includes taskShared and favplaces, so new installs never need
        // the upgrade steps.
        sdb.execSQL("create table todolistitems (_id integer primary key autoincrement, description text not null, tasktype integer not null, context integer, time text, contact text, location text, place long, taskEnabled integer not null, textAddress text, taskShared integer, textTrigger text);");
        sdb.execSQL("create table userregistration (_id integer primary key autoincrement, userid text not null);");
        sdb.execSQL("create table favplaces (_id INTEGER PRIMARY KEY AUTOINCREMENT, poiname TEXT NOT NULL, poilat REAL , poilong REAL);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sdb, int oldVersion, int newVersion) {
        // Check database version

        // Add table favplaces when upgrading from 1 to 2.
        if (oldVersion == 1 && newVersion > 1) {
            // Only a version 1 database lacks favplaces. A version 2 database skips this step and
            // would fail on a second create.
            sdb.execSQL("create table favplaces (_id INTEGER PRIMARY KEY AUTOINCREMENT, poiname TEXT NOT NULL, poilat REAL , poilong REAL);");
        }
        // Add shared task flag when upgrading from 2 to 3
        if (oldVersion <= 2 && newVersion >= 3) {
            // Both checks run in turn, so upgrading from 1 to 3 creates favplaces and then adds
            // taskShared. Upgrading from 2 to 3 only adds the column.
            sdb.execSQL("alter table todolistitems add column taskShared integer;");
        }
    }
}
