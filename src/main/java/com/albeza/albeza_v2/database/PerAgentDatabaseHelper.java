/*
 * Opens a separate SQLite database for each user, naming it from a fixed prefix plus the stored
 * user number, at schema version 101. On first creation it runs all four CREATE statements from
 * DatabaseTables inside one transaction and then replays part of the upgrade path. For an existing
 * database the framework calls onUpgrade, which walks the version numbers from the stored one up
 * to, but not including, the new one. Since every statement uses IF NOT EXISTS, repeated table
 * creation leaves existing tables and rows as they are.
 */
package com.albeza.albeza_v2.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.albeza.albeza_v2.api.UserData;

public class PerAgentDatabaseHelper extends SQLiteOpenHelper{
	
	private String TAG = "DatabaseHelper";
	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade with the stored version and this
	 * one the next time the database is opened.
	 */
	private static final int DB_VERSION = 101;
	private static final String DB_NAME_PREFIX = "PerAgent_";
	
	public PerAgentDatabaseHelper(Context context, String cursorFactory) {
		// The file name depends on whichever user UserData returns when the helper is constructed,
		// so helpers built for different users open different databases.
		super(context, DB_NAME_PREFIX + UserData.getUserDataInSP().getUserNo(), null, DB_VERSION);
		Log.v(TAG, "创建数据库---> " + DB_NAME_PREFIX + UserData.getInstance().getId());
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		if (db != null) {
			db.beginTransaction();
			db.execSQL(DatabaseTables.CREATE_DEVMANAGE_SQL.toString());
			db.execSQL(DatabaseTables.CREATE_DEVCANBACK_SQL.toString());
			db.execSQL(DatabaseTables.CREATE_DEVCANBACK_SN_SQL.toString());
			db.execSQL(DatabaseTables.CREATE_ACTIVATION_CODE_SQL.toString());
			// With 100 and 101 the loop runs only for i = 100, so upgradeToV100 issues the
			// devmanage CREATE again, which does nothing because the table was just created.
			onUpgrade(db, 100, 101);
			db.setTransactionSuccessful();
			db.endTransaction();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Each step is chosen by the version being left. For example, going from 99 to 101 hits
		// default for 99 and case 100 for 100, so case 101 runs only when newVersion is above 101.
		for (int i=oldVersion; i<newVersion; i++)
			switch (i) {
			case 100:
				upgradeToV100(db);
				break;
			case 101:
				upgradeToV101(db);
				break;
			default:
				break;
			}
	}

	private void upgradeToV100(SQLiteDatabase db) {
		db.execSQL(DatabaseTables.CREATE_DEVMANAGE_SQL.toString());
	}
	/**
	 * This creates three of the tables; devcanback_sn_table is not part of this step.
	 */
	private void upgradeToV101(SQLiteDatabase db) {
		db.execSQL(DatabaseTables.CREATE_DEVMANAGE_SQL.toString());
		db.execSQL(DatabaseTables.CREATE_DEVCANBACK_SQL.toString());
		db.execSQL(DatabaseTables.CREATE_ACTIVATION_CODE_SQL.toString());
	}

	@Override
	public SQLiteDatabase getReadableDatabase() {
		return super.getReadableDatabase();
	}

	@Override
	public SQLiteDatabase getWritableDatabase() {
		return super.getWritableDatabase();
	}
	
	/**
	 * Writes one placeholder row of empty strings, zeros and false into each of three tables
	 * inside a single transaction.
	 */
	private void seedDefaultRows(SQLiteDatabase db) {
		db.beginTransaction();
		ContentValues contentValues = new ContentValues();
		contentValues.clear();
		contentValues.put("collection_code", "");
		contentValues.put("create_time", "");
		contentValues.put("agent_name", "");
		contentValues.put("cashier_no", "");
		contentValues.put("agent_no", "");
		contentValues.put("need_check", 0);
		contentValues.put("type", "");
		contentValues.put("open_status", "");
		contentValues.put("activity_type","");
		contentValues.put("last_check_in_time","");
		contentValues.put("id", 0);
		contentValues.put("SN", "");
		contentValues.put("PSAM_NO", "");
		contentValues.put("agent_node", "");
		// SQLiteDatabase.insert reports a failed insert by returning -1 rather than by throwing.
		db.insert(DatabaseTables.DEVMANAGE_TABLE, null, contentValues);
		
		contentValues.clear();
		contentValues.put("terminalId", "");
		contentValues.put("typeName", "");
		contentValues.put("sn", "");
		contentValues.put("isClickSelection", false);
		contentValues.put("isClickCart", false);
		db.insert(DatabaseTables.DEVCANBACK_TABLE, null, contentValues);
		
		contentValues.clear();
		contentValues.put("snId", "");
		contentValues.put("sn", "");
		db.insert(DatabaseTables.DEVCANBACK_SN_TABLE, null, contentValues);
				
		db.setTransactionSuccessful();
		db.endTransaction();
	}

}
