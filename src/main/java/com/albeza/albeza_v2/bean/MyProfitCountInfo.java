/*
 * Models a three-level tree of amount entries. The top object holds a code, a message, a count and
 * a success flag, plus a list of Data nodes; each Data holds a list of Children, and each Children
 * holds a list of ChildrenExp leaves. Every level carries the same showKey, showName, amount and
 * directly values, and all amounts are Strings. A caller walks the tree through getData,
 * getChildren and getChildrenExpList, and each of these returns null if it was never set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MyProfitCountInfo implements Serializable {

    private int code;
    private String message;
    private List<Data> data;
    /**
     * count is stored as a String here, unlike the int count in NewMyAccountRsBean and
     * PubDataInfo, so any numeric use needs parsing first.
     */
    private String count;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Each node type and its nested types implement Serializable, so the whole tree can go through
     * Java serialization together. A non-serializable element placed anywhere in the tree would
     * stop that.
     */
    public static class Data implements Serializable {
        private String showKey;
        private String showName;
        private String amount;
        private boolean directly;

        /**
         * Second level of the tree. It is null rather than empty when no children were set, so
         * loops over it need a null check.
         */
        private List<Children> children;

        public String getShowKey() {
            return showKey;
        }

        public void setShowKey(String showKey) {
            this.showKey = showKey;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public boolean isDirectly() {
            return directly;
        }

        public void setDirectly(boolean directly) {
            this.directly = directly;
        }

        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        public static class Children implements Serializable{

            private String showKey;
            private String showName;
            private String amount;
            /**
             * Explicitly false, which matches the Java default that Data.directly gets without an
             * initializer.
             */
            private boolean directly = false;
            /**
             * Starts false and changes only through setShowExp. The isShowExp/setShowExp pair
             * follows the boolean accessor pattern for a property named showExp, while the field
             * itself keeps the is prefix.
             */
            private boolean isShowExp = false;

            /**
             * Third and last level of the tree. ChildrenExp holds no list of its own, so the tree
             * ends there.
             */
            private List<ChildrenExp> childrenExpList;

            public String getShowKey() {
                return showKey;
            }

            public void setShowKey(String showKey) {
                this.showKey = showKey;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public boolean isDirectly() {
                return directly;
            }

            public void setDirectly(boolean directly) {
                this.directly = directly;
            }

            public boolean isShowExp() {
                return isShowExp;
            }

            public void setShowExp(boolean showExp) {
                isShowExp = showExp;
            }

            public List<ChildrenExp> getChildrenExpList() {
                return childrenExpList;
            }

            public void setChildrenExpList(List<ChildrenExp> childrenExpList) {
                this.childrenExpList = childrenExpList;
            }

            public static class ChildrenExp implements Serializable {
                private String showKey;
                private String showName;
                private String amount;
                private boolean directly = false;

                public String getShowKey() {
                    return showKey;
                }

                public void setShowKey(String showKey) {
                    this.showKey = showKey;
                }

                public String getShowName() {
                    return showName;
                }

                public void setShowName(String showName) {
                    this.showName = showName;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public boolean isDirectly() {
                    return directly;
                }

                public void setDirectly(boolean directly) {
                    this.directly = directly;
                }
            }
        }
    }
}
