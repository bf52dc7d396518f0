/*
 * Reads and writes the wallpaper table of a bundled SQLite database: list queries turn each cursor
 * row into an ItemWallpaper, count queries return cursor sizes, and the write methods insert rows,
 * delete rows or change the liked value. Each method that opens the database closes it in finally,
 * so calls stay independent and reopen the connection every time. SQL errors are caught and
 * dropped, which leaves the default result: the rows read so far, zero, or no change. Paging
 * relies on a row total from the caller, which getSizeWallpaper can supply.
 */
package com.ralradex.girls.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Extends SQLiteAssetHelper, which opens a database shipped in the app's assets instead of
 * building a schema in code; no table is created here, so the table and column names below must
 * match that shipped file.
 */
public class WallpaperDAO extends SQLiteAssetHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "SexyGirl";

    // Image wallpaper table name
    private static final String TABLE_IMAGEWALLPAPER = "ImageWallpaper";

    // Image Wallpaper Table Columns names
    private static final String COLUMN_ID = "_id";
    /**
     * Each column is read through getColumnIndex, so its position in the table does not matter,
     * but it must exist under exactly this name.
     */
    private static final String COLUMN_IMAGE_URL = "url";
    private static final String COLUMN_IMAGE_LIKED = "liked";
    private static final String COLUMN_IMAGE_DOWNLOADED = "downloaded";
    private static final String COLUMN_IMAGE_TYPE = "type";

    /**
     * Passes a null cursor factory, so the default cursor type is used, and the fixed name and
     * version select the bundled database.
     */
    public WallpaperDAO(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }



    public ArrayList<ItemWallpaper> getAllWallpaper(){
        ArrayList<ItemWallpaper> arrayWallpaper = new ArrayList<ItemWallpaper>();
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // There is no ORDER BY, so rows come back in whatever order SQLite scans them, unlike the
        // paged and favourite queries.
        String selectQuery = "SELECT * FROM " + TABLE_IMAGEWALLPAPER ;
        qb.setTables(TABLE_IMAGEWALLPAPER);
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            // On an empty result moveToFirst below is false, so the method returns an empty list,
            // not null.
            if (c != null) {
                // looping through all rows and adding to list
                if (c.moveToFirst()) {
                    do {
                        int id = c.getInt((c.getColumnIndex(COLUMN_ID)));
                        String urlImage = c.getString(c.getColumnIndex(COLUMN_IMAGE_URL));
                        int liked = c.getInt(c.getColumnIndex(COLUMN_IMAGE_LIKED));
                        int downloaded = c.getInt(c.getColumnIndex(COLUMN_IMAGE_DOWNLOADED));
                        int type = c.getInt(c.getColumnIndex(COLUMN_IMAGE_TYPE));

                        ItemWallpaper itemWallpaper = new ItemWallpaper(id, urlImage, liked,downloaded, type);
                        arrayWallpaper.add(itemWallpaper);
                    } while (c.moveToNext());
                }
            }
        } catch (SQLException e) {

        } finally {
            // This runs both on success and after a caught exception, so the cursor and the
            // connection are released either way; after a caught SQLException the caller gets the
            // rows added before the failure.
            if (c != null) {
                c.close();
            }
            // Because the helper's database is closed here, the next call on this DAO opens it
            // again through getReadableDatabase or getWritableDatabase.
            db.close();
        }
        return arrayWallpaper;
    }



    //get size of the wallpaper
    public int getSizeWallpaper(){
        int sizeWallpaper = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String selectQuery = "SELECT * FROM " + TABLE_IMAGEWALLPAPER ;
        qb.setTables(TABLE_IMAGEWALLPAPER);
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null) {
                // getCount runs the full SELECT * and counts its rows; an empty table or a caught
                // failure leaves the result at 0.
                sizeWallpaper=c.getCount();

            }
        } catch (SQLException e) {

        } finally {
            if (c != null) {
                c.close();
            }
            db.close();
        }
        return sizeWallpaper;
    }


    //method query for all items of a type
    public ArrayList<ItemWallpaper> getWallpaperByType(int type){
        ArrayList<ItemWallpaper> arrayWallpaper = new ArrayList<ItemWallpaper>();
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // Because type is an int, concatenation can only produce a numeric filter, e.g. type 1
        // gives ... WHERE type=1.
        String selectQuery = "SELECT * FROM " + TABLE_IMAGEWALLPAPER+ " WHERE "+ COLUMN_IMAGE_TYPE +"=" + type ;
        qb.setTables(TABLE_IMAGEWALLPAPER);
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null) {
                // looping through all rows and adding to list
                if (c.moveToFirst()) {
                    do {
                        int id = c.getInt((c.getColumnIndex(COLUMN_ID)));
                        String urlImage = c.getString(c.getColumnIndex(COLUMN_IMAGE_URL));
                        int liked = c.getInt(c.getColumnIndex(COLUMN_IMAGE_LIKED));
                        int downloaded = c.getInt(c.getColumnIndex(COLUMN_IMAGE_DOWNLOADED));
                        int wallpaperType = c.getInt(c.getColumnIndex(COLUMN_IMAGE_TYPE));
                        ItemWallpaper itemWallpaper = new ItemWallpaper(id, urlImage, liked,downloaded, wallpaperType);
                        arrayWallpaper.add(itemWallpaper);
                    } while (c.moveToNext());
                }
            }
        } catch (SQLException e) {

        } finally {
            if (c != null) {
                c.close();
            }
            db.close();
        }
        return arrayWallpaper;
    }



    //method query for 20 Items from an index
    public ArrayList<ItemWallpaper> getWallpaperPerPage(int page,int sizeDB){
        // Row offset of the first item on a 1-based page: page 1 gives 0, page 3 gives 40.
        int pos = (page - 1) * WallpaperConst.ITEM_PER_PAGE;
        // Returns null, not an empty list, once the offset reaches the caller's row total. With
        // sizeDB 45, page 3 (offset 40) still queries and gets 5 rows, while page 4 (offset 60)
        // returns null without opening the database. A sizeDB of 0 makes even page 1 return null.
        if (pos >= sizeDB) {
            return null;
        }
        ArrayList<ItemWallpaper> arrayWallpaper = new ArrayList<ItemWallpaper>();
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // SQLite reads LIMIT a,b as offset a and count b, so this takes 20 rows starting at pos,
        // newest _id first.
        String selectQuery = "SELECT * FROM " + TABLE_IMAGEWALLPAPER + " ORDER BY " + COLUMN_ID + " DESC LIMIT " + pos + "," + WallpaperConst.ITEM_PER_PAGE;
        qb.setTables(TABLE_IMAGEWALLPAPER);
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null) {
                // looping through all rows and adding to list
                if (c.moveToFirst()) {
                    do {
                        int id = c.getInt((c.getColumnIndex(COLUMN_ID)));
                        String urlImage = c.getString(c.getColumnIndex(COLUMN_IMAGE_URL));
                        int liked = c.getInt(c.getColumnIndex(COLUMN_IMAGE_LIKED));
                        int downloaded = c.getInt(c.getColumnIndex(COLUMN_IMAGE_DOWNLOADED));
                        int type = c.getInt(c.getColumnIndex(COLUMN_IMAGE_TYPE));

                        ItemWallpaper itemWallpaper = new ItemWallpaper(id, urlImage, liked,downloaded, type);
                        arrayWallpaper.add(itemWallpaper);
                    } while (c.moveToNext());
                }
            }
        } catch (SQLException e) {

        } finally {
            if (c != null) {
                c.close();
            }
            db.close();
        }
        return arrayWallpaper;
    }



    //method query for favorite
    public ArrayList<ItemWallpaper> getWallpaperByFavorite(){
        ArrayList<ItemWallpaper> arrayWallpaper = new ArrayList<ItemWallpaper>();
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // Only rows whose liked value equals SET_FAVORITE match, so any other stored value counts
        // as not liked; results come newest _id first.
        String selectQuery = "SELECT * FROM " + TABLE_IMAGEWALLPAPER+ " WHERE "+ COLUMN_IMAGE_LIKED +"=" + WallpaperConst.SET_FAVORITE + " ORDER BY "
                + COLUMN_ID +" DESC";
        qb.setTables(TABLE_IMAGEWALLPAPER);
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null) {
                // looping through all rows and adding to list
                if (c.moveToFirst()) {
                    do {
                        int id = c.getInt((c.getColumnIndex(COLUMN_ID)));
                        String urlImage = c.getString(c.getColumnIndex(COLUMN_IMAGE_URL));
                        int liked = c.getInt(c.getColumnIndex(COLUMN_IMAGE_LIKED));
                        int downloaded = c.getInt(c.getColumnIndex(COLUMN_IMAGE_DOWNLOADED));
                        int type = c.getInt(c.getColumnIndex(COLUMN_IMAGE_TYPE));
                        ItemWallpaper itemWallpaper = new ItemWallpaper(id, urlImage, liked,downloaded, type);
                        arrayWallpaper.add(itemWallpaper);
                    } while (c.moveToNext());
                }
            }
        } catch (SQLException e) {

        } finally {
            if (c != null) {
                c.close();
            }
            db.close();
        }
        return arrayWallpaper;
    }


    /**
     * Writes the item's own id into _id. SQLiteDatabase.insert reports a constraint failure by
     * returning -1 rather than throwing, and that value is not read here, so a duplicate id leaves
     * the existing row as it was and the call returns normally.
     */
    public void addWallPaper(ItemWallpaper itemWallpaper){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID,itemWallpaper.getId());
            values.put(COLUMN_IMAGE_URL,itemWallpaper.getUrlImage());
            values.put(COLUMN_IMAGE_LIKED,itemWallpaper.getIsLiked());
            values.put(COLUMN_IMAGE_DOWNLOADED,itemWallpaper.getIsDownloaded());
            values.put(COLUMN_IMAGE_TYPE,itemWallpaper.getType());
            db.insert(TABLE_IMAGEWALLPAPER, null,values);

        } catch (SQLException e) {

        } finally {
            db.close();
        }
    }



    public void delAllWallPaper(){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // A null where clause deletes every row of the table.
            db.delete(TABLE_IMAGEWALLPAPER,null,null);

        } catch (SQLException e) {

        } finally {
            db.close();
        }
    }



    //method get the state favorite
    public int getFavorite(int id){
        // Stays 0 when no row has this id or the query fails, so an unknown id reads the same as
        // not liked; only the first matching row is read.
        int isLike = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String selectQuery = "SELECT " + COLUMN_IMAGE_LIKED +" FROM " + TABLE_IMAGEWALLPAPER + " WHERE "
                + COLUMN_ID + "=" + id ;
        qb.setTables(TABLE_IMAGEWALLPAPER);
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                isLike = c.getInt(c.getColumnIndex(COLUMN_IMAGE_LIKED));
            }
        } catch (SQLException e) {

        } finally {
            if (c != null) {
                c.close();
            }
            db.close();
        }
        return isLike;
    }


    //method set the favorite
    public void setFavorite(int id, int isfavorite){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_IMAGE_LIKED,isfavorite);
            // The id is bound as a ? argument; if no row has it, update changes nothing and the
            // call still returns normally. Any int is stored, but the favourite queries match only
            // SET_FAVORITE.
            db.update(TABLE_IMAGEWALLPAPER, values, COLUMN_ID + " = ?", new String[] { String.valueOf(id) });

        } catch (SQLException e) {

        } finally {
            db.close();
        }
    }


    //get size of the wallpaper like
    public int getNumberOfFavorite(){
        int sizeFavorite = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // Uses the same WHERE as getWallpaperByFavorite, so the count equals that list's length
        // when nothing changes in between.
        String selectQuery = "SELECT * FROM " + TABLE_IMAGEWALLPAPER+ " WHERE "+ COLUMN_IMAGE_LIKED +"=" + WallpaperConst.SET_FAVORITE ;
        qb.setTables(TABLE_IMAGEWALLPAPER);
        Cursor c = null;
        try {
            c = db.rawQuery(selectQuery, null);
            if (c != null) {
                sizeFavorite=c.getCount();

            }
        } catch (SQLException e) {

        } finally {
            if (c != null) {
                c.close();
            }
            db.close();
        }
        return sizeFavorite;
    }

}
