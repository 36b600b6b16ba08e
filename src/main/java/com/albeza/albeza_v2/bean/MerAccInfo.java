package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerAccInfo implements Serializable {
    public static class BodyBean implements Serializable {
        public static class ItemPrayerBean implements Serializable {
        }
    }
}
