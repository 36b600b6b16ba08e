package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerAddress implements Serializable {
    public static class BodyBean implements Serializable {
    }
}
