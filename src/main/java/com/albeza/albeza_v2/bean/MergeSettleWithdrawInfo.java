package com.albeza.albeza_v2.bean;

/**
 * 合并结算提现成功 数据
 *
 */

public class MergeSettleWithdrawInfo extends JsonHeader {
}
