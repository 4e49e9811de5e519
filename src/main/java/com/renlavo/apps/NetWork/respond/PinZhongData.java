/*
 * Holds a reply made of a status string, a message string and a list of DataDTO records, with no
 * logic beyond plain get and set. Each field starts as null, or 0 for the single int, and changes
 * only through its setter, so an object read before it is filled returns those defaults. The
 * nested DataDTO is static, so its records can be built and passed around without an enclosing
 * PinZhongData. Nothing here checks, trims, parses or copies a value, and every getter hands back
 * exactly the reference last stored.
 */
package com.renlavo.apps.NetWork.respond;

import java.util.List;

/**
 * Keeps status and msg once per object, beside the list, rather than once in each DataDTO record.
 */
public class PinZhongData {

    private String msg;
    /**
     * The status is kept as free text, and this class defines no accepted values, so any
     * comparison against it is left to callers.
     */
    private String status;
    /**
     * Stays null until setData runs, and an empty list and a null list are different states that
     * callers must tell apart.
     */
    private List<DataDTO> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the value as given with no check, so an empty or unexpected status is accepted as
     * readily as any other.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes what
     * this object holds.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One record of the list, with 40 fields that each have their own getter and setter, all of
     * them String except tuijd.
     */
    public static class DataDTO {

        private String dal;
        private String xiaol;
        private String pinzmc;
        private String pinzqc;
        private String nianf;
        private String zuoz;
        private String yuancgbm;
        private String tup;
        private String zhongt;
        private String xiaot;
        private String yucdwpzqr;
        private String shendqk;
        private String shenrdbhpzqh;
        private String shouqri;
        private String pinzly;
        private String diyyzr;
        private String yitdw;
        private String lianxr;
        private String lianxdh;
        private String teztx;
        private String chanlbx;
        private String zaipyd;
        private String shiyqy;
        private String shiffsc;
        /**
         * The only primitive field, so it reads as 0 when never set and cannot show an absent
         * value the way the null String fields can.
         */
        private int tuijd;
        private String jilcjsj;
        private String jilxgsj;
        private String chuangjr;
        private String fabrq;
        private String danwId;
        private String id;
        private String shifxsapp;
        private String shifsy;
        private String shifxs;
        private String zhiscqlx;
        private String tongyfl;
        /**
         * These are held as String rather than a number type, so any arithmetic on them needs the
         * caller to parse them, and a null must be handled before parsing.
         */
        private String zanCount;
        private String favoriteCount;
        private String zanSelf;
        private String pageView;

        /**
         * The getter and setter pairs below copy nothing and check nothing, and passing null to a
         * setter simply clears that field.
         */
        public String getZanCount() {
            return zanCount;
        }

        public void setZanCount(String zanCount) {
            this.zanCount = zanCount;
        }

        public String getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(String favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public String getZanSelf() {
            return zanSelf;
        }

        public void setZanSelf(String zanSelf) {
            this.zanSelf = zanSelf;
        }

        public String getPageView() {
            return pageView;
        }

        public void setPageView(String pageView) {
            this.pageView = pageView;
        }

        /**
         * The id is a plain String, and nothing here ensures it is unique or non-empty, so two
         * records with the same id are held independently.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShifxsapp() {
            return shifxsapp;
        }

        public void setShifxsapp(String shifxsapp) {
            this.shifxsapp = shifxsapp;
        }

        public String getShifsy() {
            return shifsy;
        }

        public void setShifsy(String shifsy) {
            this.shifsy = shifsy;
        }

        public String getShifxs() {
            return shifxs;
        }

        public void setShifxs(String shifxs) {
            this.shifxs = shifxs;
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

        public String getPinzmc() {
            return pinzmc;
        }

        public void setPinzmc(String pinzmc) {
            this.pinzmc = pinzmc;
        }

        public String getPinzqc() {
            return pinzqc;
        }

        public void setPinzqc(String pinzqc) {
            this.pinzqc = pinzqc;
        }

        public String getNianf() {
            return nianf;
        }

        public void setNianf(String nianf) {
            this.nianf = nianf;
        }

        public String getZuoz() {
            return zuoz;
        }

        public void setZuoz(String zuoz) {
            this.zuoz = zuoz;
        }

        public String getYuancgbm() {
            return yuancgbm;
        }

        public void setYuancgbm(String yuancgbm) {
            this.yuancgbm = yuancgbm;
        }

        public String getTup() {
            return tup;
        }

        public void setTup(String tup) {
            this.tup = tup;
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

        public String getYucdwpzqr() {
            return yucdwpzqr;
        }

        public void setYucdwpzqr(String yucdwpzqr) {
            this.yucdwpzqr = yucdwpzqr;
        }

        public String getShendqk() {
            return shendqk;
        }

        public void setShendqk(String shendqk) {
            this.shendqk = shendqk;
        }

        public String getShenrdbhpzqh() {
            return shenrdbhpzqh;
        }

        public void setShenrdbhpzqh(String shenrdbhpzqh) {
            this.shenrdbhpzqh = shenrdbhpzqh;
        }

        public String getShouqri() {
            return shouqri;
        }

        public void setShouqri(String shouqri) {
            this.shouqri = shouqri;
        }

        public String getPinzly() {
            return pinzly;
        }

        public void setPinzly(String pinzly) {
            this.pinzly = pinzly;
        }

        public String getDiyyzr() {
            return diyyzr;
        }

        public void setDiyyzr(String diyyzr) {
            this.diyyzr = diyyzr;
        }

        public String getYitdw() {
            return yitdw;
        }

        public void setYitdw(String yitdw) {
            this.yitdw = yitdw;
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

        public String getTeztx() {
            return teztx;
        }

        public void setTeztx(String teztx) {
            this.teztx = teztx;
        }

        public String getChanlbx() {
            return chanlbx;
        }

        public void setChanlbx(String chanlbx) {
            this.chanlbx = chanlbx;
        }

        public String getZaipyd() {
            return zaipyd;
        }

        public void setZaipyd(String zaipyd) {
            this.zaipyd = zaipyd;
        }

        public String getShiyqy() {
            return shiyqy;
        }

        public void setShiyqy(String shiyqy) {
            this.shiyqy = shiyqy;
        }

        public String getShiffsc() {
            return shiffsc;
        }

        public void setShiffsc(String shiffsc) {
            this.shiffsc = shiffsc;
        }

        /**
         * Returns 0 for a record whose tuijd was never set, exactly as for one that was set to 0.
         */
        public int getTuijd() {
            return tuijd;
        }

        /**
         * Takes a primitive int, so unlike the String setters it cannot be passed null to clear
         * the field.
         */
        public void setTuijd(int tuijd) {
            this.tuijd = tuijd;
        }

        public String getJilcjsj() {
            return jilcjsj;
        }

        public void setJilcjsj(String jilcjsj) {
            this.jilcjsj = jilcjsj;
        }

        public String getJilxgsj() {
            return jilxgsj;
        }

        public void setJilxgsj(String jilxgsj) {
            this.jilxgsj = jilxgsj;
        }

        public String getChuangjr() {
            return chuangjr;
        }

        public void setChuangjr(String chuangjr) {
            this.chuangjr = chuangjr;
        }

        public String getFabrq() {
            return fabrq;
        }

        public void setFabrq(String fabrq) {
            this.fabrq = fabrq;
        }

        public String getDanwId() {
            return danwId;
        }

        /**
         * Stored as given, with no check against id or any other record, in the same way as every
         * other String field of this record.
         */
        public void setDanwId(String danwId) {
            this.danwId = danwId;
        }
    }
}
