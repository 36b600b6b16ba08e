package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Result of checking the merchant base info.
 */
public class BaseInfoCheckInfo extends JsonHeader implements Serializable {
}
