package com.lannevan.hssyt.bean.home.searchcar;

public class AllCarBean {

    public static class CarLengthsBean {
    }

    public static class CarTypesBean {
    }
}
