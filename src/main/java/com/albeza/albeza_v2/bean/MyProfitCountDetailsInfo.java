package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MyProfitCountDetailsInfo implements Serializable {
    public static class Data implements Serializable {
    }
}
