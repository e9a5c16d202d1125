/*
 * Holds the goods of one cart or order line and travels inside that line by Java serialization,
 * which is why it is Serializable.
 */
package com.lannevan.hssyt.bean.main;

import java.io.Serializable;

/**
 * Goods of one cart or order line (PurchaseOrderDosBean.getGoods). image may hold several urls
 * separated by commas.
 */
public class GoodsBean implements Serializable {
    private int id;
    private String name;
    /**
     * Splitting on commas gives each url. For example, "a.jpg,b.jpg" gives two entries with the
     * first at index 0, and a single url gives one entry.
     */
    private String image;
    /**
     * Unlike most amounts in these beans, price is a double, so it is exact only to binary
     * precision; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private String attributes;
    /**
     * An int flag that is 0 when absent.
     */
    private int negotiation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public int getNegotiation() {
        return negotiation;
    }

    public void setNegotiation(int negotiation) {
        this.negotiation = negotiation;
    }
}
