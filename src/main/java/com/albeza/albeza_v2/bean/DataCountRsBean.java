/*
 * Holds a statistics response that does not extend JsonHeader and carries its own status fields:
 * code, count, message and success sit beside a data object. That object holds twelve figures
 * split by period (day, month, total) and by measure (active terminals, amount, new merchants,
 * terminals), all kept as strings.
 */
package com.albeza.albeza_v2.bean;

public class DataCountRsBean {

    /**
     * code and count are ints and success is a boolean, so when absent they read as 0 and false,
     * and a missing success flag cannot be told apart from an explicit false.
     */
    private int code;
    /**
     * count is independent of data; nothing here derives it from, or checks it against, the
     * figures in DataBean.
     */
    private int count;
    /**
     * Null until it is set, so getData() returns null on a response without data, and callers must
     * check it before reading any figure.
     */
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Neither this class nor its outer class implements Serializable, unlike most nested beans in
     * this package.
     */
    public static class DataBean {

        /**
         * No figure has an initializer, so an absent key leaves null rather than "0", and callers
         * that display or parse these values must handle null.
         */
        private String dayCountActiveTerminal;
        /**
         * The amount figures are strings too, so any sum, comparison or formatting needs parsing
         * first. The class does no arithmetic between day, month and total values, and nothing
         * ensures a total is at least its month or day value.
         */
        private String dayCountAmount;
        private String dayCountNewMerchant;
        private String dayCountTerminal;
        private String monthCountActiveTerminal;
        private String monthCountAmount;
        private String monthCountNewMerchant;
        private String monthCountTerminal;
        private String totalCountActiveTerminal;
        private String totalCountAmount;
        private String totalCountNewMerchant;
        private String totalCountTerminal;

        public String getDayCountActiveTerminal() {
            return dayCountActiveTerminal;
        }

        public void setDayCountActiveTerminal(String dayCountActiveTerminal) {
            this.dayCountActiveTerminal = dayCountActiveTerminal;
        }

        public String getDayCountAmount() {
            return dayCountAmount;
        }

        public void setDayCountAmount(String dayCountAmount) {
            this.dayCountAmount = dayCountAmount;
        }

        public String getDayCountNewMerchant() {
            return dayCountNewMerchant;
        }

        public void setDayCountNewMerchant(String dayCountNewMerchant) {
            this.dayCountNewMerchant = dayCountNewMerchant;
        }

        public String getDayCountTerminal() {
            return dayCountTerminal;
        }

        public void setDayCountTerminal(String dayCountTerminal) {
            this.dayCountTerminal = dayCountTerminal;
        }

        public String getMonthCountActiveTerminal() {
            return monthCountActiveTerminal;
        }

        public void setMonthCountActiveTerminal(String monthCountActiveTerminal) {
            this.monthCountActiveTerminal = monthCountActiveTerminal;
        }

        public String getMonthCountAmount() {
            return monthCountAmount;
        }

        public void setMonthCountAmount(String monthCountAmount) {
            this.monthCountAmount = monthCountAmount;
        }

        public String getMonthCountNewMerchant() {
            return monthCountNewMerchant;
        }

        public void setMonthCountNewMerchant(String monthCountNewMerchant) {
            this.monthCountNewMerchant = monthCountNewMerchant;
        }

        public String getMonthCountTerminal() {
            return monthCountTerminal;
        }

        public void setMonthCountTerminal(String monthCountTerminal) {
            this.monthCountTerminal = monthCountTerminal;
        }

        public String getTotalCountActiveTerminal() {
            return totalCountActiveTerminal;
        }

        public void setTotalCountActiveTerminal(String totalCountActiveTerminal) {
            this.totalCountActiveTerminal = totalCountActiveTerminal;
        }

        public String getTotalCountAmount() {
            return totalCountAmount;
        }

        public void setTotalCountAmount(String totalCountAmount) {
            this.totalCountAmount = totalCountAmount;
        }

        public String getTotalCountNewMerchant() {
            return totalCountNewMerchant;
        }

        public void setTotalCountNewMerchant(String totalCountNewMerchant) {
            this.totalCountNewMerchant = totalCountNewMerchant;
        }

        public String getTotalCountTerminal() {
            return totalCountTerminal;
        }

        public void setTotalCountTerminal(String totalCountTerminal) {
            this.totalCountTerminal = totalCountTerminal;
        }
    }
}
