/*
 * Keeps a queue of session reports in a local SQLite table, with one row per session holding its
 * metadata plus two text columns that store JSON arrays of logs and crashes. open() must run
 * before any other method, because insert, delete, query and append all use the database handle it
 * sets, and close() releases the helper. insertReport returns the new row id, which deleteReport,
 * addLog and addCrash use to target that row. addLog and addCrash read the stored array text,
 * parse it, append one object and write the whole array back.
 */
package com.bravotra.sdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportsDatabase {

	private DbHelper helper;
	/**
	 * Null until open() succeeds, and every data method dereferences it.
	 */
	private SQLiteDatabase database;
	private Context context = null;

	protected static final String DATABASE_NAME = "reports12_db";
	protected static final int DATABASE_VERSION = 1;
	protected static final String DATABASE_TABLE = "reports12_queue";

	public static final String KEY_LOGS_ARR = "logs_array";
	public static final String KEY_CRASHES_ARR = "crashes_array";

	public static final String KEY_SG = "report_session_GUID";
	public static final String KEY_SST = "report_session_START_TIME";
	public static final String KEY_SUTC = "report_session_UTC";
	public static final String KEY_SAI = "report_session_APP_ID";
	public static final String KEY_SAN = "report_session_APP_NAME";
	public static final String KEY_SAV = "report_session_APP_VER";
	public static final String KEY_SSV = "report_session_SDK_VER";
	public static final String KEY_SUA = "report_session_UA";
	public static final String KEY_SPF = "report_session_PLATFORM";

	public static final String KEY_ROWID = "_id";

	public ReportsDatabase(Context c) {
		context = c;
	}

	// open db connection
	public ReportsDatabase open() {
		// Returns null instead of this when no context was given, so callers must check the
		// result, and helper and database stay unset.
		ReportsDatabase db = this;

		if (context == null) {
			db = null;
		} else {
			helper = new DbHelper(context);
			database = helper.getWritableDatabase();
		}
		return db;
	}

	// close db connection
	public void close() {
		if (helper != null)
			helper.close();
	}

	// add to Queue
	public long insertReport(SessionRecord rep) {
		// normalize() runs before the fields are read so the values it sets are the ones stored.
		rep.normalize();
		ContentValues v = new ContentValues();
		v.put(KEY_SG, rep.guid);
		v.put(KEY_SST, rep.startTime);
		v.put(KEY_SUTC, rep.utcOffset);
		v.put(KEY_SAI, rep.appId);
		v.put(KEY_SAN, rep.appName);
		v.put(KEY_SAV, rep.appVersion);
		v.put(KEY_SSV, rep.sdkVersion);
		v.put(KEY_SUA, rep.userAgent);
		v.put(KEY_SPF, rep.platform);

		v.put(KEY_LOGS_ARR, rep.logs);
		v.put(KEY_CRASHES_ARR, rep.crashes);
		// Returns the new row id, or -1 if the insert fails, as happens when a not-null column
		// receives a null.
		long i = database.insert(DATABASE_TABLE, null, v);

		return i;
	}

	// remove from db
	public boolean deleteReport(long rowId)
{
		// rowId is a long, so the concatenated where clause holds only digits; the result is true
		// only when at least one row was removed.
		boolean bRet = database.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId,
				null) > 0;
		return bRet;
	}

	// fetch all from queue
	public Cursor getReports() {
		Cursor c = null;
		try {
			// Any exception leaves c null, so callers must handle a null result. The caller owns a
			// returned cursor and must close it. The row id is selected so each row can be passed
			// back to deleteReport, addLog or addCrash.
			c = database.query(DATABASE_TABLE, new String[] { KEY_SG, KEY_SST,
					KEY_SUTC, KEY_SAI, KEY_SAN, KEY_SAV, KEY_SSV, KEY_SUA,
					KEY_SPF, KEY_LOGS_ARR, KEY_CRASHES_ARR, KEY_ROWID }, null,
					null, null, null, null, null);
		} catch (Exception e) {
			String err = e.getMessage();
		}
		return c;
	}

	public boolean addLog(long rowId, JSONObject log) {
		boolean bResult = false;
		Cursor cursor = database.query(DATABASE_TABLE,
				new String[] { KEY_LOGS_ARR, KEY_ROWID }, KEY_ROWID + "="
						+ rowId, null, null, null, null, null);
		if (cursor != null) {
			String arrStr = null;
			// With no row for rowId nothing is written and false is returned.
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				arrStr = cursor.getString(cursor.getColumnIndex(KEY_LOGS_ARR));
				// A missing value is read as an empty array, so the first log starts a new one.
				if (arrStr == null) {
					arrStr = "[]";
				}
				try {
					// For example, a stored [{"a":1}] with one more log becomes a two-element
					// array that replaces the whole column.
					JSONArray arr = new JSONArray(arrStr);
					if (arr != null) {
						arr.put(log);
						ContentValues vals = new ContentValues();
						vals.put(KEY_LOGS_ARR, arr.toString());

						int i = database.update(DATABASE_TABLE, vals, KEY_ROWID
								+ "=" + rowId, null);

						if (i > 0) {
							bResult = true;
						}
					}
				} catch (JSONException e) {
					cursor.close();
				} catch (Exception e) {
					cursor.close();
				}
			}
			cursor.close();
		}
		return bResult;
	}

	/**
	 * Works the same way as addLog, but appends to the crashes column.
	 */
	public boolean addCrash(long rowId, JSONObject crash) {
		boolean bResult = false;
		Cursor cursor = database.query(DATABASE_TABLE, new String[] {
				KEY_CRASHES_ARR, KEY_ROWID }, KEY_ROWID + "=" + rowId, null,
				null, null, null, null);
		if (cursor != null) {
			String arrStr = null;
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				arrStr = cursor.getString(cursor
						.getColumnIndex(KEY_CRASHES_ARR));
				if (arrStr == null) {
					arrStr = "[]";
				}
				try {
					JSONArray arr = new JSONArray(arrStr);
					if (arr != null) {
						arr.put(crash);
						ContentValues vals = new ContentValues();
						vals.put(KEY_CRASHES_ARR, arr.toString());

						int i = database.update(DATABASE_TABLE, vals, KEY_ROWID
								+ "=" + rowId, null);

						if (i > 0) {
							bResult = true;
						}
					}
				} catch (JSONException e) {
					cursor.close();
				} catch (Exception e) {
					cursor.close();
				}
			}
			cursor.close();
		}
		return bResult;
	}

	private static class DbHelper extends SQLiteOpenHelper {

		DbHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

			// Runs only when the database file is first created. Every column except the row id
			// and the UTC offset rejects nulls.
			db.execSQL("create table " + DATABASE_TABLE + " ("
					+ KEY_ROWID
					+ " integer primary key autoincrement, "
					+

					KEY_SG + " text not null," + KEY_SST + " text not null,"
					+ KEY_SUTC + " long," + KEY_SAI + " text not null,"
					+ KEY_SAN + " text not null," + KEY_SAV
					+ " text not null," + KEY_SSV + " text not null," + KEY_SUA
					+ " text not null," + KEY_SPF + " text not null," +

					KEY_LOGS_ARR + " text not null," + KEY_CRASHES_ARR
					+ " text not null" +

					");");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Drops and recreates the table, so raising DATABASE_VERSION discards every queued
			// report.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}

}
