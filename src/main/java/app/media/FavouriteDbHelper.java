/*
 * Keeps favourite audio entries in the SQLite database "AudioFavourite.sqlite" (version 1), in one
 * table with columns for name, path and their concatenation. addFavourite writes all three
 * columns, removeFavourite deletes by the concatenated key, and getFavourites reads name and path
 * back as FavouriteItem objects.
 */
package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;



import java.util.ArrayList;

import model.FavouriteItem;

public final class FavouriteDbHelper extends SQLiteOpenHelper {
    public FavouriteDbHelper(final Context context) {
        super(context, "AudioFavourite.sqlite", null, 1);
    }

    public final void addFavourite(final String audioName, final String audioPath) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues value = new ContentValues();
        value.put("AudioName", audioName);
        value.put("AudioPath", audioPath);
        // The key joins the two strings with no separator, so ("ab", "c") and ("a", "bc") produce
        // the same key "abc". There is no uniqueness constraint, so adding the same pair twice
        // stores two rows.
        value.put("AllData", audioName + audioPath);
        db.insert("AudioTable", null, value);
        db.close();
    }

    public final void removeFavourite(final String audioName, final String audioPath) {
        // For a row to match, the key must be the same string that addFavourite stored
        // in AllData.
        String[] whereArgs = new String[]{audioName + audioPath};
        // Deletes every row with that key, duplicates included.
        this.getWritableDatabase().delete("AudioTable", "AllData = ?", whereArgs);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE AudioTable(AudioName TEXT,AudioPath TEXT,AllData TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version number discards all stored favourites.
        db.execSQL("DROP TABLE IF EXISTS AudioTable");
        db.execSQL("CREATE TABLE AudioTable(AudioName TEXT,AudioPath TEXT,AllData TEXT)");
    }

    public final ArrayList getFavourites() {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = getReadableDatabase();
        String sql = "SELECT  * FROM AudioTable";
        Cursor cursor = db.rawQuery(sql, null);
        // An empty table makes moveToFirst return false, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                String audioName = cursor.getString(cursor.getColumnIndex("AudioName"));
                String audioPath = cursor.getString(cursor.getColumnIndex("AudioPath"));
                list.add(new FavouriteItem(audioName, audioPath));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }
}
