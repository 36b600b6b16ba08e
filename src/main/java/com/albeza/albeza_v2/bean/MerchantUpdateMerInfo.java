package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Result of updating the merchant info.
 */
public class MerchantUpdateMerInfo extends JsonHeader implements Serializable {
}
