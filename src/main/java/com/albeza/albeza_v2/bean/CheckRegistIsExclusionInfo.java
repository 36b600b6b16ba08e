/*
 * Adds no members, so its content is exactly what JsonHeader carries.
 */
package com.albeza.albeza_v2.bean;

public class CheckRegistIsExclusionInfo extends JsonHeader{
}
