/*
 * Holds a merchant record returned together with a failure cause. The body bundles the merchant's
 * details, a type, a remark and the cause, plus lists of rate entries, quota entries, management
 * parameters, text items and photo items. Every nested bean is Serializable, and every string
 * field starts as "", so a key absent from the JSON leaves an empty string. The lists and merInfo
 * have no initializer and stay null when absent. The management and text items each carry a
 * boolean isUpdate flag that only its setter changes.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class FialMerComboInfo extends JsonHeader {

    /**
     * Null until it is set, so getBody() returns null when the response has no body, and reading
     * any merchant data needs a null check first.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Groups everything about one merchant: a single merInfo object, three strings and six lists.
     * Nothing here links an entry in one list to an entry in another, though several entry types
     * share service_id or mri_id strings.
     */
    public static class BodyBean implements Serializable {

        /**
         * Unlike the strings beside it, this has no initializer and stays null when absent, while
         * merchantType, remark and fialCause fall back to "".
         */
        private MerInfoBean merInfo;
        private String merchantType = "";
        private String remark = "";

        /**
         * Separate from remark; nothing here combines the two, so a caller showing the failure
         * reason reads fialCause directly.
         */
        private String fialCause = "";

        public String getFialCause() {
            return fialCause;
        }

        public void setFialCause(String fialCause) {
            this.fialCause = fialCause;
        }

        public MerInfoBean getMerInfo() {
            return merInfo;
        }

        public void setMerInfo(MerInfoBean merInfo) {
            this.merInfo = merInfo;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The element type is left open, so the list gives no compile-time guarantee about its
         * elements, and a caller must check each element's runtime type before casting.
         */
        private List<?> idList;
        /**
         * Like idList, these five typed lists have no initializer, so an absent key leaves null
         * rather than an empty list; iterate only after a null check.
         */
        private List<ItemPhotoBean> itemPhoto;
        private List<ItemPrayerBean> itemPrayer;
        private List<ManagementBean> management;
        private List<QuotaListBean> quotaList;
        private List<RateListBean> rateList;

        public List<?> getIdList() {
            return idList;
        }

        public void setIdList(List<?> idList) {
            this.idList = idList;
        }

        public List<ItemPhotoBean> getItemPhoto() {
            return itemPhoto;
        }

        public void setItemPhoto(List<ItemPhotoBean> itemPhoto) {
            this.itemPhoto = itemPhoto;
        }

        public List<ItemPrayerBean> getItemPrayer() {
            return itemPrayer;
        }

        public void setItemPrayer(List<ItemPrayerBean> itemPrayer) {
            this.itemPrayer = itemPrayer;
        }

        public List<ManagementBean> getManagement() {
            return management;
        }

        public void setManagement(List<ManagementBean> management) {
            this.management = management;
        }

        public List<QuotaListBean> getQuotaList() {
            return quotaList;
        }

        public void setQuotaList(List<QuotaListBean> quotaList) {
            this.quotaList = quotaList;
        }

        public List<RateListBean> getRateList() {
            return rateList;
        }

        public void setRateList(List<RateListBean> rateList) {
            this.rateList = rateList;
        }

        /**
         * Each rate entry pairs a service with a card type, a holiday mark and a rate, all as
         * strings. The class does no parsing, so any rate arithmetic happens in callers.
         */
        public static class RateListBean implements Serializable {
            /**
             * service_id also appears in quota entries, so matching a rate to its quota means
             * comparing these strings, because no object reference joins them.
             */
            private String service_id="";
            private String service_name="";
            private String rate_type="";
            private String offline_settle_status="";
            private String service_type="";
            private String card_type="";
            /**
             * holidays_mark and card_type also exist in QuotaListBean under the same names, but
             * they are separate fields in each entry and are never synchronised.
             */
            private String holidays_mark="";
            /**
             * Kept as text, and "" means the key was absent, so check for an empty string before
             * parsing it as a number.
             */
            private String rate="";
            private String single_num_amount="";

            public String getService_id() {
                return service_id;
            }

            public void setService_id(String service_id) {
                this.service_id = service_id;
            }

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getRate_type() {
                return rate_type;
            }

            public void setRate_type(String rate_type) {
                this.rate_type = rate_type;
            }

            public String getService_type() {
                return service_type;
            }

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            public String getCard_type() {
                return card_type;
            }

            public void setCard_type(String card_type) {
                this.card_type = card_type;
            }

            public String getHolidays_mark() {
                return holidays_mark;
            }

            public void setHolidays_mark(String holidays_mark) {
                this.holidays_mark = holidays_mark;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

        }

        /**
         * A quota entry for one service and card type, holding several amount limits, a daily card
         * count, check and lock statuses, a global flag and a risk quota stage, all as strings
         * with "" defaults.
         */
        public static class QuotaListBean implements Serializable {

            private String id = "";
            private String service_id = "";
            private String agent_no = "";
            private String single_day_amount = "";
            private String single_count_amount = "";
            private String single_daycard_amount = "";
            private String single_daycard_count = "";
            private String check_status = "";
            private String lock_status = "";
            /**
             * A string rather than a boolean, so any flag test compares text; the class defines no
             * allowed values.
             */
            private String is_global = "";
            /**
             * Like the other limits this is text, so comparing limits needs parsing, and "" must
             * be treated as absent rather than as zero.
             */
            private String single_min_amount = "";
            private String service_name = "";
            private String card_type = "";
            private String holidays_mark = "";
            /**
             * single_day_amount and singleDayAmount are distinct fields filled from distinct keys,
             * as are single_count_amount and singleCountAmount. Setting one never updates its
             * twin, so a caller must read whichever one the response actually filled.
             */
            private String singleCountAmount = "";
            private String singleDayAmount = "";
            /**
             * Read through getRiskQuotaStage(); it is a separate field from MerInfoBean's
             * risk_quota_stage, and nothing keeps the two in step.
             */
            private String riskQuotaStage = "";
            /**
             * 风险额度
             */
            public String getRiskQuotaStage() {
                return riskQuotaStage;
            }

            public void setRiskQuotaStage(String riskQuotaStage) {
                this.riskQuotaStage = riskQuotaStage;
            }

            public String getSingleCountAmount() {
                return singleCountAmount;
            }

            public void setSingleCountAmount(String singleCountAmount) {
                this.singleCountAmount = singleCountAmount;
            }

            public String getSingleDayAmount() {
                return singleDayAmount;
            }

            public void setSingleDayAmount(String singleDayAmount) {
                this.singleDayAmount = singleDayAmount;
            }

            public String getCheck_status() {
                return check_status;
            }

            public void setCheck_status(String check_status) {
                this.check_status = check_status;
            }

            /**
             * 是否锁定
             */
            public String getLock_status() {
                return lock_status;
            }

            public void setLock_status(String lock_status) {
                this.lock_status = lock_status;
            }

            /**
             * 名称
             */
            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getCard_type() {
                return card_type;
            }

            public void setCard_type(String card_type) {
                this.card_type = card_type;
            }

            public String getHolidays_mark() {
                return holidays_mark;
            }

            public void setHolidays_mark(String holidays_mark) {
                this.holidays_mark = holidays_mark;
            }


            public String getAgent_no() {
                return agent_no;
            }

            public void setAgent_no(String agent_no) {
                this.agent_no = agent_no;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getService_id() {
                return service_id;
            }

            public void setService_id(String service_id) {
                this.service_id = service_id;
            }

            public String getSingle_day_amount() {
                return single_day_amount;
            }

            public void setSingle_day_amount(String single_day_amount) {
                this.single_day_amount = single_day_amount;
            }

            public String getSingle_count_amount() {
                return single_count_amount;
            }

            public void setSingle_count_amount(String single_count_amount) {
                this.single_count_amount = single_count_amount;
            }

            public String getSingle_daycard_amount() {
                return single_daycard_amount;
            }

            public void setSingle_daycard_amount(String single_daycard_amount) {
                this.single_daycard_amount = single_daycard_amount;
            }

            public String getSingle_daycard_count() {
                return single_daycard_count;
            }

            public void setSingle_daycard_count(String single_daycard_count) {
                this.single_daycard_count = single_daycard_count;
            }

            public String getIs_global() {
                return is_global;
            }

            public void setIs_global(String is_global) {
                this.is_global = is_global;
            }

            public String getSingle_min_amount() {
                return single_min_amount;
            }

            public void setSingle_min_amount(String single_min_amount) {
                this.single_min_amount = single_min_amount;
            }
        }

        /**
         * A management parameter entry: a sys_name and sys_value pair, alongside content, item
         * name, mri_id and status strings.
         */
        public static class ManagementBean implements Serializable {
            private String content = "";
            private String item_name = "";
            /**
             * mri_id appears in ManagementBean, ItemPrayerBean and ItemPhotoBean alike. Each entry
             * holds its own copy, so linking entries across lists means comparing these strings.
             */
            private String mri_id = "";
            private String status = "";
            /**
             * sys_name and sys_value both default to "", so an absent pair cannot be told apart
             * from an empty one.
             */
            private String  sys_name = "";
            private String sys_value = "";

            /**
             * Defaults to false. The accessors are isUpdate() and setUpdate(), so by bean naming
             * the property is "update" while the field is named isUpdate. That difference matters
             * to any tool that maps by field name rather than by accessor.
             */
            private boolean isUpdate = false;

            public boolean isUpdate() {
                return isUpdate;
            }

            public void setUpdate(boolean update) {
                isUpdate = update;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getMri_id() {
                return mri_id;
            }

            public void setMri_id(String mri_id) {
                this.mri_id = mri_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
            /**
             * 参数名
             */
            public String getSys_name() {
                return sys_name;
            }

            public void setSys_name(String sys_name) {
                this.sys_name = sys_name;
            }
            /**
             * 参数值
             */
            public String getSys_value() {
                return sys_value;
            }

            public void setSys_value(String sys_value) {
                this.sys_value = sys_value;
            }

        }

        /**
         * A text item entry in which every string defaults to "" and the only non-string is the
         * isUpdate flag.
         */
        public static class ItemPrayerBean implements Serializable {
            private String mri_id = "";
            private String content = "";
            /**
             * Independent of content and subContent; the class neither compares these three nor
             * copies one into another, so any change tracking between them is left to callers.
             */
            private String newContent = "";
            private String status = "";
            private String item_name = "";
            private String remark = "";
            /**
             * photo and remark share names with fields of ItemPhotoBean, but the two types are
             * unrelated, and an entry of one cannot stand in for the other.
             */
            private String photo = "";

            /**
             * Follows the same pattern as ManagementBean: false by default and changed only
             * through setUpdate.
             */
            private boolean isUpdate = false;

            public boolean isUpdate() {
                return isUpdate;
            }

            public void setUpdate(boolean update) {
                isUpdate = update;
            }

            public String getSubContent() {
                return subContent;
            }

            public void setSubContent(String subContent) {
                this.subContent = subContent;
            }

            /**
             * Declared after its accessors, but field initializers still run before any
             * constructor body, so it starts as "" like the others regardless of its position.
             */
            private String subContent = "";

            public String getMri_id() {
                return mri_id;
            }

            public void setMri_id(String mri_id) {
                this.mri_id = mri_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getNewContent() {
                return newContent;
            }

            public void setNewContent(String newContent) {
                this.newContent = newContent;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }

        /**
         * A photo item entry in which example_photo is the only int, defaulting to 0, while every
         * other field is a string defaulting to "".
         */
        public static class ItemPhotoBean implements Serializable {
            /**
             * An int, so an absent key reads as 0; the class gives no meaning to any particular
             * value.
             */
            private int example_photo = 0;
            private String mri_id = "";
            private String status = "";
            private String item_name = "";
            private String photo = "";
            private String remark = "";
            private String content = "";
            /**
             * A field distinct from photo; setting one leaves the other unchanged, so a caller
             * must read the one that was actually filled.
             */
            private String filaPath = "";
            private String service_picName = "";

            public int getExample_photo() {
                return example_photo;
            }

            public void setExample_photo(int example_photo) {
                this.example_photo = example_photo;
            }

            public String getFilaPath() {
                return filaPath;
            }

            public void setFilaPath(String filaPath) {
                this.filaPath = filaPath;
            }

            public String getService_picName() {
                return service_picName;
            }

            public void setService_picName(String service_picName) {
                this.service_picName = service_picName;
            }

            public String getMri_id() {
                return mri_id;
            }

            public void setMri_id(String mri_id) {
                this.mri_id = mri_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Merchant details such as location, name, number, business and industry types, agent
         * numbers, contact phone, team, source, type, risk quota stage, account data, terminal
         * serial and bank name, all as strings that start as "".
         */
        public static class MerInfoBean implements Serializable {

            /**
             * province, city and district stay three separate strings; no combined address is
             * built here.
             */
            private String province = "";

            private String city = "";

            private String district = "";

            private String merchant_name = "";

            private String merchant_no = "";

            private String business_type = "";

            private String industry_type = "";

            private String lawyer = "";

            /**
             * agent_no and one_agent_no are separate fields with separate keys; nothing here
             * derives one from the other.
             */
            private String agent_no = "";

            private String one_agent_no = "";

            private String mobilephone = "";

            private String team_id = "";

            private String recommended_source = "";

            /**
             * A separate field from BodyBean's merchantType and read from a different key; nothing
             * here keeps the two equal.
             */
            private String merchant_type = "";//商户类型

            /**
             * This field and QuotaListBean's riskQuotaStage use different keys, so one response
             * can fill either, both or neither of them.
             */
            private String risk_quota_stage = "";//风险额度类型

            private String account_name = "";//账户名

            /**
             * Account, identity and phone numbers are kept as strings, so leading zeros survive,
             * and this class performs no length or format check on them.
             */
            private String account_no = "";//银行卡号

            private String id_card_no = "";//法人身份证号

            /**
             * A field of the merchant record itself; it is separate from the sn in
             * BoundTerminalInfo's terminal entries and is not linked to them.
             */
            private String sn = "";//pos机sn号

            private String bankName = "";//开户行名称

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public String getMerchant_no() {
                return merchant_no;
            }

            public void setMerchant_no(String merchant_no) {
                this.merchant_no = merchant_no;
            }

            public String getBusiness_type() {
                return business_type;
            }

            public void setBusiness_type(String business_type) {
                this.business_type = business_type;
            }

            public String getIndustry_type() {
                return industry_type;
            }

            public void setIndustry_type(String industry_type) {
                this.industry_type = industry_type;
            }

            public String getLawyer() {
                return lawyer;
            }

            public void setLawyer(String lawyer) {
                this.lawyer = lawyer;
            }

            public String getAgent_no() {
                return agent_no;
            }

            public void setAgent_no(String agent_no) {
                this.agent_no = agent_no;
            }

            public String getOne_agent_no() {
                return one_agent_no;
            }

            public void setOne_agent_no(String one_agent_no) {
                this.one_agent_no = one_agent_no;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public String getTeam_id() {
                return team_id;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public String getRecommended_source() {
                return recommended_source;
            }

            public void setRecommended_source(String recommended_source) {
                this.recommended_source = recommended_source;
            }

            public String getMerchant_type() {
                return merchant_type;
            }

            public void setMerchant_type(String merchant_type) {
                this.merchant_type = merchant_type;
            }

            public String getRisk_quota_stage() {
                return risk_quota_stage;
            }

            public void setRisk_quota_stage(String risk_quota_stage) {
                this.risk_quota_stage = risk_quota_stage;
            }

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getAccount_no() {
                return account_no;
            }

            public void setAccount_no(String account_no) {
                this.account_no = account_no;
            }

            public String getId_card_no() {
                return id_card_no;
            }

            public void setId_card_no(String id_card_no) {
                this.id_card_no = id_card_no;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }
    }
}
