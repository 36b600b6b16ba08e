/*
 * Adds no fields to JsonHeader and only also declares itself Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ClickMenuRsBean extends JsonHeader implements Serializable {
}
