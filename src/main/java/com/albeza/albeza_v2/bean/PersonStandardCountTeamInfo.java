package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PersonStandardCountTeamInfo implements Serializable {
    public static class Data implements Serializable {
        public static class ListBean implements Serializable {
            public static class Children implements Serializable {
                public static class Children1 implements Serializable {
                    public static class ChildrenBean implements Serializable {
                    }
                }
            }
        }
    }
}
