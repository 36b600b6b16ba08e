/*
 * Models a four-level tree of count entries. The top object holds a code, a message, a String
 * count and a success flag, plus a list of Data; each Data holds Children1 nodes, each Children1
 * holds Children2 nodes, and each Children2 holds Children3 leaves. Every level repeats showKey,
 * showName, count and directly, and only Children1 adds an isShowExp flag. It has the same shape
 * as MyProfitCountInfo, but with counts instead of amounts and one more level, and it has no logic
 * beyond getters and setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonStandardCountInfo implements Serializable {

    private int code;
    private String message;
    private List<Data> data;
    /**
     * Top-level count stored as a String, separate from the per-node count values below it.
     * Nothing here checks that it agrees with them.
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
     * First level of the tree. All four levels implement Serializable, so the whole tree
     * serializes together.
     */
    public static class Data implements Serializable {

        private String showKey;
        private String showName;
        /**
         * Each node's count is a String, so summing a level needs parsing. A null count, which is
         * the state before setCount is called, must be handled by the caller.
         */
        private String count;
        private boolean directly;

        /**
         * Null until set. Each level names its list getChildren, but the element type changes from
         * Children1 to Children2 to Children3, so code walking the tree must use the right nested
         * type at each depth.
         */
        private List<Children1> children;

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

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public boolean isDirectly() {
            return directly;
        }

        public void setDirectly(boolean directly) {
            this.directly = directly;
        }

        public List<Children1> getChildren() {
            return children;
        }

        public void setChildren(List<Children1> children) {
            this.children = children;
        }

        public static class Children1 implements Serializable {

            private String showKey;
            private String showName;
            private String count;
            private boolean directly;
            /**
             * Only this level has an isShowExp flag. It starts false and changes only through
             * setShowExp, and the is/set accessor pair maps it to a property named showExp.
             */
            private boolean isShowExp = false;

            /**
             * Third level of the tree, reached through this Children1's getChildren.
             */
            private List<Children2> children;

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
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

            /**
             * Writes the isShowExp field; the parameter name drops the is prefix.
             */
            public void setShowExp(boolean showExp) {
                isShowExp = showExp;
            }

            public List<Children2> getChildren() {
                return children;
            }

            public void setChildren(List<Children2> children) {
                this.children = children;
            }

            public static class Children2 implements Serializable {

                private String showKey;
                private String showName;
                private String count;
                private boolean directly;

                /**
                 * Fourth and last level. Children3 has no children list, so these types cannot
                 * form a tree deeper than four levels.
                 */
                private List<Children3> children;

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

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public boolean isDirectly() {
                    return directly;
                }

                public void setDirectly(boolean directly) {
                    this.directly = directly;
                }

                public List<Children3> getChildren() {
                    return children;
                }

                public void setChildren(List<Children3> children) {
                    this.children = children;
                }

                /**
                 * Leaf node that holds only the four values shared by every level.
                 */
                public static class Children3 implements Serializable {
                    private String showKey;
                    private String showName;
                    private String count;
                    /**
                     * Has no initializer, so it stays false unless setDirectly is called. The same
                     * holds for directly at every level of this tree.
                     */
                    private boolean directly;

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

                    public String getCount() {
                        return count;
                    }

                    public void setCount(String count) {
                        this.count = count;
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
}
