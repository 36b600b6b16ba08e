package com.albeza.albeza_v2.bean;

/**
 * @描述 : 添加用户反馈的响应bean
 */
public class AddUserFeedbackRsBean extends JsonHeader {
}
