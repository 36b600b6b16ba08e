/*
 * Adds nothing to JsonHeader beyond declaring itself Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class UpdateMerAddress extends JsonHeader implements Serializable {
}
