/*
 * Holds a response envelope with a message, an int status and a list of DataDTO records, where
 * each record is a set of private fields exposed only through a matching getter and setter.
 * Nothing checks or links values: each setter stores its argument and each getter returns it.
 * Apart from the int id, every record field is String or Object, so unset values read as null and
 * Object values must be type-checked before use.
 */
package com.renlavo.apps.NetWork.respond;

import java.util.List;

public class HomeData {

    /**
     * Null until setMsg runs, so a caller showing it needs a null check.
     */
    private String msg;
    /**
     * Primitive, so it reads 0 until setStatus runs and an unset status looks the same as a stored
     * 0.
     */
    private int status;
    /**
     * Null until setData runs, so getData can return null instead of an empty list.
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
     * Returns the stored list itself, not a copy; changes made through it affect this envelope.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record needs no enclosing HomeData, as in new HomeData.DataDTO().
     */
    public static class DataDTO {

        /**
         * The only primitive in this record, so getId gives 0 when unset while every other getter
         * gives null.
         */
        private int id;
        private String zhiscqlx;
        private Object shifxsapp;
        /**
         * Object here but int in ChengGuoData.DataDTO, so a reader of both gets null here and 0
         * there when it is unset.
         */
        private Object shifsy;
        private Object shifxs;
        private String tongyfl;
        private Object nianf;
        private Object chanlbx;
        private String dal;
        private Object shiffsc;
        private Object shiyqy;
        /**
         * Object here, while ChengGuoData.DataDTO keeps the same name as an int.
         */
        private Object tuijd;
        private Object danwId;
        private Object yuancgbm;
        private Object pinzmc;
        private String pinzqc;
        private String yitdw;
        /**
         * Counters typed Object: each getter returns null until set, and a number stored here must
         * be checked and cast before arithmetic.
         */
        private Object zanCount;
        private Object favoriteCount;
        private Object zanSelf;
        private Object pageView;
        private Object zaipyd;
        private String xiaol;
        private Object pinzly;
        /**
         * Object here but String in ChanQuanData.DataDTO and ChengGuoData.DataDTO, so its getter's
         * result cannot be used as text without a check.
         */
        private Object zuoz;
        private Object diyyzr;
        private String shenrdbhpzqh;
        private String teztx;
        /**
         * Named shouqri, not shouqr as in ChanQuanData.DataDTO, so code copying between the two
         * record types cannot pair these fields by name.
         */
        private Object shouqri;
        private Object jilcjsj;
        private Object jilxgsj;
        private Object chuangjr;
        private String fabrq;
        private String tup;
        private Object lianxr;
        private Object lianxdh;
        private String shendqk;
        /**
         * Object here but String in ChengGuoData.DataDTO.
         */
        private Object zhongt;
        private String xiaot;


        /**
         * These accessors sit above the field they use; Java sees every field in the class body,
         * so the order is harmless.
         */
        public Object getYucdwpzqr() {
            return yucdwpzqr;
        }

        public void setYucdwpzqr(Object yucdwpzqr) {
            this.yucdwpzqr = yucdwpzqr;
        }

        /**
         * Declared after its accessors and with no initializer, so it starts as null like the
         * other reference fields.
         */
        private Object yucdwpzqr;
        public Object getNianf() {
            return nianf;
        }

        public void setNianf(Object nianf) {
            this.nianf = nianf;
        }

        public Object getZaipyd() {
            return zaipyd;
        }

        public void setZaipyd(Object zaipyd) {
            this.zaipyd = zaipyd;
        }

        public Object getZuoz() {
            return zuoz;
        }


        public void setZuoz(Object zuoz) {
            this.zuoz = zuoz;
        }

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

        public Object getShifxsapp() {
            return shifxsapp;
        }

        public void setShifxsapp(Object shifxsapp) {
            this.shifxsapp = shifxsapp;
        }

        public Object getShifsy() {
            return shifsy;
        }

        public void setShifsy(Object shifsy) {
            this.shifsy = shifsy;
        }

