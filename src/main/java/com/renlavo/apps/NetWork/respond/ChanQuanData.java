/*
 * Holds one response envelope: a message, an int status and a list of DataDTO records, each a flat
 * set of private fields with one getter and one setter apiece. Values go in only through the
 * setters and come out unchanged through the getters. No method reads or changes any other field,
 * so there is no cross-field rule and no call order to keep. Most record fields are typed Object,
 * so a caller must test the runtime type before casting, and every reference field stays null
 * until its setter runs.
 */
package com.renlavo.apps.NetWork.respond;

import java.util.List;

public class ChanQuanData {

    /**
     * Starts as null, so getMsg returns null until setMsg is called and display code must guard
     * against it.
     */
    private String msg;
    /**
     * Primitive int, so it reads 0 before setStatus runs; a stored 0 and a status that was never
     * set look the same through getStatus.
     */
    private int status;
    /**
     * Null until setData runs, so an unfilled envelope gives null from getData, not an empty list,
     * and a loop over it needs a null check first.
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
     * Returns the stored reference itself, so adding to or clearing the returned list changes this
     * object's data as well.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Keeps the caller's list with no copy and no null check; later changes the caller makes to
     * that list show up through getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record can be created without an enclosing envelope, as in new
     * ChanQuanData.DataDTO().
     */
    public static class DataDTO {

        /**
         * The only primitive field in the record: it reads 0 until setId runs, so an id of 0
         * cannot be told apart from one never set.
         */
        private int id;
        private Object zhiscqlx;
        /**
         * String fields like this one keep text exactly as passed; no setter trims it or rejects
         * an empty string.
         */
        private String tongyfl;
        private String dal;
        private String xiaol;
        /**
         * Object here but int in ChengGuoData.DataDTO, so shared code must treat null here and 0
         * there as the unset value.
         */
        private Object nianf;
        private Object yuancgbm;
        private String zhuanlmc;
        private String zuoz;
        private String tup;
        private String xiaot;
        private Object zhuanljj;
        private String zhuanlh;
        private String shouqr;
        private Object zhuanlqr;
        private Object diywcr;
        private Object famr;
        private Object lianxr;
        private Object lianxdh;
        private Object jisytdw;
        private Object danwId;
        private Object zengczxqk;
        private Object jisyd;
        private Object shiyqy;
        private Object zhuysx;
        private Object tuijd;
        private Object shifxsapp;
        private Object shifxs;
        private Object jilcjsj;
        private Object jilxgsj;
        private Object chuangjr;
        private String fabrq;
        private Object shiffsc;

        /**
         * Counters kept as Object: getZanCount returns null until set, and a number stored here
         * must be type-checked before a cast such as (Integer) getZanCount().
         */
        private Object zanCount;
        private Object favoriteCount;
        private Object zanSelf;

        /**
         * Also Object, unlike the int pageView in ChengGuoData.DataDTO, so adding 1 to it here
         * needs a cast first.
         */
        private Object pageView;

        public Object getZanCount() {
            return zanCount;
        }

        public void setZanCount(Object zanCount) {
            this.zanCount = zanCount;
        }

