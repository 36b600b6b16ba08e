/*
 * Models a merchant detail response as a tree of Serializable beans: a top-level envelope with a
 * numeric code, message, count and success flag wraps a DataBean. The DataBean holds one
 * AcqMerInfoBean, a list of file entries and a list of product entries, and each product entry
 * carries its own list of replacement entries. Every type is a plain holder whose setters store
 * the argument as given and whose getters return it, with no copying, checks or derived values.
 * Because the whole tree is Serializable, it can be passed as one object as long as every List it
 * holds is itself a serializable implementation. Most fields are Strings, including times and
 * amounts, so callers parse them themselves.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field or method here changes it and makes earlier serialized
 * instances unreadable.
 */
public class AcqMerDetailInfo implements Serializable {

    /**
     * Primitive int, so a response without a code reads as 0; this class gives no meaning to
     * particular code values.
     */
    private int code;
    private String message;
    private DataBean data;

    /**
     * count sits on the envelope beside data rather than inside DataBean; it is a primitive int
     * and reads 0 when absent.
     */
    private int count;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DataBean or null; nothing here ties data to success, so an envelope whose
     * flag is false may still carry data.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, so the DataBean is shared with whoever built it rather than
     * copied.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the stored count with no link to the sizes of the lists inside data; the two can
     * disagree.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Declared after the accessors above but an ordinary field; as a primitive boolean it is false
     * whenever it was never set, so a missing flag looks the same as an explicit false.
     */
    private boolean success;

    /**
     * The boolean accessor uses the is prefix, so bean-style tools see a property named success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Payload of the envelope; any of its three references may be null and the lists may also be
     * empty, so callers check before indexing.
     */
    public static class DataBean implements Serializable{

        private AcqMerInfoBean acqMerInfo;
        private List<AcqMerFileInfoListBean> acqMerFileInfoList;
        private List<ProductListBean> productList;

        /**
         * DataBean keeps its own specialIndustry, separate from the field of the same name on
         * AcqMerInfoBean; setting one leaves the other unchanged.
         */
        private String specialIndustry;

        public String getSpecialIndustry() {
            return specialIndustry;
        }

        public void setSpecialIndustry(String specialIndustry) {
            this.specialIndustry = specialIndustry;
        }

        /**
         * May return null, in which case none of the merchant fields can be reached.
         */
        public AcqMerInfoBean getAcqMerInfo() {
            return acqMerInfo;
        }

        public void setAcqMerInfo(AcqMerInfoBean acqMerInfo) {
            this.acqMerInfo = acqMerInfo;
        }

        /**
         * Returns the stored list itself, so changes made through the returned reference are seen
         * by every holder of this bean.
         */
        public List<AcqMerFileInfoListBean> getAcqMerFileInfoList() {
            return acqMerFileInfoList;
        }

        /**
         * Stores the caller's list without copying; a later change the caller makes to that list
         * shows up here too.
         */
        public void setAcqMerFileInfoList(List<AcqMerFileInfoListBean> acqMerFileInfoList) {
            this.acqMerFileInfoList = acqMerFileInfoList;
        }

        /**
         * Same sharing as the file list: the stored product list is returned directly and may be
         * null.
         */
        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * Stores the product list reference without copying.
         */
        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Merchant record held entirely as Strings apart from the changeBusinessInfo list; every
         * field, dates and times included, stays null until set and no format is checked here.
         */
        public static class AcqMerInfoBean implements Serializable{

            private String account_bank;
            private String account_city;
            private String account_district;
            private String account_name;
            private String account_province;
            private String account_type;
            private String acq_into_no;
            private String address;
            /**
             * audit_status and examination_opinions are both free Strings; no rule here links a
             * status value to whether an opinion is present.
             */
            private String audit_status;
            private String examination_opinions;
            private String bank_branch;
            private String bank_no;
            /**
             * bank_no_md5 and up_bank_no_md5 are independent Strings next to bank_no; nothing in
             * this class computes them from bank_no or checks them against it.
             */
            private String bank_no_md5;
            private String up_bank_no_md5;
            private String charter_name;
            private String charter_no;
            /**
             * The charter and id validity bounds are plain Strings, so comparing or ordering them
             * needs parsing by the caller.
             */
            private String charter_valid_end;
            private String charter_valid_start;
            /**
             * create_time and update_time are Strings here, unlike the long create_time in the
             * account detail body.
             */
            private String create_time;
            private String id;
            private String id_valid_end;
            private String id_valid_start;
            private String into_source;
            private String legal_person;
            private String legal_person_id;
            /**
             * Same for legal_person_id_md5 and up_legal_person_id_md5: stored and returned as
             * given, never derived from legal_person_id.
             */
            private String legal_person_id_md5;
            private String up_legal_person_id_md5;
            private String line_number;
            private String merchant_name;
            /**
             * merchant_no here and merchantNo on each product entry are separate copies; nothing
             * here checks that they match.
             */
            private String merchant_no;
            private String merchant_type;
            /**
             * one_agent_no and agent_no are two separate fields, each set and read on its own.
             */
            private String one_agent_no;
            /**
             * one_scope and two_scope each have a name twin that is set independently; no lookup
             * fills one from the other.
             */
            private String one_scope;
            private String one_scope_name;
            /**
             * Location appears twice: province, city and district sit beside account_province,
             * account_city and account_district, all independent Strings.
             */
            private String province;
            private String two_scope;
            private String two_scope_name;
            private String update_time;
            private String specialIndustry;
            private String city;
            private String district;
            private String agent_no;

