/*
 * Response shape holding a list of DataBean entries with an id, an image field, brand_name,
 * title_key, min_money and max_money. Every field, including both money bounds, is a String, so
 * callers must parse the values before comparing them or doing arithmetic. Fields that
 * deserialization leaves unassigned stay null.
 */
package com.renlavo.apps.NetWork.respond;

import java.util.List;

public class XiangMuData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String m_search_list_img;
        private String brand_name;
        private String title_key;
        private String min_money;
        private String max_money;

        public String getId() {
            return id;
        }

        public String getM_search_list_img() {
            return m_search_list_img;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getTitle_key() {
            return title_key;
        }

        public String getMin_money() {
            return min_money;
        }

        public String getMax_money() {
            return max_money;
        }
    }
}
