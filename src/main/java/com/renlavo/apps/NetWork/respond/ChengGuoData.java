/*
 * Holds a response envelope with a message, an int status and a list of DataDTO records whose
 * fields mix String, Object and int. Data goes in only through the setters and comes out through
 * the getters with no checks or cross-field logic, so any call order works. The int fields, such
 * as id, nianf, tuijd, the counters and danwId, read 0 until set, while reference fields read
 * null. Several field declarations sit after their accessors, which is legal Java and changes
 * nothing about how they behave.
 */
package com.renlavo.apps.NetWork.respond;

import java.util.List;

public class ChengGuoData {

    private String msg;
    private int status;
    /**
     * Null until setData runs; getData then returns null rather than an empty list, so callers
     * must check before iterating.
     */
    private List<DataDTO> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Gives back the stored list itself, so changes made through the result are seen by every
     * other holder of this envelope.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be built on their own with new ChengGuoData.DataDTO().
     */
    public static class DataDTO {

        private int id;
        private String zhiscqlx;
        /**
         * int here but Object in HomeData.DataDTO, so code reading both record types must treat 0
         * here and null there as the unset value.
         */
        private int shifsy;
        private String tongyfl;
        private String dal;
        private String xiaol;
        /**
         * int here but Object in ChanQuanData.DataDTO; a record whose setNianf was never called
         * reports 0.
         */
        private int nianf;
        private String yuancgbm;
        private String zhongt;
        private String zuoz;
        private String tup;

        private String xiaot;
        private String chenggjj;
        private String chenggmc;
        private String diywcdw;
        private String diywcr;
        private String lianxr;
        private String lianxdh;
        /**
         * These Object fields hold any reference type; a getter returns exactly what was last
         * stored, and null if nothing was.
         */
        private Object zengczxqk;
        private Object jisyd;
        private Object shiyqy;
        private Object zhuysx;
        /**
         * int, so getTuijd returns 0 until setTuijd runs; HomeData.DataDTO keeps the same name as
         * Object.
         */
        private int tuijd;
        private String shifxsapp;
        private String shifxs;
        private Object shiffsc;

        private Object zhaiy;
        private String yitdw;
        private String dengj;
        private String jiangxmc;

        /**
         * The counters are int here but Object in the other two record types, so getZanCount() + 1
         * works directly here but needs a checked cast there.
         */
        private int zanCount;
        private int favoriteCount;
        private int zanSelf;

        /**
         * Reads 0 before setPageView runs, so a page view count of 0 cannot be told apart from one
         * never set.
         */
        private int pageView;

        public int getZanCount() {
            return zanCount;
        }

