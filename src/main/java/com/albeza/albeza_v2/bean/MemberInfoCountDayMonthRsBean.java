/*
 * Groups four parallel series of string pairs, each series a list of InfoDataBean, inside a
 * serializable DataBean. The lists are held by reference with no copying or length checks, so the
 * series can differ in size, and a consumer that pairs them by index must guard against that
 * itself.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MemberInfoCountDayMonthRsBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * All four lists start null rather than empty; setters store the list reference as passed
         * and getters hand back that same list, so a caller that adds to a returned list changes
         * the bean's contents.
         */
        private List<InfoDataBean> transAmount;

        public List<InfoDataBean> getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(List<InfoDataBean> transAmount) {
            this.transAmount = transAmount;
        }

        private List<InfoDataBean> activeTerminal;

        public List<InfoDataBean> getActiveTerminal() {
            return activeTerminal;
        }

        public void setActiveTerminal(List<InfoDataBean> activeTerminal) {
            this.activeTerminal = activeTerminal;
        }

        private List<InfoDataBean> unstandardTerminal;

        public List<InfoDataBean> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public void setUnstandardTerminal(List<InfoDataBean> unstandardTerminal) {
            this.unstandardTerminal = unstandardTerminal;
        }

        private List<InfoDataBean> averageTransAmount;

        public List<InfoDataBean> getAverageTransAmount() {
            return averageTransAmount;
        }

        public void setAverageTransAmount(List<InfoDataBean> averageTransAmount) {
            this.averageTransAmount = averageTransAmount;
        }

        /**
         * One point of a series: t1 and t2 are both strings, so any numeric use needs parsing, and
         * either may be null when absent.
         */
        public static class InfoDataBean implements Serializable {

            private String t1;

            public String getT1() {
                return t1;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            private String t2;

            public String getT2() {
                return t2;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }
    }
}
