/*
 * Keeps one shared SQLite connection and offers read and write helpers over four tables:
 * devmanage_table for full device rows, devcanback_table and devcanback_sn_table keyed by SN, and
 * activation_code_table, which holds each code in its id column. getInstance opens the connection
 * once through PerAgentDatabaseHelper and returns a shared manager; every other method works on
 * the static db, so getInstance must run first, and after close2 it must run again. Device rows
 * are copied column by column to and from DevicesManageListInfo.DataBean, with the selection flag
 * stored as the text "true" or "false". The batch methods run the single-row save or insert
 * helpers inside one transaction.
 */
package com.albeza.albeza_v2.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;

public class DeviceDbManager {
    private String TAG = "DbUtil";

    /**
     * Static, so every DeviceDbManager instance shares this connection; only getInstance assigns
     * it and only close2 sets it back to null.
     */
    private static SQLiteDatabase db;
    private static DeviceDbManager dBAPI;
    private static Context mContext;
    /**
     * Reused ContentValues for saveDevice and insertDevice; each of those clears it before filling
     * it, so columns from an earlier call are not carried into the next insert.
     */
    ContentValues values;
    private final int pageSize = 20;

    public DeviceDbManager() {
        values = new ContentValues();
    }

    /**
     * The context is stored on every call, but dbpath is used only when no connection is open yet;
     * a second call with another path still returns the connection opened for the first path,
     * unless close2 ran in between.
     */
    public static DeviceDbManager getInstance(Context context, String dbpath) {
        mContext = context;
        if (db == null) {
            PerAgentDatabaseHelper helper = new PerAgentDatabaseHelper(context, dbpath);
            // getWritableDatabase opens the file for reading and writing, creating it through the
            // helper if needed; the connection stays open until close2.
            db = helper.getWritableDatabase();// 创建可读可写数据库连接
        }
        if (dBAPI == null) {
            // The manager object itself is created once and is not reset by close2, so the same
            // instance is returned after a reopen.
            dBAPI = new DeviceDbManager();
        }
        // Asks SQLite to free memory it does not need; this runs on every getInstance call, not
        // only when the connection is first opened.
        SQLiteDatabase.releaseMemory();
        return dBAPI;
    }

    /*------------------------------------------------------关闭数据库操作-----------------------------------------------------------*/
    public void close2() {
        // Empties the three device tables before closing, so their rows do not survive a close and
        // reopen; activation_code_table is left untouched.
        if (db != null) {
            if (db.isOpen()) {
                clearDevices();
                clearCanBack();
                clearCanBackSn();
                db.close();// 关闭连接
            }
            // Clearing the static reference lets the next getInstance open a fresh connection;
            // instance methods called before that would find db null.
            db = null;
            System.out.println("----------------关闭数据库操作 close() DB------------------");
        }
    }

    /*------------------------------------------------------表操作-----------------------------------------------------------*/
    public void saveDevice(DevicesManageListInfo.DataBean device) {
        if (device == null)
            return;

        // queryDeviceMap(1, SN) looks up rows matching this SN; if, say, two rows share SN "A",
        // the delete removes both and the insert below leaves exactly one.
        if (queryDeviceMap(1, device.getSN()).size() > 0) {
            String whereClause = "SN=?";
            // String.valueOf turns a null SN into the text "null", so a null SN matches only rows
            // whose SN column holds that text, not SQL NULL rows.
            String[] whereArgs = {String.valueOf(device.getSN())};
            int delete = db.delete("devmanage_table", whereClause, whereArgs);
        }
        values.clear();
        values.put("id", device.getId());
        values.put("collection_code", device.getCollection_code());
        values.put("create_time", device.getCreate_time());

        values.put("agent_name", device.getAgent_name());
        values.put("cashier_no", device.getCashier_no());
        values.put("agent_no", device.getAgent_no());
        values.put("need_check", device.getNeed_check());

        values.put("type", device.getType());
        values.put("open_status", device.getOpen_status());
        values.put("activity_type", device.getActivity_type());
        values.put("terminal_id", device.getTerminal_id());

        values.put("last_check_in_time", device.getLast_check_in_time());
        values.put("SN", device.getSN());
        values.put("PSAM_NO", device.getPSAM_NO());
        values.put("agent_node", device.getAgent_node());
        // The flag is written as the text "true" or "false"; querySelectedDevices depends on this
        // exact text when it filters on "true".
        values.put("isClickSelection", String.valueOf(device.getClickSelection()));

        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed; it reports the
        // failure that way instead of throwing.
        long l = db.insert("devmanage_table", null, values);
    }

