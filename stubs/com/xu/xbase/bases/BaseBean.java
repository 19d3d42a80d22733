/*
 * Stand-in for the xbase library's BaseBean: the envelope of every backend reply.
 */
package com.xu.xbase.bases;

public class BaseBean {
    public int status;
    public String msg;
}
