package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class LimitedTimeRewardDetailRsBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class InfoBean implements Serializable {
        }
        public static class ListBean implements Serializable {
        }
    }
}
