/*
 * Adds no members to JsonHeader and only gives it a distinct Serializable type.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class RegAgeScopeInfo extends JsonHeader implements Serializable {
}
