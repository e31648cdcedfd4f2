/*
 * Keeps collected records in one SQLite table, one row per record with an id and a content blob.
 * open builds the single process-wide instance, and the jobs call it before getInstance; callers
 * lock on RecordStore.class around reads and writes. Uploads delete rows up to a bound, and
 * trimming keeps the newest rows.
 */
package app.collect;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored records in Android's SQLite, in the order they were saved.
 */
public final class RecordDatabase extends SQLiteOpenHelper {
    private static RecordDatabase instance;

    private RecordDatabase(Context context) {
        super(context, "collect.db", null, 1);
    }

    public static synchronized void open(Context context) {
        if (instance == null) {
            // The static instance holds the application context, not the caller's, so no activity
            // is kept alive by it.
            instance = new RecordDatabase(context.getApplicationContext());
        }
    }

    /**
     * Null until CollectManager.start has opened the store.
     */
    public static synchronized RecordDatabase getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE record (row INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, content BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(List<RecordStore.Entry> entries) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (RecordStore.Entry entry : entries) {
                ContentValues values = new ContentValues();
                values.put("id", entry.id);
                values.put("content", entry.content);
                // insert returns the new row id, or -1 on failure, and that value is written back
                // to the entry.
                entry.row = db.insert("record", null, values);
            }
            // Without this mark endTransaction rolls back the whole batch, so one failed step
            // leaves none of the entries stored.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<RecordStore.Entry> query() {
        ArrayList<RecordStore.Entry> entries = new ArrayList<>();
        // Sorting by the autoincrement row gives oldest first, and the uploader takes the last
        // entry as the newest.
        try (Cursor cursor = getReadableDatabase().query("record", new String[]{"row", "id", "content"},
                null, null, null, null, "row")) {
            while (cursor.moveToNext()) {
                RecordStore.Entry entry = new RecordStore.Entry(cursor.getString(1), cursor.getBlob(2));
                entry.row = cursor.getLong(0);
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * Deletes every record up to and including the given row.
     */
    public void deleteUpTo(long row) {
        getWritableDatabase().delete("record", "row <= ?", new String[]{String.valueOf(row)});
    }

    /**
     * Keeps only the newest count records.
     */
    public void keepNewest(int count) {
        // With count 3 and rows 1 to 5, rows 3 to 5 stay; count 0 deletes every row.
        getWritableDatabase().delete("record",
                "row NOT IN (SELECT row FROM record ORDER BY row DESC LIMIT ?)", new String[]{String.valueOf(count)});
    }
}
