/*
 * Nests team standard counts five levels deep. Data holds user and terminal counts and a list of
 * ListBean. Each ListBean holds a name, a showKey, a count, a directly flag and a list of
 * Children. Each Children holds a name, a count, a showExp flag and a list of Children1, and each
 * Children1 holds a name and a list of ChildrenBean leaves with a name and a count. Walking the
 * tree means calling getList, getChildren, getChildren1, getChildren and getChildren again,
 * null-checking each list because none is created by default.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonStandardCountTeamInfo implements Serializable {
    public static class Data implements Serializable {
        private String userCount;

        public String getUserCount() {
            return userCount;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }

        private String terminalCount;

        public String getTerminalCount() {
            return terminalCount;
        }

        public void setTerminalCount(String terminalCount) {
            this.terminalCount = terminalCount;
        }

        /**
         * The stored reference is returned as is, so changes to the returned list change Data;
         * null here means no rows were set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Has the same fields as the ListBean in PersonActiveCountTeamInfo but is a distinct type,
         * so values cannot be passed between the two.
         */
        public static class ListBean implements Serializable {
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

            private String count;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            private boolean directly;

            public boolean isDirectly() {
                return directly;
            }

            public void setDirectly(boolean directly) {
                this.directly = directly;
            }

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

                /**
                 * Primitive boolean that reads false until set; it is only stored and returned
                 * here.
                 */
                private boolean showExp;

                public boolean isShowExp() {
                    return showExp;
                }

                public void setShowExp(boolean showExp) {
                    this.showExp = showExp;
                }

                /**
                 * Unlike the other levels, this list's accessors are getChildren1 and
                 * setChildren1, so its bean property name is children1 rather than children; code
                 * that maps properties by name must use that spelling.
                 */
                private List<Children1> children1;

                public List<Children1> getChildren1() {
                    return children1;
                }

                public void setChildren1(List<Children1> children1) {
                    this.children1 = children1;
                }

                /**
                 * Has a name but no count of its own; counts live only in its ChildrenBean
                 * entries.
                 */
                public static class Children1 implements Serializable {
                    private String showName;

                    public String getShowName() {
                        return showName;
                    }

                    public void setShowName(String showName) {
                        this.showName = showName;
                    }

                    private List<ChildrenBean> children;

                    public List<ChildrenBean> getChildren() {
                        return children;
                    }

                    public void setChildren(List<ChildrenBean> children) {
                        this.children = children;
                    }

                    /**
                     * Leaf of the tree: just a name and a count, with no further list.
                     */
                    public static class ChildrenBean implements Serializable {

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
        }
    }
}
