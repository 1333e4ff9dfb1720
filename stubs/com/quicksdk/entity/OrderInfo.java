// Stand-in for the channel SDK's order record (the SDK is not served): the fields the app sets.
package com.quicksdk.entity;

public class OrderInfo {
    public String cpOrderID;
    public String goodsName;
    public String goodsID;
    public String goodsDesc;
    public String extrasParams;
    public int count;
    public double amount;
    public double price;
}