        public void setZanCount(int zanCount) {
            this.zanCount = zanCount;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public int getZanSelf() {
            return zanSelf;
        }

        public void setZanSelf(int zanSelf) {
            this.zanSelf = zanSelf;
        }

        public int getPageView() {
            return pageView;
        }

        public void setPageView(int pageView) {
            this.pageView = pageView;
        }

        public int getId() {
            return id;
        }

        /**
         * Stores the value as given; negative numbers and 0 are kept without any check.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getZhiscqlx() {
            return zhiscqlx;
        }

        public void setZhiscqlx(String zhiscqlx) {
            this.zhiscqlx = zhiscqlx;
        }

        public int getShifsy() {
            return shifsy;
        }

        public void setShifsy(int shifsy) {
            this.shifsy = shifsy;
        }

        public String getTongyfl() {
            return tongyfl;
        }

        public void setTongyfl(String tongyfl) {
            this.tongyfl = tongyfl;
        }

        public String getDal() {
            return dal;
        }

        public void setDal(String dal) {
            this.dal = dal;
        }

        public String getXiaol() {
            return xiaol;
        }

        public void setXiaol(String xiaol) {
            this.xiaol = xiaol;
        }

        public String getZhongt() {
            return zhongt;
        }

        public void setZhongt(String zhongt) {
            this.zhongt = zhongt;
        }

        public String getXiaot() {
            return xiaot;
        }

        public void setXiaot(String xiaot) {
            this.xiaot = xiaot;
        }

        public String getTup() {
            return tup;
        }

        public void setTup(String tup) {
            this.tup = tup;
        }

        public String getChenggmc() {
            return chenggmc;
        }

        public void setChenggmc(String chenggmc) {
            this.chenggmc = chenggmc;
        }

        public String getZuoz() {
            return zuoz;
        }

        public void setZuoz(String zuoz) {
            this.zuoz = zuoz;
        }

        public Object getZhaiy() {
            return zhaiy;
        }

        public void setZhaiy(Object zhaiy) {
            this.zhaiy = zhaiy;
        }

        public String getChenggjj() {
            return chenggjj;
        }

        public void setChenggjj(String chenggjj) {
            this.chenggjj = chenggjj;
        }

        public int getNianf() {
            return nianf;
        }

        public void setNianf(int nianf) {
            this.nianf = nianf;
        }

        public String getYuancgbm() {
            return yuancgbm;
        }

        public void setYuancgbm(String yuancgbm) {
            this.yuancgbm = yuancgbm;
        }

        public String getDengj() {
            return dengj;
        }

        public void setDengj(String dengj) {
            this.dengj = dengj;
        }

        public String getJiangxmc() {
            return jiangxmc;
        }

        public void setJiangxmc(String jiangxmc) {
            this.jiangxmc = jiangxmc;
        }

        public String getYitdw() {
            return yitdw;
        }

        public void setYitdw(String yitdw) {
            this.yitdw = yitdw;
        }

        public String getDiywcr() {
            return diywcr;
        }

        public void setDiywcr(String diywcr) {
            this.diywcr = diywcr;
        }

        public String getDiywcdw() {
            return diywcdw;
        }

        public void setDiywcdw(String diywcdw) {
            this.diywcdw = diywcdw;
        }

        public String getLianxr() {
            return lianxr;
        }

        public void setLianxr(String lianxr) {
            this.lianxr = lianxr;
        }

        public String getLianxdh() {
            return lianxdh;
        }

        public void setLianxdh(String lianxdh) {
            this.lianxdh = lianxdh;
        }

        public Object getZengczxqk() {
            return zengczxqk;
        }

        public void setZengczxqk(Object zengczxqk) {
            this.zengczxqk = zengczxqk;
        }

        public Object getJisyd() {
            return jisyd;
        }

        public void setJisyd(Object jisyd) {
            this.jisyd = jisyd;
        }

        public Object getShiyqy() {
            return shiyqy;
        }

        public void setShiyqy(Object shiyqy) {
            this.shiyqy = shiyqy;
        }

        public Object getZhuysx() {
            return zhuysx;
        }

        public void setZhuysx(Object zhuysx) {
            this.zhuysx = zhuysx;
        }

        public int getTuijd() {
            return tuijd;
        }

        public void setTuijd(int tuijd) {
            this.tuijd = tuijd;
        }

        public String getShifxsapp() {
            return shifxsapp;
        }

        public void setShifxsapp(String shifxsapp) {
            this.shifxsapp = shifxsapp;
        }

        public String getShifxs() {
            return shifxs;
        }

        public void setShifxs(String shifxs) {
            this.shifxs = shifxs;
        }

        public Object getShiffsc() {
            return shiffsc;
        }

        public void setShiffsc(Object shiffsc) {
            this.shiffsc = shiffsc;
        }

        /**
         * This getter appears above its field's declaration; Java resolves field names across the
         * whole class body, so the order in the source has no effect.
         */
        public Object getJilxgsj() {
            return jilxgsj;
        }

        public void setJilxgsj(Object jilxgsj) {
            this.jilxgsj = jilxgsj;
        }

        private Object jilxgsj;
        /**
         * String here but Object in ChanQuanData.DataDTO and HomeData.DataDTO, so code comparing
         * records across types cannot read it the same way.
         */
        private String jilcjsj;

        public String getJilcjsj() {
            return jilcjsj;
        }

        public void setJilcjsj(String jilcjsj) {
            this.jilcjsj = jilcjsj;
        }

        public Object getChuangjr() {
            return chuangjr;
        }

        public void setChuangjr(Object chuangjr) {
            this.chuangjr = chuangjr;
        }

        /**
         * Declared after its accessors; no field has an initializer, so the order of declarations
         * cannot change any starting value.
         */
        private Object chuangjr;

        public String getFabrq() {
            return fabrq;
        }

        public void setFabrq(String fabrq) {
            this.fabrq = fabrq;
        }

        /**
         * Stays null until setFabrq runs; nothing parses or checks its text.
         */
        private String fabrq;

        /**
         * Returns the primitive, so an unset danwId shows as 0, while the other two record types
         * give null for the same name.
         */
        public int getDanwId() {
            return danwId;
        }

        public void setDanwId(int danwId) {
            this.danwId = danwId;
        }

        /**
         * The last field of the record, declared after its getter and setter like the few above
         * it.
         */
        private int danwId;
    }
}
