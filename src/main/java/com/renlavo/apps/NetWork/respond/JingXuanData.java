/*
 * Response shape holding a list of entries, each with a logo and a brand_name string. Only getters
 * exist, so fields that are never filled stay null.
 */
package com.renlavo.apps.NetWork.respond;

import java.util.List;

public class JingXuanData {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String logo;
        private String brand_name;

        public String getLogo() {
            return logo;
        }

        public String getBrand_name() {
            return brand_name;
        }
    }
}
