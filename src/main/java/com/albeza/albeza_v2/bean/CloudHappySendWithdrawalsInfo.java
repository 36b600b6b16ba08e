/*
 * Carries bank name and number, two amounts and a ServiceRate under one Body, and the outer class
 * holds that Body. ServiceRate holds a rate type, a rate, a per-item amount, capping, a safe line
 * and four ladderNMax/ladderNRate pairs. The types only store and return values and keep no other
 * state. ServiceRate values are BigDecimal while the two Body amounts are primitive doubles, so
 * the two groups differ in default value and precision.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CloudHappySendWithdrawalsInfo implements Serializable {
    public static class Body implements Serializable {
        /**
         * Static nested type, so a ServiceRate can be built and serialized without a Body.
         */
        public static class ServiceRate implements Serializable {
            private String rateType;

            public String getRateType() {
                return rateType;
            }

            public void setRateType(String rateType) {
                this.rateType = rateType;
            }

            /**
             * BigDecimal equality depends on scale: new BigDecimal("0.60").equals(new
             * BigDecimal("0.6")) is false, while compareTo returns 0. Compare these fields with
             * compareTo.
             */
            private BigDecimal rate;

            public BigDecimal getRate() {
                return rate;
            }

            public void setRate(BigDecimal rate) {
                this.rate = rate;
            }

            private BigDecimal singleNumAmount;

            public BigDecimal getSingleNumAmount() {
                return singleNumAmount;
            }

            public void setSingleNumAmount(BigDecimal singleNumAmount) {
                this.singleNumAmount = singleNumAmount;
            }

            private BigDecimal capping;

            public BigDecimal getCapping() {
                return capping;
            }

            public void setCapping(BigDecimal capping) {
                this.capping = capping;
            }

            private BigDecimal safeLine;

            public BigDecimal getSafeLine() {
                return safeLine;
            }

            public void setSafeLine(BigDecimal safeLine) {
                this.safeLine = safeLine;
            }

            /**
             * The four ladder pairs are independent fields with no ordering check, so nothing here
             * ensures ladder1Max is below ladder2Max. An unset pair stays null and must be checked
             * before use.
             */
            private BigDecimal ladder1Max;

            public BigDecimal getLadder1Max() {
                return ladder1Max;
            }

            public void setLadder1Max(BigDecimal ladder1Max) {
                this.ladder1Max = ladder1Max;
            }

            private BigDecimal ladder1Rate;

            public BigDecimal getLadder1Rate() {
                return ladder1Rate;
            }

            public void setLadder1Rate(BigDecimal ladder1Rate) {
                this.ladder1Rate = ladder1Rate;
            }

            private BigDecimal ladder2Max;

            public BigDecimal getLadder2Max() {
                return ladder2Max;
            }

            public void setLadder2Max(BigDecimal ladder2Max) {
                this.ladder2Max = ladder2Max;
            }

            private BigDecimal ladder2Rate;

            public BigDecimal getLadder2Rate() {
                return ladder2Rate;
            }

            public void setLadder2Rate(BigDecimal ladder2Rate) {
                this.ladder2Rate = ladder2Rate;
            }

            private BigDecimal ladder3Max;

            public BigDecimal getLadder3Max() {
                return ladder3Max;
            }

            public void setLadder3Max(BigDecimal ladder3Max) {
                this.ladder3Max = ladder3Max;
            }

            private BigDecimal ladder3Rate;

            public BigDecimal getLadder3Rate() {
                return ladder3Rate;
            }

            public void setLadder3Rate(BigDecimal ladder3Rate) {
                this.ladder3Rate = ladder3Rate;
            }

            private BigDecimal ladder4Max;

            public BigDecimal getLadder4Max() {
                return ladder4Max;
            }

            public void setLadder4Max(BigDecimal ladder4Max) {
                this.ladder4Max = ladder4Max;
            }

            private BigDecimal ladder4Rate;

            public BigDecimal getLadder4Rate() {
                return ladder4Rate;
            }

            public void setLadder4Rate(BigDecimal ladder4Rate) {
                this.ladder4Rate = ladder4Rate;
            }
        }
        private String bankName;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        private String bankNo;

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        /**
         * A primitive double, so it reads 0.0 when never set and cannot use null to show absence.
         * Binary floating point also means 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
         */
        private double singleMinAmount;

        public double getSingleMinAmount() {
            return singleMinAmount;
        }

        public void setSingleMinAmount(double singleMinAmount) {
            this.singleMinAmount = singleMinAmount;
        }

        /**
         * To combine this with the BigDecimal rates, use BigDecimal.valueOf(d), which goes through
         * Double.toString and yields 0.1 for 0.1. new BigDecimal(0.1) instead keeps the full
         * binary value 0.1000000000000000055511151231257827021181583404541015625.
         */
        private double singleCountAmount;

        public double getSingleCountAmount() {
            return singleCountAmount;
        }

        public void setSingleCountAmount(double singleCountAmount) {
            this.singleCountAmount = singleCountAmount;
        }

        /**
         * Null until set, so getServiceRate().getRate() throws NullPointerException when no
         * ServiceRate was stored.
         */
        private ServiceRate serviceRate;

        public ServiceRate getServiceRate() {
            return serviceRate;
        }

        public void setServiceRate(ServiceRate serviceRate) {
            this.serviceRate = serviceRate;
        }
    }
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }
}
