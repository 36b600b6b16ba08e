package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class VasStatusDetailRsBean implements Serializable {
    public static class BodyBean implements Serializable {
    }
}
