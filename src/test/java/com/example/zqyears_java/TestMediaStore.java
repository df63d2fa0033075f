/*
 * Stands in for the media content provider under Robolectric. install() registers it under
 * MediaStore.AUTHORITY, so resolver calls on MediaStore image URIs reach it. insert adds a row
 * and, when no _data is given, chooses a file path under the cache. openFile looks up that path by
 * URI, so writes through openOutputStream land in the row's file. addPhoto, count and path go
 * through the app's ContentResolver like app code would. A row id on the URI narrows query, update
 * and delete to that row.
 */
package com.example.zqyears_java;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;

/**
 * Test support: the device's media store (authority "media"), which Robolectric lacks. Image rows live
 * in an in-memory SQLite table; a row's file is made under the app's cache when it is inserted and is
 * read and written through openFile, as the platform's provider does.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Each provider instance has its own in-memory database, made in onCreate, so nothing persists
     * across installs.
     */
    private SQLiteDatabase db;

    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Makes a w x h JPEG (or one of the bitmap) in the given album, added at the given time (seconds), through the resolver; returns its path. */
    public static String addPhoto(String album, int w, int h, long dateAdded) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The cast applies before the modulus, so the red channel is the time's low value: 1000
        // gives 1000 % 256 = 232, and photos with different times differ in colour.
        bitmap.eraseColor(Color.rgb((int) dateAdded % 256, 80, 160));
        return addPhoto(album, bitmap, dateAdded);
    }

    public static String addPhoto(String album, Bitmap bitmap, long dateAdded) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        // The display name becomes the file name, for example "Camera" plus 5 gives Camera5.jpg.
        // With no relative path set, insert places it under media/DCIM.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, album + dateAdded + ".jpg");
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // openOutputStream reaches openFile with a write mode, which opens the file insert created
        // for this row.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return path(uri);
    }

    public static int count() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // No selection and no row id, so this counts every image row in the table.
            return c.getCount();
        }
    }

    static String path(Uri uri) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // null when the URI matches no row, which openFile turns into FileNotFoundException.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public boolean onCreate() {
        // create(null) makes a database that lives only in memory.
        db = SQLiteDatabase.create(null);
        db.execSQL("create table images (_id integer primary key autoincrement, _data text, _display_name text,"
                + " bucket_display_name text, mime_type text, relative_path text, date_added integer, _size integer)");
        return true;
    }

    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 4) return selection;
        String byId = "_id = " + ContentUris.parseId(uri);
        // The caller's selection is wrapped in parentheses so that an "or" inside it cannot widen
        // the match past the given id.
        return selection == null ? byId : byId + " and (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query("images", projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The copy keeps the caller's ContentValues unchanged when _data is added.
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(MediaStore.Images.Media.DATA)) {
            String dir = row.containsKey(MediaStore.Images.Media.RELATIVE_PATH)
                    ? row.getAsString(MediaStore.Images.Media.RELATIVE_PATH) : "DCIM";
            // Two rows with the same directory and display name get the same file path and share
            // one file.
            File file = new File(getContext().getCacheDir(), "media/" + dir + "/" + row.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
            file.getParentFile().mkdirs();
            row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        }
        // SQLiteDatabase.insert returns -1 on failure, which would give a URI ending in -1 that
        // matches no row.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("images", values, where(uri, selection), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("images", where(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports image/jpeg, matching the JPEGs addPhoto writes.
        return "image/jpeg";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = path(uri);
        if (path == null) throw new FileNotFoundException(uri.toString());
        // parseMode turns the mode string, such as "r" or "w", into the open flags for the file.
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }
}
