package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds two lists of option entries inside a serializable DataBean, each entry being a key, value
 * and description triple. The list holders have setters, but the entry classes have only getters,
 * so their fields are filled only by code that writes private fields directly, such as reflective
 * deserialization.
 */
public class MerchantParamsInfo implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Both lists start null and are stored by reference.
         */
        private List<SearchTypesBean> searchTypes;
        private List<SortTypesBean> sortTypes;

        public List<SearchTypesBean> getSearchTypes() {
            return searchTypes;
        }

        public void setSearchTypes(List<SearchTypesBean> searchTypes) {
            this.searchTypes = searchTypes;
        }

        public List<SortTypesBean> getSortTypes() {
            return sortTypes;
        }

        public void setSortTypes(List<SortTypesBean> sortTypes) {
            this.sortTypes = sortTypes;
        }

        /**
         * With no setters or constructor, a new SearchTypesBean returns null from all three
         * getters.
         */
        public static class SearchTypesBean implements Serializable {
            private String key;
            private String value;
            private String description;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public String getDescription() {
                return description;
            }
        }
        /**
         * Same shape as SearchTypesBean but a separate type, so a change to one class does not
         * carry over to the other.
         */
        public static class SortTypesBean implements Serializable {
            private String key;
            private String value;
            private String description;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
