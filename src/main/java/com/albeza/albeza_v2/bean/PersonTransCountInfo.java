/*
 * Holds a three-level tree of amounts. Data has a name, a showKey, an amount, a directly flag and
 * a list of Children1. Each Children1 adds a count and a showExp flag to its name and amount and
 * holds a list of Children2. Each Children2 is a leaf with a name, an amount and a count, while
 * the top level has an amount but no count. Nothing here checks that a parent's amount equals its
 * children's amounts.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonTransCountInfo implements Serializable {
    public static class Data implements Serializable {
        private String showName;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        private String showKey;

        public String getShowKey() {
            return showKey;
        }

        public void setShowKey(String showKey) {
            this.showKey = showKey;
        }

        /**
         * To total two children with amounts "1.5" and "2", a caller must parse each to get 3.5,
         * since the String type allows no arithmetic.
         */
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        private boolean directly;

        public boolean isDirectly() {
            return directly;
        }

        public void setDirectly(boolean directly) {
            this.directly = directly;
        }

        /**
         * Although the field and its accessors are named children, the element type is Children1,
         * whose own children list holds Children2.
         */
        private List<Children1> children;

        public List<Children1> getChildren() {
            return children;
        }

        public void setChildren(List<Children1> children) {
            this.children = children;
        }

        public static class Children1 implements Serializable {
            private String showName;

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            private String amount;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            private String count;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            /**
             * Primitive, so it reads false until set; it is only stored and returned here.
             */
            private boolean showExp;

            public boolean isShowExp() {
                return showExp;
            }

            public void setShowExp(boolean showExp) {
                this.showExp = showExp;
            }

            /**
             * Shares the name getChildren with Data's accessor but returns Children2 items one
             * level deeper; each list is null until set.
             */
            private List<Children2> children;

            public List<Children2> getChildren() {
                return children;
            }

            public void setChildren(List<Children2> children) {
                this.children = children;
            }

            public static class Children2 implements Serializable {

                private String showName;

                public String getShowName() {
                    return showName;
                }

                public void setShowName(String showName) {
                    this.showName = showName;
                }

                private String amount;

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                private String count;

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }
            }
        }
    }
}