        public Object getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(Object favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public Object getZanSelf() {
            return zanSelf;
        }

        public void setZanSelf(Object zanSelf) {
            this.zanSelf = zanSelf;
        }

        public Object getPageView() {
            return pageView;
        }

        public void setPageView(Object pageView) {
            this.pageView = pageView;
        }

        /**
         * Returns the primitive by value, so a caller changing the result does not affect the
         * record.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getZhiscqlx() {
            return zhiscqlx;
        }

        public void setZhiscqlx(Object zhiscqlx) {
            this.zhiscqlx = zhiscqlx;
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

        public Object getNianf() {
            return nianf;
        }

        public void setNianf(Object nianf) {
            this.nianf = nianf;
        }

        public Object getYuancgbm() {
            return yuancgbm;
        }

        public void setYuancgbm(Object yuancgbm) {
            this.yuancgbm = yuancgbm;
        }

        public String getZhuanlmc() {
            return zhuanlmc;
        }

        public void setZhuanlmc(String zhuanlmc) {
            this.zhuanlmc = zhuanlmc;
        }

        public String getZuoz() {
            return zuoz;
        }

        public void setZuoz(String zuoz) {
            this.zuoz = zuoz;
        }

        public String getTup() {
            return tup;
        }

        public void setTup(String tup) {
            this.tup = tup;
        }

        public String getXiaot() {
            return xiaot;
        }

        public void setXiaot(String xiaot) {
            this.xiaot = xiaot;
        }

        public Object getZhuanljj() {
            return zhuanljj;
        }

        public void setZhuanljj(Object zhuanljj) {
            this.zhuanljj = zhuanljj;
        }

        public String getZhuanlh() {
            return zhuanlh;
        }

        public void setZhuanlh(String zhuanlh) {
            this.zhuanlh = zhuanlh;
        }

        public String getShouqr() {
            return shouqr;
        }

        public void setShouqr(String shouqr) {
            this.shouqr = shouqr;
        }

        public Object getZhuanlqr() {
            return zhuanlqr;
        }

        public void setZhuanlqr(Object zhuanlqr) {
            this.zhuanlqr = zhuanlqr;
        }

        public Object getDiywcr() {
            return diywcr;
        }

        public void setDiywcr(Object diywcr) {
            this.diywcr = diywcr;
        }

        public Object getFamr() {
            return famr;
        }

        public void setFamr(Object famr) {
            this.famr = famr;
        }

        public Object getLianxr() {
            return lianxr;
        }

        public void setLianxr(Object lianxr) {
            this.lianxr = lianxr;
        }

        public Object getLianxdh() {
            return lianxdh;
        }

        public void setLianxdh(Object lianxdh) {
            this.lianxdh = lianxdh;
        }

        public Object getJisytdw() {
            return jisytdw;
        }

        public void setJisytdw(Object jisytdw) {
            this.jisytdw = jisytdw;
        }

        /**
         * Object here and in HomeData.DataDTO but int in ChengGuoData.DataDTO, so a reader of all
         * three must handle both null and 0.
         */
        public Object getDanwId() {
            return danwId;
        }

        public void setDanwId(Object danwId) {
            this.danwId = danwId;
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

        public Object getTuijd() {
            return tuijd;
        }

        public void setTuijd(Object tuijd) {
            this.tuijd = tuijd;
        }

        public Object getShifxsapp() {
            return shifxsapp;
        }

        public void setShifxsapp(Object shifxsapp) {
            this.shifxsapp = shifxsapp;
        }

        public Object getShifxs() {
            return shifxs;
        }

        public void setShifxs(Object shifxs) {
            this.shifxs = shifxs;
        }

        public Object getJilcjsj() {
            return jilcjsj;
        }

        public void setJilcjsj(Object jilcjsj) {
            this.jilcjsj = jilcjsj;
        }

        public Object getJilxgsj() {
            return jilxgsj;
        }

        public void setJilxgsj(Object jilxgsj) {
            this.jilxgsj = jilxgsj;
        }

        public Object getChuangjr() {
            return chuangjr;
        }

        public void setChuangjr(Object chuangjr) {
            this.chuangjr = chuangjr;
        }

        /**
         * Typed String in all three DataDTO classes, unlike most fields around it, so it can be
         * read the same way from each record type.
         */
        public String getFabrq() {
            return fabrq;
        }

        public void setFabrq(String fabrq) {
            this.fabrq = fabrq;
        }

        /**
         * Like the other setters, the one below stores the reference it is given, so two records
         * handed the same object end up sharing it.
         */
        public Object getShiffsc() {
            return shiffsc;
        }

        public void setShiffsc(Object shiffsc) {
            this.shiffsc = shiffsc;
        }
    }
}
