/*
 * Holds an int status, a message string and a list of records. Each record is a nested flat holder
 * of strings, ints and untyped Object values, with one getter and one setter per field. Nothing
 * here validates or converts: each setter stores its argument as given and each getter returns the
 * stored value or reference. Callers fill the object field by field and read it back later. Int
 * fields start at 0, while String, Object and List fields start at null until set, so a reader
 * cannot tell an unset int from a real 0.
 */
package com.renlavo.apps.NetWork.respond;

import java.util.List;

public class ZhuanLiInfoData {

    private String msg;
    /**
     * status is a primitive int, so it reads 0 when it was never set; no value range is enforced
     * here.
     */
    private int status;
    /**
     * Null until setData is called; the list is held by reference, not copied.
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
     * Returns the same List instance that was stored, so adding to or removing from it changes
     * this object's contents; it may be null.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, null included; later changes the caller makes to that list
     * show through getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One record of the data list. Its fields mix three kinds: String fields that stay null when
     * unset, int fields that read 0 when unset, and Object fields whose runtime type is whatever
     * the writer stored, so readers must check for null and type before casting.
     */
    public static class DataDTO {

        private String zhuanlh;
        private String zuoz;
        private String tup;
        private String xiaot;
        private String zhuanljj;
        /**
         * These Object fields carry no declared type; a reader that casts one, e.g. (String)
         * getJisyd(), gets a ClassCastException if an object of another type was stored.
         */
        private Object zengczxqk;
        private Object jisyd;
        private Object jilcjsj;
        private Object jilxgsj;
        private String lianxr;
        private String lianxdh;
        private String zhuanlqr;
        private String yuancgbm;
        private String shouqr;
        private String jisytdw;
        private String tongyfl;
        /**
         * danwId is an int here, unlike the Object-typed danwId in ZiXunData.DataDTO, so values
         * moved between the two need a conversion.
         */
        private int danwId;
        private String zhuanlmc;
        private String fabrq;
        private String dal;
        private String zhiscqlx;
        /**
         * These ints have no range check; their setters accept any int, negatives included.
         */
        private int tuijd;
        private int shifxsapp;
        private int shifxs;
        private Object chuangjr;
        /**
         * nianf is held as an int while fabrq is a String; no parsing or consistency check between
         * them happens in this class.
         */
        private int nianf;
        private String diywcr;
        private Object shiyqy;
        private int id;
        private Object zhuysx;
        private String xiaol;
        private String famr;
        private Object shiffsc;
        /**
         * The four counters are ints here, matching ZiXunInfoData.DataDTO and differing from
         * ZiXunData.DataDTO, where they are typed Object.
         */
        private int zanCount;
        private int favoriteCount;
        private int zanSelf;
        private int pageView;

        /**
         * Returns the stored count as is; this class never increments it or derives it from other
         * fields.
         */
        public int getZanCount() {
            return zanCount;
        }

        /**
         * Overwrites the count with no lower bound, so a negative value is kept unchanged.
         */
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


        /**
         * id is an int, so a record whose id was never set reports 0 and cannot be told apart from
         * a record whose id really is 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getZhiscqlx() {
            return zhiscqlx;
        }

        public void setZhiscqlx(String zhiscqlx) {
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

        public String getZhuanljj() {
            return zhuanljj;
        }

        public void setZhuanljj(String zhuanljj) {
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

        public String getZhuanlqr() {
            return zhuanlqr;
        }

        public void setZhuanlqr(String zhuanlqr) {
            this.zhuanlqr = zhuanlqr;
        }

        public String getDiywcr() {
            return diywcr;
        }

        public void setDiywcr(String diywcr) {
            this.diywcr = diywcr;
        }

        public String getFamr() {
            return famr;
        }

        public void setFamr(String famr) {
            this.famr = famr;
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

        public String getJisytdw() {
            return jisytdw;
        }

        public void setJisytdw(String jisytdw) {
            this.jisytdw = jisytdw;
        }

        public int getDanwId() {
            return danwId;
        }

        public void setDanwId(int danwId) {
            this.danwId = danwId;
        }

        /**
         * Returns whatever object was stored, possibly null; interpreting it is left to the
         * caller.
         */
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

        public int getShifxsapp() {
            return shifxsapp;
        }

        public void setShifxsapp(int shifxsapp) {
            this.shifxsapp = shifxsapp;
        }

        public int getShifxs() {
            return shifxs;
        }

        public void setShifxs(int shifxs) {
            this.shifxs = shifxs;
        }

        public Object getChuangjr() {
            return chuangjr;
        }

        public void setChuangjr(Object chuangjr) {
            this.chuangjr = chuangjr;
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

        public String getFabrq() {
            return fabrq;
        }

        public void setFabrq(String fabrq) {
            this.fabrq = fabrq;
        }

        public Object getShiffsc() {
            return shiffsc;
        }

        public void setShiffsc(Object shiffsc) {
            this.shiffsc = shiffsc;
        }
    }
}
