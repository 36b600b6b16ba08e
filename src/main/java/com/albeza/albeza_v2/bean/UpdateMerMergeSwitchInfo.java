package com.albeza.albeza_v2.bean;

/**
 * 修改为可合并商户
 */

public class UpdateMerMergeSwitchInfo extends JsonHeader{
}