        public Object getShifxs() {
            return shifxs;
        }

        public void setShifxs(Object shifxs) {
            this.shifxs = shifxs;
        }

        public String getTongyfl() {
            return tongyfl;
        }

        public void setTongyfl(String tongyfl) {
            this.tongyfl = tongyfl;
        }



        public Object getChanlbx() {
            return chanlbx;
        }

        public void setChanlbx(Object chanlbx) {
            this.chanlbx = chanlbx;
        }

        public String getDal() {
            return dal;
        }

        public void setDal(String dal) {
            this.dal = dal;
        }

        public Object getShiyqy() {
            return shiyqy;
        }

        public void setShiyqy(Object shiyqy) {
            this.shiyqy = shiyqy;
        }

        public Object getShiffsc() {
            return shiffsc;
        }

        public void setShiffsc(Object shiffsc) {
            this.shiffsc = shiffsc;
        }

        public Object getTuijd() {
            return tuijd;
        }

        public void setTuijd(Object tuijd) {
            this.tuijd = tuijd;
        }

        /**
         * Object here, so an unset value reads null rather than the 0 that ChengGuoData.DataDTO
         * gives.
         */
        public Object getDanwId() {
            return danwId;
        }

        public void setDanwId(Object danwId) {
            this.danwId = danwId;
        }

        public Object getYuancgbm() {
            return yuancgbm;
        }

        public void setYuancgbm(Object yuancgbm) {
            this.yuancgbm = yuancgbm;
        }

        public Object getPinzmc() {
            return pinzmc;
        }

        public void setPinzmc(Object pinzmc) {
            this.pinzmc = pinzmc;
        }

        /**
         * Returns the String as stored, including null or an empty string, since the setter does
         * no checking.
         */
        public String getPinzqc() {
            return pinzqc;
        }

        public void setPinzqc(String pinzqc) {
            this.pinzqc = pinzqc;
        }

        public String getYitdw() {
            return yitdw;
        }

        public void setYitdw(String yitdw) {
            this.yitdw = yitdw;
        }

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



        public Object getPinzly() {
            return pinzly;
        }

        public void setPinzly(Object pinzly) {
            this.pinzly = pinzly;
        }

        public Object getDiyyzr() {
            return diyyzr;
        }

        public void setDiyyzr(Object diyyzr) {
            this.diyyzr = diyyzr;
        }

        public String getShenrdbhpzqh() {
            return shenrdbhpzqh;
        }

        public void setShenrdbhpzqh(String shenrdbhpzqh) {
            this.shenrdbhpzqh = shenrdbhpzqh;
        }

        public String getTeztx() {
            return teztx;
        }

        public void setTeztx(String teztx) {
            this.teztx = teztx;
        }


        public Object getShouqri() {
            return shouqri;
        }

        public void setShouqri(Object shouqri) {
            this.shouqri = shouqri;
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
         * String in all three DataDTO classes, so this value reads the same way whichever record
         * type holds it.
         */
        public String getFabrq() {
            return fabrq;
        }

        public void setFabrq(String fabrq) {
            this.fabrq = fabrq;
        }

        public String getTup() {
            return tup;
        }

        public void setTup(String tup) {
            this.tup = tup;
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

        public String getShendqk() {
            return shendqk;
        }

        public void setShendqk(String shendqk) {
            this.shendqk = shendqk;
        }

        public String getXiaol() {
            return xiaol;
        }

        public void setXiaol(String xiaol) {
            this.xiaol = xiaol;
        }

        /**
         * Returns Object, so a caller wanting text must check for a String before casting.
         */
        public Object getZhongt() {
            return zhongt;
        }

        public void setZhongt(Object zhongt) {
            this.zhongt = zhongt;
        }

        public String getXiaot() {
            return xiaot;
        }

        /**
         * The last setter stores whatever String it is given, including null, and overwrites the
         * previous value.
         */
        public void setXiaot(String xiaot) {
            this.xiaot = xiaot;
        }
    }
}
