/*
 * Models one consumable line as five text fields, each with a getter and a setter.
 */
package com.soldenex.buchouthings.model;

/**
 * One consumable of a repair record (耗材明细): name, standard, amount, price and money (amount x price).
 */
public class ServiceItem {

    private String name;
    private String standard;
    private String amount;
    private String price;
    /**
     * Nothing here computes money, and setAmount or setPrice leave it as it was. A caller changing
     * either must set money too: for example, an amount of 2 at a price of 3.5 gives 7.
     */
    private String money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
