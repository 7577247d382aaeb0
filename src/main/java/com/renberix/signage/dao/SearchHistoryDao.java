/*
 * Stores search keywords per device in a single SQLite table, version 1. insertInTx writes a batch
 * inside one transaction and copies each new row id back onto its SearchHistory, which delete
 * later uses to find the row. loadByDevice reads back one device's rows in id order.
 */
package com.renberix.signage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renberix.signage.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the search keywords in a local SQLite table.
 */
public class SearchHistoryDao extends SQLiteOpenHelper {
    private static final String TABLE = "SEARCH_HISTORY";

    public SearchHistoryDao(Context context) {
        super(context, "search_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT row ids only grow, so ordering by _id gives insertion order.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, DIVICE_ID TEXT, KEYWORD TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertInTx(SearchHistory... histories) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (SearchHistory history : histories) {
                ContentValues values = new ContentValues();
                values.put("DIVICE_ID", history.getDiviceId());
                values.put("KEYWORD", history.getKeyword());
                // db.insert returns -1 when the row cannot be inserted, and that value is then
                // stored as the id.
                history.setId(db.insert(TABLE, null, values));
            }
            // Without this call, endTransaction rolls back every insert of the batch, for example
            // when one throws partway through.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void delete(SearchHistory history) {
        // Matches on the id alone, so the history must carry the row id set by insertInTx or read
        // by loadByDevice.
        getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(history.getId())});
    }

    public List<SearchHistory> loadByDevice(String deviceId) {
        List<SearchHistory> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"_id", "DIVICE_ID", "KEYWORD"},
                "DIVICE_ID = ?", new String[]{deviceId}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 is _id, 1 is DIVICE_ID, 2 is
                // KEYWORD.
                list.add(new SearchHistory(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }
}
