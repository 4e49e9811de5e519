package com.renlavo.apps.NetWork.respond;

/**
 * The chengguo/list response. It has the shape of ChengGuoData, whose DataDTO it shares.
 */
public class KeJiData extends ChengGuoData {
}
