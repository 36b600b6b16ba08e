package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MemberListRsBean implements Serializable {
    public static class DataBean implements Serializable {
    }
}
