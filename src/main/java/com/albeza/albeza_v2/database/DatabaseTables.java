/*
 * Holds the names of four SQLite tables and a CREATE TABLE IF NOT EXISTS statement for each, built
 * as StringBuffer chains that the database helper turns into SQL with toString(). Because every
 * statement carries IF NOT EXISTS, the helper can run the same string on first creation and again
 * during upgrades without failing on a table that already exists.
 */
package com.albeza.albeza_v2.database;

/**
 * 数据库表
 */
public class DatabaseTables {
	/**
	 * Table names are plain constants so that the CREATE statements and callers that insert rows
	 * refer to the same identifiers.
	 */
	public static final String DEVMANAGE_TABLE = "devmanage_table";
	public static final String DEVCANBACK_TABLE = "devcanback_table";
	public static final String DEVCANBACK_SN_TABLE = "devcanback_sn_table";
	public static final String ACTIVATION_CODE_TABLE = "activation_code_table";
		
	/**
	 * SQLite has no separate boolean storage class, so a column declared boolean, such as
	 * isClickSelection, gets numeric affinity and holds integers.
	 */
	public static final StringBuffer CREATE_DEVMANAGE_SQL = new StringBuffer()
		.append("CREATE TABLE IF NOT EXISTS ")
		.append(DatabaseTables.DEVMANAGE_TABLE + "(")
		.append("id integer,")
		.append("collection_code text,")
		.append("merchant_no text,")
		.append("create_time text,")
		.append("agent_name text,")
		.append("cashier_no text,")
		.append("merchant_name text,")
		.append("agent_no text,")
		.append("need_check integer,")
		.append("type text,")
		.append("terminal_id text,")
		.append("open_status text,")
		.append("start_time text,")
		.append("isClickSelection boolean,")
		.append("bp_id text,")
		.append("activity_type text,")
		.append("last_check_in_time text,")
		.append("SN text,")
		.append("PSAM_NO text,")
		.append("agent_node text")
		.append(")");
	
	public static final StringBuffer CREATE_DEVCANBACK_SQL = new StringBuffer()
		.append("CREATE TABLE IF NOT EXISTS ")
		.append(DatabaseTables.DEVCANBACK_TABLE + "(")
		.append("terminalId text,")
		.append("typeName text,")
		.append("SN text,")
		.append("isClickSelection boolean")
		.append(")");
	
	/**
	 * Only two text columns are declared, snId and SN.
	 */
	public static final StringBuffer CREATE_DEVCANBACK_SN_SQL = new StringBuffer()
		.append("CREATE TABLE IF NOT EXISTS ")
		.append(DatabaseTables.DEVCANBACK_SN_TABLE + "(")
		.append("snId text,")
		.append("SN text")
		.append(")");
	
	/**
	 * The table has a single text column, id.
	 */
	public static final StringBuffer CREATE_ACTIVATION_CODE_SQL = new StringBuffer()
		.append("CREATE TABLE IF NOT EXISTS ")
		.append(DatabaseTables.ACTIVATION_CODE_TABLE + "(")
		.append("id text")
		.append(")");
}
