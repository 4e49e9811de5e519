/*
 * Wraps a message, an int status and a list of records with the same field names as ZiXunInfoData,
 * but here most record fields are typed Object, including the four counters and danwId. Setters
 * store values unchanged and getters hand them back, so any numeric use of an Object field needs a
 * type check and a cast by the caller. Only id and kejxddm are ints, which default to 0; the
 * remaining String and Object fields stay null until set.
 */
package com.renlavo.apps.NetWork.respond;

import java.util.List;

public class ZiXunData {

    private String msg;
    private int status;
    /**
     * Stored and returned by reference; null until setData runs.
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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Record type for the data list. Field names match ZiXunInfoData.DataDTO, but many types
     * differ: for example tepyid and shifxs are Object here and int there, and jilcjsj is Object
     * here and String there. The two types are therefore not interchangeable without converting
     * each field.
     */
    public static class DataDTO {
        private int id;
        private String fenl;
        private int kejxddm;
        private Object tepyid;
        private Object tuandtpyid;
        private Object zhiscqlx;
        private Object tongyfl;
        private Object dal;
        private Object xiaol;
        private String biaot;
        private Object zhaiy;
        private Object neir;
        private String zuoz;
        private Object yuanwrq;
        private String fabrq;
        private String tup;
        private Object shifxsapp;
        private Object shifxs;
        private Object shifsy;
        private Object jilcjsj;
        private Object jilxgsj;
        private Object chuangjr;
        private Object danwId;
        /**
         * Counters typed Object may hold null or any object, e.g. an Integer or a Double; a direct
         * (Integer) cast fails on a Double, while checking instanceof Number and calling
         * intValue() handles both.
         */
        private Object zanCount;
        private Object favoriteCount;
        private Object zanSelf;
        private Object pageView;

        /**
         * Returns the raw stored object; unlike the int getter in ZiXunInfoData.DataDTO there is
         * no 0 default, so an unset count comes back as null.
         */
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
         * One of only two int fields in this record, so it reads 0 when never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFenl() {
            return fenl;
        }

        public void setFenl(String fenl) {
            this.fenl = fenl;
        }

        /**
         * kejxddm is an int and its setter enforces no range.
         */
        public int getKejxddm() {
            return kejxddm;
        }

        public void setKejxddm(int kejxddm) {
            this.kejxddm = kejxddm;
        }

        public Object getTepyid() {
            return tepyid;
        }

        public void setTepyid(Object tepyid) {
            this.tepyid = tepyid;
        }

        public Object getTuandtpyid() {
            return tuandtpyid;
        }

        public void setTuandtpyid(Object tuandtpyid) {
            this.tuandtpyid = tuandtpyid;
        }

        public Object getZhiscqlx() {
            return zhiscqlx;
        }

        public void setZhiscqlx(Object zhiscqlx) {
            this.zhiscqlx = zhiscqlx;
        }

        public Object getTongyfl() {
            return tongyfl;
        }

        public void setTongyfl(Object tongyfl) {
            this.tongyfl = tongyfl;
        }

        public Object getDal() {
            return dal;
        }

        public void setDal(Object dal) {
            this.dal = dal;
        }

        public Object getXiaol() {
            return xiaol;
        }

        public void setXiaol(Object xiaol) {
            this.xiaol = xiaol;
        }

        /**
         * biaot is one of only five String-typed fields in this record, and it is null when unset.
         */
        public String getBiaot() {
            return biaot;
        }

        public void setBiaot(String biaot) {
            this.biaot = biaot;
        }

        public Object getZhaiy() {
            return zhaiy;
        }

        public void setZhaiy(Object zhaiy) {
            this.zhaiy = zhaiy;
        }

        public Object getNeir() {
            return neir;
        }

        public void setNeir(Object neir) {
            this.neir = neir;
        }

        public String getZuoz() {
            return zuoz;
        }

        public void setZuoz(String zuoz) {
            this.zuoz = zuoz;
        }

        public Object getYuanwrq() {
            return yuanwrq;
        }

        public void setYuanwrq(Object yuanwrq) {
            this.yuanwrq = yuanwrq;
        }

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

        public Object getShifsy() {
            return shifsy;
        }

        public void setShifsy(Object shifsy) {
            this.shifsy = shifsy;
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
         * Returns Object, while ZhuanLiInfoData.DataDTO and ZiXunInfoData.DataDTO expose danwId as
         * int; code comparing them must check the type and unbox or convert first, or a null here
         * will fail the comparison.
         */
        public Object getDanwId() {
            return danwId;
        }

        public void setDanwId(Object danwId) {
            this.danwId = danwId;
        }
    }
}
