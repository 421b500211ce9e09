/*
 * A SQLite helper for one table keyed by link. insertData adds a row, updateDownloadStatus marks a
 * finished download with its path, and the two getters read single columns for a link. Because
 * link is the primary key, each link has at most one row, and every lookup, update and delete
 * works on that row alone.
 */
package com.tornevo.core.db.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The table of the older download lists: one row per link with its title, image, saved path,
 * type ("Video" or "pdf"), whether it is downloaded ("1") and its save flag.
 */
public class TinyDb extends SQLiteOpenHelper {
    private static final String TABLE = "downloads";

    public TinyDb(Context context) {
        super(context, "tinydb.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is TEXT, including isdownload, so the downloaded flag is stored as the
        // string "1".
        db.execSQL("CREATE TABLE " + TABLE + " (title TEXT, image TEXT, link TEXT PRIMARY KEY, path TEXT, type TEXT, isdownload TEXT, save_flag TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Adds a link to the lists; a link already listed is kept as it is. */
    public boolean insertData(String title, String image, String link, String path, String type, String isDownload, String saveFlag) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("image", image);
        values.put("link", link);
        values.put("path", path);
        values.put("type", type);
        values.put("isdownload", isDownload);
        values.put("save_flag", saveFlag);
        // CONFLICT_IGNORE leaves an existing row for the same link untouched; the method returns
        // true unless the insert reports -1.
        return getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    /**
     * The caller owns the returned cursor and must close it; columns come back in the table's
     * declared order.
     */
    public Cursor GetAllTable() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE, null);
    }

    public Integer deleteData(String link) {
        // Returns the number of rows deleted: 1 when the link was listed and 0 otherwise, since
        // link is unique.
        return getWritableDatabase().delete(TABLE, "link = ?", new String[]{link});
    }

    /** Marks the link downloaded into path. */
    public void updateDownloadStatus(String path, String link) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("isdownload", "1");
        // A link with no row changes nothing; the update never adds one.
        getWritableDatabase().update(TABLE, values, "link = ?", new String[]{link});
    }

    public String getDownloadedPath(String link) {
        return column("path", link);
    }

    public String getDownloadStatus(String link) {
        return column("isdownload", link);
    }

    /** The column of the link's row, or "" when the link is not listed. */
    private String column(String column, String link) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{column}, "link = ?", new String[]{link}, null, null, null)) {
            // A NULL value and an unlisted link both give "". The column name goes into the query
            // as given and comes only from the two getters above.
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        }
    }
}
