/*
 * Creates and queries the app's SQLite file: EPG sources and programmes, series with a favourite
 * flag, and recent watches. The series screen reads recent watches and series through
 * getRecentWatches and getSeries. It writes the favourite flag through setFavourite and removes
 * rows through deleteRecentWatch. saveProgrammes stores a whole batch of parsed XMLTV programmes,
 * or none of it. Each call opens the database on demand through SQLiteOpenHelper, so tables exist
 * before the first query runs.
 */
package iptv.player.app.media.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import xas.smartad.titan.services.model.callback.GetEpisdoeDetailsCallback;
import xas.smartad.titan.services.model.callback.GetSeriesStreamCallback;
import xas.smartad.titan.services.model.pojo.XMLTVProgrammePojo;

/**
 * The app's database: EPG sources and their programmes, series with their favourite flag, and the
 * recently watched episodes shown as continue watching.
 */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        // SQLiteOpenHelper calls onCreate only when this file does not yet exist, so a schema
        // change here does not reach existing installs at version 1.
        super(context, "iptv_player.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE epg_sources (source_id INTEGER PRIMARY KEY, url TEXT)");
        // source_id is TEXT here but INTEGER in epg_sources, and it is filled from the String that
        // XMLTVProgrammePojo carries.
        db.execSQL("CREATE TABLE epg_programmes (title TEXT, description TEXT, start TEXT, stop TEXT, channel TEXT, source_id TEXT)");
        db.execSQL("CREATE TABLE series (series_id TEXT PRIMARY KEY, name TEXT, rating TEXT, favourite INTEGER DEFAULT 0)");
        // With a TEXT primary key the table keeps SQLite's hidden rowid, and getRecentWatches
        // sorts on it.
        db.execSQL("CREATE TABLE recent_watch (id TEXT PRIMARY KEY, series_id TEXT, title TEXT, progress INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<EpgEntry> getEntries() {
        ArrayList<EpgEntry> entries = new ArrayList<>();
        // Rows come back in ascending source_id order. No rows gives an empty list, and
        // try-with-resources closes the cursor on every path.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT source_id, url FROM epg_sources ORDER BY source_id", null)) {
            while (cursor.moveToNext()) {
                entries.add(new EpgEntry(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return entries;
    }

    /** Stores the programmes in one transaction; false when it failed and nothing was stored. */
    public boolean saveProgrammes(List<XMLTVProgrammePojo> programmes) {
        SQLiteDatabase db = getWritableDatabase();
        // If the transaction ends without setTransactionSuccessful, it is rolled back, so a
        // failure on any row discards every insert made earlier in the batch.
        db.beginTransaction();
        try {
            for (XMLTVProgrammePojo programme : programmes) {
                ContentValues values = new ContentValues();
                values.put("title", programme.getTitle());
                values.put("description", programme.getDescription());
                values.put("start", programme.getStart());
                values.put("stop", programme.getStop());
                values.put("channel", programme.getChannel());
                values.put("source_id", programme.getSourceId());
                db.insertOrThrow("epg_programmes", null, values);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            // insertOrThrow raises SQLException on a failed insert, and this return runs before
            // the finally block rolls back. An empty list commits nothing and returns true.
            return false;
        } finally {
            db.endTransaction();
        }
    }

    public ArrayList<GetSeriesStreamCallback> getSeries() {
        ArrayList<GetSeriesStreamCallback> series = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT series_id, name, rating, favourite FROM series ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                // The favourite column holds 0 or 1, so any non-zero value maps to true.
                series.add(new GetSeriesStreamCallback(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0));
            }
        }
        return series;
    }

    /** The recent watches, latest first, with their series' name, rating and favourite flag. */
    public ArrayList<GetEpisdoeDetailsCallback> getRecentWatches() {
        ArrayList<GetEpisdoeDetailsCallback> episodes = new ArrayList<>();
        // The LEFT JOIN keeps a watch whose series row is missing; its name and rating come back
        // null and getInt reads the null favourite as 0. Rows inserted later normally have higher
        // rowids, so they come first.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT r.id, r.series_id, s.name, r.title, r.progress, s.rating, s.favourite"
                + " FROM recent_watch r LEFT JOIN series s ON s.series_id = r.series_id ORDER BY r.rowid DESC", null)) {
            while (cursor.moveToNext()) {
                episodes.add(new GetEpisdoeDetailsCallback(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getInt(4), cursor.getString(5), cursor.getInt(6) != 0));
            }
        }
        return episodes;
    }

    public void setFavourite(String seriesId, boolean favourite) {
        ContentValues values = new ContentValues();
        values.put("favourite", favourite ? 1 : 0);
        // An id that matches no series updates zero rows and raises no error.
        getWritableDatabase().update("series", values, "series_id = ?", new String[]{seriesId});
    }

    public void deleteRecentWatch(Context context, String id) {
        getWritableDatabase().delete("recent_watch", "id = ?", new String[]{id});
    }
}
