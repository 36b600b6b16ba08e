package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class UploadImgInfo extends JsonHeader {
    public static class BodyBean implements Serializable {
    }
}
