/*
 * Models a two-level tally. Data holds a display name, a count, a directly flag and a list of
 * Children, and each Children holds only a name and a count. Counts are Strings, so summing them
 * means parsing each one first. Nothing here checks that a parent's count matches its children's
 * counts.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonActiveCountInfo implements Serializable {
    public static class Data implements Serializable {
        private String showName;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        private String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Primitive boolean, so it reads false until setDirectly(true) is called.
         */
        private boolean directly;

        public boolean isDirectly() {
            return directly;
        }

        public void setDirectly(boolean directly) {
            this.directly = directly;
        }

        /**
         * The list reference is stored and returned as is, so edits made through getChildren
         * change this bean; it is null until set.
         */
        private List<Children> children;

        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        public static class Children implements Serializable {

            private String showName;

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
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
