/*
 * Response shape with a data object that holds two lists: hy_list, whose sname values
 * FengGeAdapter shows as labels, and banner, whose entries each carry an img and a jump_id string.
 * There are only getters, so values come from deserialization, and any field never assigned stays
 * null.
 */
package com.renlavo.apps.NetWork.respond;

import java.util.List;

public class FengGeData {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<HyListDTO> hy_list;
        private List<BannerDTO> banner;

        public List<HyListDTO> getHy_list() {
            return hy_list;
        }

        public List<BannerDTO> getBanner() {
            return banner;
        }

        public static class HyListDTO {
            private String sname;

            public String getSname() {
                return sname;
            }
        }

        public static class BannerDTO {
            private String jump_id;
            private String img;

            public String getJump_id() {
                return jump_id;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
