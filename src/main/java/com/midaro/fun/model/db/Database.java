/*
 * SQLite store behind AppDatabase for the element tree, promoted apps, usages and per-hash
 * favorite and download marks. saveElements flattens the tree into rows with parent ids and
 * getElements rebuilds it. Marks live in their own table keyed by hash and are joined onto element
 * rows when read. setFavorite and markDownloaded share mark, and getFavorites and getDownloads
 * share getMarked.
 */
package com.midaro.fun.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.LongSparseArray;

import com.midaro.fun.model.entities.App;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.model.entities.Usage;

import java.util.ArrayList;
import java.util.List;

public class Database extends SQLiteOpenHelper implements AppDatabase {
    /**
     * Column order is fixed: getElements reads indexes 0 and 1 (id, parent), and readElement reads
     * 2 to 7. IFNULL turns a missing marks row into 0, which every reader treats as unmarked.
     */
    private static final String ELEMENT_COLUMNS = "e.id, e.parent, e.title, e.image_url, e.resource_url, e.category, "
            + "IFNULL(m.favorite_time, 0), IFNULL(m.download_time, 0)";

    public Database(Context context, String name) {
        // Schema version 1 with the default cursor factory; onUpgrade is empty, so a higher
        // version would leave the tables unchanged.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // parent holds the parent row's id, or 0 for a root; category is 1 when the element has a
        // child list.
        db.execSQL("CREATE TABLE elements (id INTEGER PRIMARY KEY AUTOINCREMENT, parent INTEGER, title TEXT, "
                + "image_url TEXT, resource_url TEXT, category INTEGER, hash INTEGER)");
        // Marks are kept apart from elements, so saveElements leaves them, and a hash that
        // reappears after a refresh gets its old marks back.
        db.execSQL("CREATE TABLE marks (hash INTEGER PRIMARY KEY, favorite_time INTEGER DEFAULT 0, "
                + "download_time INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE apps (icon TEXT, title TEXT, description TEXT, market_id TEXT)");
        db.execSQL("CREATE TABLE usages (image TEXT, text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public boolean hasData() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM elements", null)) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    @Override
    public void saveElements(List<Element> elements) {
        SQLiteDatabase db = getWritableDatabase();
        // Delete and all inserts share one transaction, so if any step throws, endTransaction
        // rolls back and the old tree stays.
        db.beginTransaction();
        try {
            db.delete("elements", null, null);
            insertElements(db, elements, 0);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Depth-first: each row's new id becomes its children's parent, so a parent is inserted before
     * its children. Example: roots A (children B, C) and D get consecutive ids such as 5, 6, 7, 8,
     * and B and C store parent 5.
     */
    private void insertElements(SQLiteDatabase db, List<Element> elements, long parent) {
        for (Element e : elements) {
            ContentValues values = new ContentValues();
            values.put("parent", parent);
            values.put("title", e.getTitle());
            values.put("image_url", e.getImageUrl());
            values.put("resource_url", e.getResourceUrl());
            // A non-null child list marks a category even when it is empty; readElement turns 1
            // back into an empty list and 0 into null.
            values.put("category", e.getElements() != null ? 1 : 0);
            values.put("hash", e.getHash());
            long id = db.insert("elements", null, values);
            if (e.getElements() != null) insertElements(db, e.getElements(), id);
        }
    }

    /**
     * Rows come in insertion order, so a parent is always read before its children.
     */
    @Override
    public List<Element> getElements() {
        List<Element> roots = new ArrayList<>();
        LongSparseArray<Element> byId = new LongSparseArray<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT " + ELEMENT_COLUMNS
                + " FROM elements e LEFT JOIN marks m ON m.hash = e.hash ORDER BY e.id", null)) {
            while (c.moveToNext()) {
                Element e = readElement(c);
                byId.put(c.getLong(0), e);
                // Roots store parent 0, which no AUTOINCREMENT id takes, so the lookup is null and
                // they go to roots; a parent that is found was stored as a category, so its list
                // is non-null.
                Element parent = byId.get(c.getLong(1));
                (parent == null ? roots : parent.getElements()).add(e);
            }
        }
        return roots;
    }

