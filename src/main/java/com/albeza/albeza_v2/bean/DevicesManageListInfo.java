/*
 * Describes one device in a managed-device list through the nested DataBean, which holds
 * identifiers, owner and merchant details, status text and a selection flag. Each field has a
 * plain getter and setter with no checks, and the outer class has no fields of its own. Most
 * values are strings, while id and need_check are ints that read 0 until set, and clickSelection
 * is a boolean that reads false until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DevicesManageListInfo implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * id is a primitive int, so an unset DataBean reports 0 here, which cannot be told apart
         * from an id that really is 0.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private String collection_code;

        public String getCollection_code() {
            return collection_code;
        }

        public void setCollection_code(String collection_code) {
            this.collection_code = collection_code;
        }

        /**
         * Times such as create_time and last_check_in_time are kept as raw strings, so any parsing
         * or formatting, and the handling of null, falls to the caller.
         */
        private String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        private String agent_name;

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        private String cashier_no;

        public String getCashier_no() {
            return cashier_no;
        }

        public void setCashier_no(String cashier_no) {
            this.cashier_no = cashier_no;
        }

        private String agent_no;

        public String getAgent_no() {
            return agent_no;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        /**
         * need_check is an int rather than a boolean, so callers decide which values count as set;
         * an unset bean yields 0.
         */
        private int need_check;

        public int getNeed_check() {
            return need_check;
        }

        public void setNeed_check(int need_check) {
            this.need_check = need_check;
        }

        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String terminal_id;

        public String getTerminal_id() {
            return terminal_id;
        }

        public void setTerminal_id(String terminal_id) {
            this.terminal_id = terminal_id;
        }

        /**
         * open_status and activity_type are free text with no allowed set enforced here, so any
         * comparison must match the exact strings the setter received.
         */
        private String open_status;

        public String getOpen_status() {
            return open_status;
        }

        public void setOpen_status(String open_status) {
            this.open_status = open_status;
        }

        private String activity_type;

        public String getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        private String last_check_in_time;

        public String getLast_check_in_time() {
            return last_check_in_time;
        }

        public void setLast_check_in_time(String last_check_in_time) {
            this.last_check_in_time = last_check_in_time;
        }

        private String SN;

        public String getSN() {
            return SN;
        }

        public void setSN(String SN) {
            this.SN = SN;
        }

        private String PSAM_NO;

        public String getPSAM_NO() {
            return PSAM_NO;
        }

        public void setPSAM_NO(String PSAM_NO) {
            this.PSAM_NO = PSAM_NO;
        }

        private String agent_node;

        public String getAgent_node() {
            return agent_node;
        }

        public void setAgent_node(String agent_node) {
            this.agent_node = agent_node;
        }

        private String merchant_no;

        public String getMerchant_no() {
            return merchant_no;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }

        private String merchant_name;

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        /**
         * clickSelection is the only boolean field and is read through getClickSelection rather
         * than an is-prefixed getter; every newly created bean starts with it false.
         */
        private boolean clickSelection;

        public boolean getClickSelection() {
            return clickSelection;
        }

        public void setClickSelection(boolean clickSelection) {
            this.clickSelection = clickSelection;
        }
    }
}