    /**
     * Plain insert with the same column mapping as saveDevice; unlike saveDevice it does not first
     * remove a row that already has this SN.
     */
    public void insertDevice(DevicesManageListInfo.DataBean device) {
        if (device == null) {
            return;
        } else {
            values.clear();
            values.put("id", device.getId());
            values.put("collection_code", device.getCollection_code());
            values.put("create_time", device.getCreate_time());

            values.put("agent_name", device.getAgent_name());
            values.put("cashier_no", device.getCashier_no());
            values.put("agent_no", device.getAgent_no());
            values.put("need_check", device.getNeed_check());

            values.put("type", device.getType());
            values.put("open_status", device.getOpen_status());
            values.put("activity_type", device.getActivity_type());
            values.put("terminal_id", device.getTerminal_id());

            values.put("last_check_in_time", device.getLast_check_in_time());
            values.put("SN", device.getSN());
            values.put("PSAM_NO", device.getPSAM_NO());
            values.put("agent_node", device.getAgent_node());
            values.put("isClickSelection", String.valueOf(device.getClickSelection()));

            db.insert("devmanage_table", null, values);

        }
    }

    /**
     * 批量插入数据
     */
    public boolean batchInsertDevices(Map<String, DevicesManageListInfo.DataBean> deviceMap) {
        // The result is false only for a null or empty map; for any non-empty map it becomes true
        // after the transaction ends, whether or not the rows were committed.
        Boolean isAdd = false;
        if (deviceMap == null || deviceMap.size() == 0) {
            return isAdd;
        } else {
            try {
                // Groups all inserts in one transaction; they are committed at endTransaction only
                // if setTransactionSuccessful was reached, so an exception thrown partway rolls
                // back every row inserted so far.
                db.beginTransaction();
                long startTime = System.currentTimeMillis();
                // Keys are only used to fetch the beans; the SN written to the table comes from
                // each bean, not from its key.
                Iterator iter = deviceMap.keySet().iterator();
                while (iter.hasNext()) {
                    String snKey = (String) iter.next();
                    DevicesManageListInfo.DataBean device = deviceMap.get(snKey);
                    // Null beans in the map are skipped inside insertDevice, so they do not end
                    // the batch.
                    insertDevice(device);
                }
                // Logs how many milliseconds the loop of inserts took, measured before the commit.
                Logger.d(" 插入数据耗时 -->>> " + (System.currentTimeMillis() - startTime) + "ms");
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // endTransaction runs in finally so the transaction is always closed, committing
                // or rolling back depending on whether it was marked successful.
                db.endTransaction();
            }
            isAdd = true;
        }
        return isAdd;
    }

