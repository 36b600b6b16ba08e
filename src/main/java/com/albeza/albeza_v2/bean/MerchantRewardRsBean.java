package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantRewardRsBean implements Serializable {
    public static class Body implements Serializable {
    }
}
