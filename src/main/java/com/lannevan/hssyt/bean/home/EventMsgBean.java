/*
 * An empty class with no fields or methods; only its type carries meaning.
 */
package com.lannevan.hssyt.bean.home;

public class EventMsgBean {
}