    private Element readElement(Cursor c) {
        // Built through the public constructor, so the hash is recomputed from the resource URL or
        // title and the hash column is not read.
        Element e = new Element(c.getString(2), c.getString(3), c.getString(4),
                c.getInt(5) == 1 ? new ArrayList<>() : null);
        e.setFavoriteTime(c.getLong(6));
        e.setDownloadTime(c.getLong(7));
        return e;
    }

    @Override
    public void saveMoreApps(List<App> apps) {
        SQLiteDatabase db = getWritableDatabase();
        // Replaces the whole list: old rows are deleted, then the new ones are inserted in list
        // order.
        db.delete("apps", null, null);
        for (App app : apps) {
            ContentValues values = new ContentValues();
            values.put("icon", app.getIcon());
            values.put("title", app.getTitle());
            values.put("description", app.getDescription());
            values.put("market_id", app.getMarketId());
            db.insert("apps", null, values);
        }
    }

    @Override
    public List<App> getMoreApps() {
        List<App> apps = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT icon, title, description, market_id FROM apps", null)) {
            while (c.moveToNext()) apps.add(new App(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
        }
        return apps;
    }

    @Override
    public void saveUsages(List<Usage> usages) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("usages", null, null);
        for (Usage usage : usages) {
            ContentValues values = new ContentValues();
            values.put("image", usage.getImage());
            values.put("text", usage.getText());
            db.insert("usages", null, values);
        }
    }

    @Override
    public List<Usage> getUsages() {
        List<Usage> usages = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT image, text FROM usages", null)) {
            while (c.moveToNext()) usages.add(new Usage(c.getString(0), c.getString(1)));
        }
        return usages;
    }

    @Override
    public boolean isFavorite(int hash) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT favorite_time FROM marks WHERE hash = ?",
                new String[]{String.valueOf(hash)})) {
            // False when the hash has no marks row or its favorite time is 0.
            return c.moveToFirst() && c.getLong(0) > 0;
        }
    }

    /**
     * False for a hash that no stored element has.
     */
    @Override
    public boolean setFavorite(int hash, boolean status) {
        // Unfavoriting writes 0 rather than deleting the row, which keeps any download time.
        return mark(hash, "favorite_time", status ? System.currentTimeMillis() : 0);
    }

    @Override
    public void markDownloaded(int hash) {
        mark(hash, "download_time", System.currentTimeMillis());
    }

    private boolean mark(int hash, String column, long time) {
        String[] args = {String.valueOf(hash)};
        SQLiteDatabase db = getWritableDatabase();
        try (Cursor c = db.rawQuery("SELECT 1 FROM elements WHERE hash = ?", args)) {
            // No element has this hash, so no marks row is created.
            if (!c.moveToFirst()) return false;
        }
        // Adds a row with both times 0 only when none exists, so the update below changes one
        // column and keeps the other; a download time of 5 stays 5 after favoriting.
        db.execSQL("INSERT OR IGNORE INTO marks (hash) VALUES (?)", args);
        ContentValues values = new ContentValues();
        values.put(column, time);
        return db.update("marks", values, "hash = ?", args) > 0;
    }

    @Override
    public List<Element> getFavorites() {
        return getMarked("favorite_time");
    }

    @Override
    public List<Element> getDownloads() {
        return getMarked("download_time");
    }

    /**
     * Maps with the mark, newest first, each hash once.
     */
    private List<Element> getMarked(String column) {
        List<Element> elements = new ArrayList<>();
        // column is spliced into the SQL, so it must be one of the two fixed names passed in
        // above. The inner join keeps marked rows only, category = 0 drops categories, and GROUP
        // BY merges rows of one map that appears under several categories.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT " + ELEMENT_COLUMNS
                + " FROM elements e JOIN marks m ON m.hash = e.hash WHERE m." + column
                + " > 0 AND e.category = 0 GROUP BY e.hash ORDER BY m." + column + " DESC", null)) {
            while (c.moveToNext()) elements.add(readElement(c));
        }
        return elements;
    }
}
