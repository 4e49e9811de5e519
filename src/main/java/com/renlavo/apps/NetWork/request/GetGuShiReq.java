/*
 * Holds the page number and type of one request, set once by the constructor.
 */
package com.renlavo.apps.NetWork.request;

public class GetGuShiReq {
    int page;
    int type;
    public GetGuShiReq(int page,int type){
        this.page = page;
        this.type = type;
    }
}
