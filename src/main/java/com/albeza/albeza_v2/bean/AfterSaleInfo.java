package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AfterSaleInfo implements Serializable {
    public static class DataBeanX implements Serializable {
        public static class DataBean implements Serializable {
        }
    }
}