    /**
     * 批量插入数据
     */
    public boolean batchSaveDevices(List<DevicesManageListInfo.DataBean> deviceList) {
        // Same return rule as batchInsertDevices: true for any non-empty list, false for a null or
        // empty one.
        Boolean isAdd = false;
        if (deviceList == null || deviceList.size() == 0) {
            return isAdd;
        } else {
            try {
                db.beginTransaction();
                for (DevicesManageListInfo.DataBean device : deviceList) {
                    // Each element goes through saveDevice, so the per-SN lookup and delete run
                    // inside this same transaction, and a later list entry with an SN already seen
                    // replaces the earlier one.
                    saveDevice(device);
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
            isAdd = true;
        }
        return isAdd;
    }


    /**
     * isNumber 0 reads every row and isNumber 1 reads only rows whose SN matches; any other value
     * runs no query. Rows are keyed by SN in the returned map, so rows sharing an SN collapse to
     * the last one read.
     */
    public Map<String, DevicesManageListInfo.DataBean> queryDeviceMap(int isNumber, String SN) {
        Map<String, DevicesManageListInfo.DataBean> deviceMap = new HashMap<String, DevicesManageListInfo.DataBean>();
        Cursor cursor = null;
        try {
            if (isNumber == 0) {
                cursor = db.query("devmanage_table", null, null, null, null, null, null);
            } else if (isNumber == 1) {
                // String.valueOf makes a null SN match the text "null" rather than SQL NULL.
                cursor = db.query("devmanage_table", null, "SN=?", new String[]{String.valueOf(SN)}, null, null, null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                // getCount is read again on every pass; moveToPosition(i) then positions the
                // cursor directly on row i.
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    DevicesManageListInfo.DataBean device = new DevicesManageListInfo.DataBean();
                    device.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    device.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
                    device.setCollection_code(cursor.getString(cursor.getColumnIndex("collection_code")));
                    device.setCreate_time(cursor.getString(cursor.getColumnIndex("create_time")));
                    device.setAgent_name(cursor.getString(cursor.getColumnIndex("agent_name")));
                    device.setCashier_no(cursor.getString(cursor.getColumnIndex("cashier_no")));
                    // agent_no is set twice from the same column; the second call writes the same
                    // value.
                    device.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
                    device.setNeed_check(cursor.getInt(cursor.getColumnIndex("need_check")));
                    device.setType(cursor.getString(cursor.getColumnIndex("type")));
                    device.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminal_id")));
                    device.setOpen_status(cursor.getString(cursor.getColumnIndex("open_status")));
                    device.setActivity_type(cursor.getString(cursor.getColumnIndex("activity_type")));
                    device.setLast_check_in_time(cursor.getString(cursor.getColumnIndex("last_check_in_time")));
                    device.setSN(cursor.getString(cursor.getColumnIndex("SN")));
                    device.setPSAM_NO(cursor.getString(cursor.getColumnIndex("PSAM_NO")));
                    device.setAgent_node(cursor.getString(cursor.getColumnIndex("agent_node")));
                    // parseBoolean gives true only for the text "true", ignoring case; null or any
                    // other text yields false.
                    device.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));
                    deviceMap.put(device.getSN(), device);
                }
            }
            cursor.close();
        } catch (SQLiteException e) {
            // Only SQLiteException is caught and logged; the map built so far, possibly empty, is
            // still returned.
            LogUtils.e(e.getMessage());
        }
        return deviceMap;
    }

