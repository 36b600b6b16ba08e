package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PersonActiveCountTeamInfo implements Serializable {
    public static class Data implements Serializable {
        public static class ListBean implements Serializable {
            public static class Children implements Serializable {
            }
        }
    }
}
