/*
 * An empty Serializable class; it holds no data and defines no behaviour.
 */
package com.lannevan.hssyt.bean.home;

import java.io.Serializable;

public class GetVarietyBean implements Serializable {
}
