/*
 * Serializable holder for app custom config. DataBean carries an agreement url and a list of
 * HomeBean module entries. Each HomeBean holds a module number, title, status and array style as
 * strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class AppCustomConfigRsBean implements Serializable {
    public static class DataBean implements Serializable {
        private String agreementUrl;

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }

        /**
         * The list reference is stored and returned as given, with no copy or null check. It is
         * null when never set, so callers must check it before iterating.
         */
        private List<HomeBean> home;

        public List<HomeBean> getHome() {
            return home;
        }

        public void setHome(List<HomeBean> home) {
            this.home = home;
        }

        public static class HomeBean implements Serializable {
            private String moduleNo;
            private String title;
            /**
             * status and arrayStyle are raw strings, so callers compare their text to decide
             * whether and how a module shows.
             */
            private String status;
            private String arrayStyle;

            public String getModuleNo() {
                return moduleNo;
            }

            public void setModuleNo(String moduleNo) {
                this.moduleNo = moduleNo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getArrayStyle() {
                return arrayStyle;
            }

            public void setArrayStyle(String arrayStyle) {
                this.arrayStyle = arrayStyle;
            }
        }
    }
}
