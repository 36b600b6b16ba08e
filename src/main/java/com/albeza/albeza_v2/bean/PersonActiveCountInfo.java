package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PersonActiveCountInfo implements Serializable {
    public static class Data implements Serializable {
        public static class Children implements Serializable {
        }
    }
}