            /**
             * change_mer_business_info is a String kept beside the typed changeBusinessInfo list
             * below; neither is filled from the other.
             */
            private String change_mer_business_info;

            /**
             * List of old and new id pairs; it is null until set, and its getter returns the
             * stored list itself.
             */
            private List<ChangeBusinessInfo> changeBusinessInfo;

            /**
             * acqMerStatus is separate from audit_status; the two are stored independently.
             */
            private String acqMerStatus;

            public String getAcqMerStatus() {
                return acqMerStatus;
            }

            public void setAcqMerStatus(String acqMerStatus) {
                this.acqMerStatus = acqMerStatus;
            }

            public List<ChangeBusinessInfo> getChangeBusinessInfo() {
                return changeBusinessInfo;
            }

            /**
             * Stores the reference without copying; callers that later change their list change
             * this one too.
             */
            public void setChangeBusinessInfo(List<ChangeBusinessInfo> changeBusinessInfo) {
                this.changeBusinessInfo = changeBusinessInfo;
            }

            public String getSpecialIndustry() {
                return specialIndustry;
            }

            public void setSpecialIndustry(String specialIndustry) {
                this.specialIndustry = specialIndustry;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getExamination_opinions() {
                return examination_opinions;
            }

            public void setExamination_opinions(String examination_opinions) {
                this.examination_opinions = examination_opinions;
            }

            public String getTwo_scope() {
                return two_scope;
            }

            public void setTwo_scope(String two_scope) {
                this.two_scope = two_scope;
            }

            public String getBank_branch() {
                return bank_branch;
            }

            public void setBank_branch(String bank_branch) {
                this.bank_branch = bank_branch;
            }

            public String getCharter_name() {
                return charter_name;
            }

            public void setCharter_name(String charter_name) {
                this.charter_name = charter_name;
            }

            public String getAccount_type() {
                return account_type;
            }

            public void setAccount_type(String account_type) {
                this.account_type = account_type;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getOne_scope_name() {
                return one_scope_name;
            }

            public void setOne_scope_name(String one_scope_name) {
                this.one_scope_name = one_scope_name;
            }

            public String getAccount_bank() {
                return account_bank;
            }

            public void setAccount_bank(String account_bank) {
                this.account_bank = account_bank;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public String getTwo_scope_name() {
                return two_scope_name;
            }

            public void setTwo_scope_name(String two_scope_name) {
                this.two_scope_name = two_scope_name;
            }

            public String getBank_no() {
                return bank_no;
            }

            public void setBank_no(String bank_no) {
                this.bank_no = bank_no;
            }

            public String getOne_agent_no() {
                return one_agent_no;
            }

            public void setOne_agent_no(String one_agent_no) {
                this.one_agent_no = one_agent_no;
            }

            public String getMerchant_no() {
                return merchant_no;
            }

            public void setMerchant_no(String merchant_no) {
                this.merchant_no = merchant_no;
            }

            public String getLegal_person_id() {
                return legal_person_id;
            }

            public void setLegal_person_id(String legal_person_id) {
                this.legal_person_id = legal_person_id;
            }

            public String getCharter_valid_start() {
                return charter_valid_start;
            }

            public void setCharter_valid_start(String charter_valid_start) {
                this.charter_valid_start = charter_valid_start;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getLine_number() {
                return line_number;
            }

            public void setLine_number(String line_number) {
                this.line_number = line_number;
            }

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getOne_scope() {
                return one_scope;
            }

            public void setOne_scope(String one_scope) {
                this.one_scope = one_scope;
            }

            public String getId_valid_start() {
                return id_valid_start;
            }

            public void setId_valid_start(String id_valid_start) {
                this.id_valid_start = id_valid_start;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInto_source() {
                return into_source;
            }

            public void setInto_source(String into_source) {
                this.into_source = into_source;
            }

            public String getAcq_into_no() {
                return acq_into_no;
            }

            public void setAcq_into_no(String acq_into_no) {
                this.acq_into_no = acq_into_no;
            }

            public String getMerchant_type() {
                return merchant_type;
            }

            public void setMerchant_type(String merchant_type) {
                this.merchant_type = merchant_type;
            }

            public String getLegal_person() {
                return legal_person;
            }

            public void setLegal_person(String legal_person) {
                this.legal_person = legal_person;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCharter_valid_end() {
                return charter_valid_end;
            }

            public void setCharter_valid_end(String charter_valid_end) {
                this.charter_valid_end = charter_valid_end;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public String getAgent_no() {
                return agent_no;
            }

            public void setAgent_no(String agent_no) {
                this.agent_no = agent_no;
            }

            public String getAccount_district() {
                return account_district;
            }

            public void setAccount_district(String account_district) {
                this.account_district = account_district;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getCharter_no() {
                return charter_no;
            }

            public void setCharter_no(String charter_no) {
                this.charter_no = charter_no;
            }

            public String getId_valid_end() {
                return id_valid_end;
            }

            public void setId_valid_end(String id_valid_end) {
                this.id_valid_end = id_valid_end;
            }

            public String getAccount_province() {
                return account_province;
            }

            public void setAccount_province(String account_province) {
                this.account_province = account_province;
            }

            public String getAccount_city() {
                return account_city;
            }

            public void setAccount_city(String account_city) {
                this.account_city = account_city;
            }

            public String getUp_legal_person_id_md5() {
                return up_legal_person_id_md5;
            }

            public void setUp_legal_person_id_md5(String up_legal_person_id_md5) {
                this.up_legal_person_id_md5 = up_legal_person_id_md5;
            }

            public String getLegal_person_id_md5() {
                return legal_person_id_md5;
            }

            public void setLegal_person_id_md5(String legal_person_id_md5) {
                this.legal_person_id_md5 = legal_person_id_md5;
            }

            public String getUp_bank_no_md5() {
                return up_bank_no_md5;
            }

            public void setUp_bank_no_md5(String up_bank_no_md5) {
                this.up_bank_no_md5 = up_bank_no_md5;
            }

            public String getBank_no_md5() {
                return bank_no_md5;
            }

            public void setBank_no_md5(String bank_no_md5) {
                this.bank_no_md5 = bank_no_md5;
            }

            public String getChange_mer_business_info() {
                return change_mer_business_info;
            }

            public void setChange_mer_business_info(String change_mer_business_info) {
                this.change_mer_business_info = change_mer_business_info;
            }
        }

        /**
         * File entry of the merchant; AcqMerFileInfoModel copies exactly these seven fields in its
         * bean constructor, so a field added here is not carried into that model unless that
         * constructor copies it too.
         */
        public static class AcqMerFileInfoListBean implements Serializable{
            private String audit_status;
            private String id;
            private String create_time;
            private String file_type;
            /**
             * file_url holds whatever String was set; no URL format is checked.
             */
            private String file_url;
            /**
             * status and audit_status are separate Strings on each file entry.
             */
            private String status;
            /**
             * acq_into_no is repeated on each file entry as well as on AcqMerInfoBean; nothing
             * checks that they match.
             */
            private String acq_into_no;

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getFile_type() {
                return file_type;
            }

            public void setFile_type(String file_type) {
                this.file_type = file_type;
            }

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAcq_into_no() {
                return acq_into_no;
            }

            public void setAcq_into_no(String acq_into_no) {
                this.acq_into_no = acq_into_no;
            }
        }

        /**
         * Pair of old and new ids; the only constructor takes both values, so code cannot build
         * one without arguments, and either argument may be null since neither is checked.
         */
        public static class ChangeBusinessInfo implements Serializable{

            private String oldBpId;

            private String newBpId;

            public ChangeBusinessInfo(String oldBpId, String newBpId) {
                this.oldBpId = oldBpId;
                this.newBpId = newBpId;
            }

            public String getOldBpId() {
                return oldBpId;
            }

            /**
             * The setters still let either id be replaced after construction.
             */
            public void setOldBpId(String oldBpId) {
                this.oldBpId = oldBpId;
            }

            public String getNewBpId() {
                return newBpId;
            }

            public void setNewBpId(String newBpId) {
                this.newBpId = newBpId;
            }
        }


        /**
         * Product entry; canReplaceBpList holds nested candidate entries, and its getter returns
         * the stored list reference, which may be null.
         */
        public static class ProductListBean implements Serializable{
            /**
             * mbpId, bpId, currBpId and newBpId are four separate Strings; this class never copies
             * one into another.
             */
            private String mbpId;

            private String bpId;
            private String bpName;
            private String bpStatus;
            /**
             * transAmount is a String, so any sum over products needs each value parsed first,
             * with null or non-numeric values handled by the caller.
             */
            private String transAmount;
            private String merchantNo;
            private String currBpId;
            private String currBpName;
            private String newBpId;
            private List<CanReplaceBpListBean> canReplaceBpList;

            public String getMbpId() {
                return mbpId;
            }

            public void setMbpId(String mbpId) {
                this.mbpId = mbpId;
            }

            public String getBpId() {
                return bpId;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            /**
             * newBpId on a product entry is independent of ChangeBusinessInfo's newBpId; setting
             * one does not set the other.
             */
            public String getNewBpId() {
                return newBpId;
            }

            public void setNewBpId(String newBpId) {
                this.newBpId = newBpId;
            }

            public String getBpStatus() {
                return bpStatus;
            }

            public void setBpStatus(String bpStatus) {
                this.bpStatus = bpStatus;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getCurrBpId() {
                return currBpId;
            }

            public void setCurrBpId(String currBpId) {
                this.currBpId = currBpId;
            }

            public String getCurrBpName() {
                return currBpName;
            }

            public void setCurrBpName(String currBpName) {
                this.currBpName = currBpName;
            }

            /**
             * Returns null when no candidates were set; an empty list and null are different cases
             * for callers.
             */
            public List<CanReplaceBpListBean> getCanReplaceBpList() {
                return canReplaceBpList;
            }

            /**
             * Stores the given list reference as is.
             */
            public void setCanReplaceBpList(List<CanReplaceBpListBean> canReplaceBpList) {
                this.canReplaceBpList = canReplaceBpList;
            }

            /**
             * Candidate entry with the same fields as ProductListBean, except that
             * canReplaceBpList is a String rather than a list, so the nesting stops at this level.
             */
            public static class CanReplaceBpListBean implements Serializable {

                private String mbpId;
                private String bpId;
                private String bpName;
                private String bpStatus;
                private String transAmount;
                private String merchantNo;
                private String currBpId;
                private String currBpName;
                private String newBpId;
                /**
                 * Holds text, not nested entries; it cannot hold further CanReplaceBpListBean
                 * objects.
                 */
                private String canReplaceBpList;

                public String getMbpId() {
                    return mbpId;
                }

                public void setMbpId(String mbpId) {
                    this.mbpId = mbpId;
                }

                public String getBpId() {
                    return bpId;
                }

                public void setBpId(String bpId) {
                    this.bpId = bpId;
                }

                public String getBpName() {
                    return bpName;
                }

                public void setBpName(String bpName) {
                    this.bpName = bpName;
                }

                /**
                 * Same newBpId field as on ProductListBean, held separately on each candidate.
                 */
                public String getNewBpId() {
                    return newBpId;
                }

                public void setNewBpId(String newBpId) {
                    this.newBpId = newBpId;
                }

                public String getBpStatus() {
                    return bpStatus;
                }

                public void setBpStatus(String bpStatus) {
                    this.bpStatus = bpStatus;
                }

                /**
                 * transAmount is again a String, parsed by callers if needed.
                 */
                public String getTransAmount() {
                    return transAmount;
                }

                public void setTransAmount(String transAmount) {
                    this.transAmount = transAmount;
                }

                public String getMerchantNo() {
                    return merchantNo;
                }

                public void setMerchantNo(String merchantNo) {
                    this.merchantNo = merchantNo;
                }

                public String getCurrBpId() {
                    return currBpId;
                }

                public void setCurrBpId(String currBpId) {
                    this.currBpId = currBpId;
                }

                public String getCurrBpName() {
                    return currBpName;
                }

                public void setCurrBpName(String currBpName) {
                    this.currBpName = currBpName;
                }

                /**
                 * Returns a String, unlike ProductListBean's getCanReplaceBpList, so code handling
                 * both types cannot treat the two alike.
                 */
                public String getCanReplaceBpList() {
                    return canReplaceBpList;
                }

                public void setCanReplaceBpList(String canReplaceBpList) {
                    this.canReplaceBpList = canReplaceBpList;
                }
            }
        }
    }
}
