package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PersonTransCountInfo implements Serializable {
    public static class Data implements Serializable {
        public static class Children1 implements Serializable {
            public static class Children2 implements Serializable {
            }
        }
    }
}