    /**
     * 获取所有数据（页码为0时），否则按页获取，每页10条
     */
    public List<DevicesManageListInfo.DataBean> queryDevices(int currentPage) {
        // currentPage 0 returns every row; any other page returns a 10-row slice through a LIMIT
        // "offset,count" string.
        List<DevicesManageListInfo.DataBean> deviceList = new ArrayList<DevicesManageListInfo.DataBean>();
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = null;
        String limit = null;
        try {
            Cursor cursor = null;
            if (currentPage == 0) {
                cursor = db.query("devmanage_table", //要查询的表名
                        null, //要查询的列名
                        selection, //查询条件
                        selectionArgs, //查询条件的参数
                        groupBy, //分组
                        having, //分组条件
                        orderBy //排序
                );
            } else {
                // Offset is (page - 1) * 10, so page 1 gives "0,10" and page 3 gives "20,10",
                // which are rows 21 to 30. No orderBy is given, so which rows fall on a page
                // follows SQLite's unspecified row order.
                limit = (currentPage - 1) * 10 + ",10";
                cursor = db.query("devmanage_table", //要查询的表名
                        null, //要查询的列名
                        selection, //查询条件
                        selectionArgs, //查询条件的参数
                        groupBy, //分组
                        having, //分组条件
                        orderBy, //排序
                        limit
                );
            }
            if (cursor != null && cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    DevicesManageListInfo.DataBean device = new DevicesManageListInfo.DataBean();
                    device.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    device.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
                    device.setCollection_code(cursor.getString(cursor.getColumnIndex("collection_code")));
                    device.setCreate_time(cursor.getString(cursor.getColumnIndex("create_time")));
                    device.setAgent_name(cursor.getString(cursor.getColumnIndex("agent_name")));
                    device.setCashier_no(cursor.getString(cursor.getColumnIndex("cashier_no")));
                    device.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
                    device.setNeed_check(cursor.getInt(cursor.getColumnIndex("need_check")));
                    device.setType(cursor.getString(cursor.getColumnIndex("type")));
                    device.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminal_id")));
                    device.setOpen_status(cursor.getString(cursor.getColumnIndex("open_status")));
                    device.setActivity_type(cursor.getString(cursor.getColumnIndex("activity_type")));
                    device.setLast_check_in_time(cursor.getString(cursor.getColumnIndex("last_check_in_time")));
                    device.setSN(cursor.getString(cursor.getColumnIndex("SN")));
                    device.setPSAM_NO(cursor.getString(cursor.getColumnIndex("PSAM_NO")));
                    device.setAgent_node(cursor.getString(cursor.getColumnIndex("agent_node")));
                    device.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));
                    // Unlike queryDeviceMap, rows go into a list, so rows that share an SN are all
                    // kept.
                    deviceList.add(device);
                }
            }
            cursor.close();
        } catch (SQLiteException e) {
            LogUtils.e(e.getMessage());
        }
        return deviceList;
    }

    /**
     * 获取所有已选中的数据
     */
    public List<DevicesManageListInfo.DataBean> querySelectedDevices() {
        // Returns every devmanage_table row whose flag is the stored text "true"; rows written
        // with "false" or any other text are left out.
        List<DevicesManageListInfo.DataBean> deviceList = new ArrayList<DevicesManageListInfo.DataBean>();
        String selection = "isClickSelection" + " = ?";
        // Compared as text, which matches what String.valueOf writes in saveDevice, insertDevice
        // and updateDevice.
        String[] selectionArgs = {"true"};
        String groupBy = null;
        String having = null;
        String orderBy = null;
        try {
            Cursor cursor = db.query("devmanage_table", //要查询的表名
                    null, //要查询的列名
                    selection, //查询条件
                    selectionArgs, //查询条件的参数
                    groupBy, //分组
                    having, //分组条件
                    orderBy //排序
            );
            if (cursor != null && cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    DevicesManageListInfo.DataBean device = new DevicesManageListInfo.DataBean();
                    device.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    device.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
                    device.setCollection_code(cursor.getString(cursor.getColumnIndex("collection_code")));
                    device.setCreate_time(cursor.getString(cursor.getColumnIndex("create_time")));
                    device.setAgent_name(cursor.getString(cursor.getColumnIndex("agent_name")));
                    device.setCashier_no(cursor.getString(cursor.getColumnIndex("cashier_no")));
                    device.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
                    device.setNeed_check(cursor.getInt(cursor.getColumnIndex("need_check")));
                    device.setType(cursor.getString(cursor.getColumnIndex("type")));
                    device.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminal_id")));
                    device.setOpen_status(cursor.getString(cursor.getColumnIndex("open_status")));
                    device.setActivity_type(cursor.getString(cursor.getColumnIndex("activity_type")));
                    device.setLast_check_in_time(cursor.getString(cursor.getColumnIndex("last_check_in_time")));
                    device.setSN(cursor.getString(cursor.getColumnIndex("SN")));
                    device.setPSAM_NO(cursor.getString(cursor.getColumnIndex("PSAM_NO")));
                    device.setAgent_node(cursor.getString(cursor.getColumnIndex("agent_node")));
                    device.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));
                    deviceList.add(device);
                }
            }
            cursor.close();
        } catch (SQLiteException e) {
            LogUtils.e(e.getMessage());
        }
        return deviceList;
    }

    /**
     * 修改数据
     *
     * @param device
     */
    public void updateDevice(DevicesManageListInfo.DataBean device) {

        // Rewrites every column, SN included, of each row whose SN equals the bean's SN; when no
        // row matches, update changes nothing and returns 0. A null bean does nothing.
        if (device == null)
            return;
        // A local ContentValues, so this method does not share state with saveDevice or
        // insertDevice.
        ContentValues values = new ContentValues();
        values.clear();
        values.put("id", device.getId());
        values.put("collection_code", device.getCollection_code());
        values.put("create_time", device.getCreate_time());

        values.put("agent_name", device.getAgent_name());
        values.put("cashier_no", device.getCashier_no());
        values.put("agent_no", device.getAgent_no());
        values.put("need_check", device.getNeed_check());

        values.put("type", device.getType());
        values.put("open_status", device.getOpen_status());
        values.put("activity_type", device.getActivity_type());
        values.put("terminal_id", device.getTerminal_id());

        values.put("last_check_in_time", device.getLast_check_in_time());
        values.put("SN", device.getSN());
        values.put("PSAM_NO", device.getPSAM_NO());
        values.put("agent_node", device.getAgent_node());
        // Stored as the text "true" or "false" through String.valueOf, as in the insert paths.
        values.put("isClickSelection", String.valueOf(device.getClickSelection()));

        String whereClause = "SN" + "=?";
        String[] whereArgs = {String.valueOf(device.getSN())};
        // update returns how many rows changed; duplicate SN rows are all updated with the same
        // values.
        int update = db.update("devmanage_table", values, whereClause, whereArgs);
    }

    /**
     * 根据SN查询 一条记录
     *
     * @param SN
     * @return
     */
    public DevicesManageListInfo.DataBean queryDeviceBySn(String SN, int isSync) {
        // Looks up rows by SN and builds a bean from the first one only; the result is null when
        // nothing matches.
        Cursor cursor = db.query("devmanage_table", //要查询的表名
                null, //要查询的列名
                "SN" + "=?", //查询条件
                new String[]{String.valueOf(SN)}, //查询条件的参数
                null, //分组
                null, //分组条件
                null);
        DevicesManageListInfo.DataBean device = null;
        // A fresh cursor starts before the first row, so moveToNext lands on the first match or
        // returns false for none.
        if (cursor.moveToNext()) {
            device = new DevicesManageListInfo.DataBean();
            device.setId(cursor.getInt(cursor.getColumnIndex("id")));
            device.setCollection_code(cursor.getString(cursor.getColumnIndex("collection_code")));
            device.setCreate_time(cursor.getString(cursor.getColumnIndex("create_time")));
            device.setAgent_name(cursor.getString(cursor.getColumnIndex("agent_name")));
            device.setCashier_no(cursor.getString(cursor.getColumnIndex("cashier_no")));
            device.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
            device.setNeed_check(cursor.getInt(cursor.getColumnIndex("need_check")));
            device.setType(cursor.getString(cursor.getColumnIndex("type")));
            device.setOpen_status(cursor.getString(cursor.getColumnIndex("open_status")));
            device.setActivity_type(cursor.getString(cursor.getColumnIndex("activity_type")));
            device.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminal_id")));
            device.setLast_check_in_time(cursor.getString(cursor.getColumnIndex("last_check_in_time")));
            device.setSN(cursor.getString(cursor.getColumnIndex("SN")));
            device.setPSAM_NO(cursor.getString(cursor.getColumnIndex("PSAM_NO")));
            device.setAgent_node(cursor.getString(cursor.getColumnIndex("agent_node")));
            device.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));
        }
        cursor.close();
        return device;
    }

    /**
     * 根据SN查询 是否有此记录
     *
     * @param SN
     * @return
     */
    public boolean hasDevice(String SN) {
        // True when at least one devmanage_table row has this SN; the trailing space in the where
        // clause has no effect on the SQL.
        Cursor cursor = db.query("devmanage_table", //要查询的表名
                null, //要查询的列名
                "SN" + "=? ", //查询条件
                new String[]{String.valueOf(SN)}, //查询条件的参数
                null, //分组
                null, //分组条件
                null);

        boolean result = cursor.getCount() > 0 ? true : false;
        return result;
    }

    /**
     * 根据SN 删除一条记录
     *
     * @param SN
     */
    public void deleteDevice(String SN) {
        String whereClause = "SN" + "=? ";
        // The SN is passed as given here, without the String.valueOf used by the lookup methods.
        String[] whereArgs = {SN};
        int delete = db.delete("devmanage_table", whereClause, whereArgs);
    }

    /**
     * 清空表
     */
    public void clearDevices() {

        // A null where clause deletes every row in devmanage_table.
        int delete = db.delete("devmanage_table", null, null);
    }

    /*------------------------------------------------------表操作-----------------------------------------------------------*/
    public Map<String, DevicesManageListInfo.DataBean> queryCanBackMap(int isNumber, String SN) {
        // Same isNumber rule as queryDeviceMap, but reads devcanback_table and fills only terminal
        // id, type, SN and the selection flag; the other bean fields keep their defaults.
        Map<String, DevicesManageListInfo.DataBean> deviceMap = new HashMap<String, DevicesManageListInfo.DataBean>();
        Cursor cursor = null;
        try {
            if (isNumber == 0) {
                cursor = db.query("devcanback_table", null, null, null, null, null, null);
            } else if (isNumber == 1) {
                cursor = db.query("devcanback_table", null, "SN=?", new String[]{String.valueOf(SN)}, null, null, null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    DevicesManageListInfo.DataBean device = new DevicesManageListInfo.DataBean();
                    // This table names the column terminalId, while devmanage_table uses
                    // terminal_id.
                    device.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminalId")));
                    device.setType(cursor.getString(cursor.getColumnIndex("type")));
                    device.setSN(cursor.getString(cursor.getColumnIndex("SN")));
                    device.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));
                    deviceMap.put(device.getSN(), device);
                }
            }
            cursor.close();
        } catch (SQLiteException e) {
            LogUtils.e(e.getMessage());
        }
        return deviceMap;
    }

    /**
     * 修改数据
     *
     * @param device
     */
    public void updateCanBack(DevicesManageListInfo.DataBean device) {

        // Rewrites terminalId, type, SN and the flag for every devcanback_table row with the
        // bean's SN; a null bean does nothing.
        if (device == null)
            return;
        ContentValues values = new ContentValues();
        values.clear();
        values.put("terminalId", device.getTerminal_id());
        values.put("type", device.getType());
        values.put("SN", device.getSN());
        values.put("isClickSelection", String.valueOf(device.getClickSelection()));

        String whereClause = "SN" + "=?";
        String[] whereArgs = {String.valueOf(device.getSN())};
        int update = db.update("devcanback_table", values, whereClause, whereArgs);
    }

    /**
     * 根据SN查询 一条记录
     *
     * @param SN
     * @return
     */
    public DevicesManageListInfo.DataBean queryCanBack(String SN, int isSync) {
        // Returns a bean built from the first devcanback_table row with this SN, holding only the
        // four stored fields, or null when none matches.
        Cursor cursor = db.query("devcanback_table", //要查询的表名
                null, //要查询的列名
                "SN" + "=?", //查询条件
                new String[]{String.valueOf(SN)}, //查询条件的参数
                null, //分组
                null, //分组条件
                null);
        DevicesManageListInfo.DataBean device = null;
        if (cursor.moveToNext()) {
            device = new DevicesManageListInfo.DataBean();
            device.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminalId")));
            device.setType(cursor.getString(cursor.getColumnIndex("type")));
            device.setSN(cursor.getString(cursor.getColumnIndex("SN")));
            device.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));
        }
        cursor.close();
        return device;
    }

    /**
     * 根据SN查询 是否有此记录
     *
     * @param SN
     * @return
     */
    public boolean hasCanBack(String SN) {
        // True when devcanback_table has at least one row with this SN.
        Cursor cursor = db.query("devcanback_table", //要查询的表名
                null, //要查询的列名
                "SN" + "=? ", //查询条件
                new String[]{String.valueOf(SN)}, //查询条件的参数
                null, //分组
                null, //分组条件
                null);

        boolean result = cursor.getCount() > 0 ? true : false;
        return result;
    }

    /**
     * 根据SN 删除一条记录
     *
     * @param SN
     */
    public void deleteCanBack(String SN) {
        String whereClause = "SN" + "=? ";
        String[] whereArgs = {SN};
        // Deletes every devcanback_table row with this SN; update and delete both match on SN.
        int delete = db.delete("devcanback_table", whereClause, whereArgs);
    }

    /**
     * 清空表
     */
    public void clearCanBack() {

        // A null where clause empties devcanback_table.
        int delete = db.delete("devcanback_table", null, null);
    }

    /*------------------------------------------------------表操作-----------------------------------------------------------*/
    public void saveCanBackSn(String canBackSn) {
        // Writes one row into devcanback_sn_table with the same string in snId and SN. A null
        // value does nothing.
        if (canBackSn == null)
            return;

        // The existence check reads devcanback_table through queryCanBackMap, so the delete from
        // devcanback_sn_table below runs only when devcanback_table already has a row with this
        // SN.
        if (queryCanBackMap(1, canBackSn).size() > 0) {
            String whereClause = "SN=?";
            String[] whereArgs = {String.valueOf(canBackSn)};
            int delete = db.delete("devcanback_sn_table", whereClause, whereArgs);
        }
        ContentValues values = new ContentValues();
        values.clear();
        values.put("snId", canBackSn);
        values.put("SN", canBackSn);

        long l = db.insert("devcanback_sn_table", null, values);
    }

    /**
     * 批量插入数据
     */
    public boolean batchSaveCanBackSn(Map<String, Object> snMap) {
        // Only the map's keys are saved; the values are never read. Returns true for any non-empty
        // map, as the other batch methods do.
        Boolean isAdd = false;
        if (snMap == null || snMap.size() == 0) {
            return isAdd;
        } else {
            try {
                db.beginTransaction();
                Iterator iter = snMap.keySet().iterator();
                while (iter.hasNext()) {
                    String snKey = (String) iter.next();
                    // Each key goes through saveCanBackSn inside this one transaction, so every
                    // key is committed, or none is if an exception escapes.
                    saveCanBackSn(snKey);
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
            isAdd = true;
        }
        return isAdd;
    }

    public Map<String, Object> queryCanBackSnMap(int isNumber, String SN) {
        // Same isNumber rule as the other map queries; the result maps each snId to its SN, and
        // saveCanBackSn writes both as the same string.
        Map<String, Object> deviceMap = new HashMap<String, Object>();
        Cursor cursor = null;
        try {
            if (isNumber == 0) {
                cursor = db.query("devcanback_sn_table", null, null, null, null, null, null);
            } else if (isNumber == 1) {
                cursor = db.query("devcanback_sn_table", null, "SN=?", new String[]{String.valueOf(SN)}, null, null, null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    // A one-entry map is built for each row and merged with putAll, so a repeated
                    // snId keeps the SN of the last row read.
                    Map<String, String> canBackSnMap = new HashMap<String, String>();
                    canBackSnMap.put(cursor.getString(cursor.getColumnIndex("snId")), cursor.getString(cursor.getColumnIndex("SN")));
                    deviceMap.putAll(canBackSnMap);
                }
            }
            cursor.close();
        } catch (SQLiteException e) {
            LogUtils.e(e.getMessage());
        }
        return deviceMap;
    }

    /**
     * 清空表
     */
    public void clearCanBackSn() {

        // A null where clause empties devcanback_sn_table.
        int delete = db.delete("devcanback_sn_table", null, null);
    }

    public void clearAll() {
        // SQLiteDatabase.delete adds a WHERE only for a non-empty clause, so the empty string with
        // no arguments deletes all rows from each of the three tables; activation_code_table is
        // not cleared here.
        int delete = db.delete("devmanage_table", "", new String[]{});
        int delete2 = db.delete("devcanback_table", "", new String[]{});
        int delete4 = db.delete("devcanback_sn_table", "", new String[]{});
    }

    /**
     * 保存激活码
     *
     * @param activationCode
     */
    public void saveActivationCode(String activationCode) {
        // A null or empty code does nothing; TextUtils.isEmpty already covers null, so the first
        // test just repeats it.
        if (activationCode == null || TextUtils.isEmpty(activationCode))
            return;

        ContentValues values = new ContentValues();
        values.clear();
        values.put("id", activationCode);
        try {
            // Deleting an existing match before the insert keeps at most one row per code, even
            // when the same code is saved twice.
            if (hasActivationCode(activationCode))
                deleteActivationCode(activationCode);
            long l = db.insert("activation_code_table", null, values);
        } catch (SQLiteException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 删除激活码
     *
     * @param activationCode
     */
    public void deleteActivationCode(String activationCode) {
        // Deletes by id only after hasActivationCode confirms a match, so an absent code leads to
        // no delete call.
        if (activationCode == null || TextUtils.isEmpty(activationCode))
            return;
        try {
            if (hasActivationCode(activationCode)) {
                String whereClause = "id" + "=?";
                String[] whereArgs = {String.valueOf(activationCode)};
                int delete = db.delete("activation_code_table", whereClause, whereArgs);
            }
        } catch (SQLiteException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 是否存在该激活码
     *
     * @param activationCode
     */
    public boolean hasActivationCode(String activationCode) {
        // A match counts only if the first returned row has a non-empty id; since the lookup uses
        // a non-empty code, any matching row returns true.
        if (activationCode == null || TextUtils.isEmpty(activationCode))
            return false;
        try {
            Cursor cursor = db.query("activation_code_table", null, "id" + "=?", new String[]{activationCode}, null, null, null);
            String id = null;
            if (cursor.moveToFirst())
                id = cursor.getString(cursor.getColumnIndex("id"));
            if (!TextUtils.isEmpty(id)) {
                return true;
            }
        } catch (SQLiteException e) {
            // A failed query is logged and reported as false, the same answer as no match.
            LogUtils.e(e.getMessage());
        }
        return false;
    }

    /**
     * 获取所有激活码
     *
     * @return
     */
    public List<String> queryActivationCodes() {
        // Returns every stored code in the cursor's order; the list is empty when the table has no
        // rows or the query fails.
        List<String> activationCodeList = new ArrayList<String>();
        try {
            Cursor cursor = null;
            cursor = db.query("activation_code_table", //要查询的表名
                    null, //要查询的列名
                    null, //查询条件
                    null, //查询条件的参数
                    null, //分组
                    null, //分组条件
                    null //排序
            );
            if (cursor != null && cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    String activationCode = cursor.getString(cursor.getColumnIndex("id"));
                    activationCodeList.add(activationCode);
                }
            }
            cursor.close();
        } catch (SQLiteException e) {
            LogUtils.e(e.getMessage());
        }
        return activationCodeList;
    }

    /**
     * 清空激活码表
     */
    public void clearActivationCodes() {
        // A null where clause empties activation_code_table; none of the other clear methods touch
        // this table.
        int delete = db.delete("activation_code_table", null, null);
    }

}
