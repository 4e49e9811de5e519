/*
 * Wraps a message, an int status and a list of records whose fields mirror ZiXunData.DataDTO by
 * name but are mostly concrete ints and Strings. Each setter stores its argument unchanged and
 * each getter returns it, so the class only carries values between whatever fills it and whatever
 * reads it. Int fields read 0 until set, while String and Object fields read null. Only zhiscqlx,
 * dal, xiaol and chuangjr remain typed Object.
 */
package com.renlavo.apps.NetWork.respond;

import java.util.List;

public class ZiXunInfoData {

    private String msg;
    private int status;
    /**
     * Null until setData is called; getData returns this same reference, not a copy.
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
     * Record type for the data list. Compared with ZiXunData.DataDTO, tepyid, tuandtpyid,
     * shifxsapp, shifxs, shifsy and danwId are ints, and tongyfl, zhaiy, neir, yuanwrq, jilcjsj
     * and jilxgsj are Strings. Values copied across between the two types need explicit
     * conversion.
     */
    public static class DataDTO {
        /**
         * Counters are ints, so an unset counter reads 0 instead of null and 0 cannot signal
         * absence.
         */
        private int zanCount;
        private int favoriteCount;
        private int zanSelf;
        private int pageView;

        /**
         * Returns the stored value directly, with no derivation from other fields.
         */
        public int getZanCount() {
            return zanCount;
        }

        /**
         * Any int is kept, negatives included; nothing here increments or bounds the value.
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

        private int id;
        private String fenl;
        private int kejxddm;
        /**
         * tepyid and tuandtpyid are ints here but Object in ZiXunData.DataDTO, so an unset value
         * reads 0 here and null there.
         */
        private int tepyid;
        private int tuandtpyid;
        private Object zhiscqlx;
        private String tongyfl;
        private Object dal;
        private Object xiaol;
        private String biaot;
        private String zhaiy;
        private String neir;
        private String zuoz;
        /**
         * yuanwrq, fabrq, jilcjsj and jilxgsj are plain Strings; no parsing or format check
         * happens in this class.
         */
        private String yuanwrq;
        private String fabrq;
        private String tup;
        /**
         * These three ints accept any int value with no check.
         */
        private int shifxsapp;
        private int shifxs;
        private int shifsy;
        private String jilcjsj;
        private String jilxgsj;
        private Object chuangjr;
        /**
         * danwId is an int here, matching ZhuanLiInfoData.DataDTO, while ZiXunData.DataDTO holds
         * it as Object.
         */
        private int danwId;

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

        public int getKejxddm() {
            return kejxddm;
        }

        public void setKejxddm(int kejxddm) {
            this.kejxddm = kejxddm;
        }

        public int getTepyid() {
            return tepyid;
        }

        public void setTepyid(int tepyid) {
            this.tepyid = tepyid;
        }

        public int getTuandtpyid() {
            return tuandtpyid;
        }

        public void setTuandtpyid(int tuandtpyid) {
            this.tuandtpyid = tuandtpyid;
        }

        /**
         * One of four fields still typed Object; a caller casting the result must match the type
         * that was stored, or it gets a ClassCastException.
         */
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

        public String getBiaot() {
            return biaot;
        }

        public void setBiaot(String biaot) {
            this.biaot = biaot;
        }

        public String getZhaiy() {
            return zhaiy;
        }

        public void setZhaiy(String zhaiy) {
            this.zhaiy = zhaiy;
        }

        public String getNeir() {
            return neir;
        }

        public void setNeir(String neir) {
            this.neir = neir;
        }

        public String getZuoz() {
            return zuoz;
        }

        public void setZuoz(String zuoz) {
            this.zuoz = zuoz;
        }

        public String getYuanwrq() {
            return yuanwrq;
        }

        public void setYuanwrq(String yuanwrq) {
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

        public int getShifsy() {
            return shifsy;
        }

        public void setShifsy(int shifsy) {
            this.shifsy = shifsy;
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

        public Object getChuangjr() {
            return chuangjr;
        }

        public void setChuangjr(Object chuangjr) {
            this.chuangjr = chuangjr;
        }

        public int getDanwId() {
            return danwId;
        }

        public void setDanwId(int danwId) {
            this.danwId = danwId;
        }
    }
}
