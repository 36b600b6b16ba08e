package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class QueryGroupCodeInfo implements Serializable {
    public static class DataBean implements Serializable {
    }
}
