/*
 * Holds one menu-style entry with a name, an optional name code, an int image, a "new" flag and a
 * count, with overloaded constructors that fill different subsets. The shorter constructors
 * delegate with isShowNew set to false. Unset fields keep Java defaults, except nameCode, which
 * starts as "".
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShopInfo implements Serializable {
    private String name;
    private int img;
    private boolean isShowNew;
    private int countNumber;
    private String nameCode = "";

    public ShopInfo() {

    }

    /**
     * The third argument's type picks the overload: new ShopInfo("a", 1, 5) sets countNumber to 5,
     * while new ShopInfo("a", 1, true) sets isShowNew instead, and neither touches nameCode.
     */
    public ShopInfo(String name, int img, int countNumber) {
        this.name = name;
        this.img = img;
        this.countNumber = countNumber;
    }

    public ShopInfo(String name, int img, boolean isShowNew) {
        this.name = name;
        this.img = img;
        this.isShowNew = isShowNew;
    }

    public ShopInfo(String name, String nameCode, int img, boolean isShowNew) {
        this.name = name;
        this.nameCode = nameCode;
        this.img = img;
        this.isShowNew = isShowNew;
    }

    public int getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(int countNumber) {
        this.countNumber = countNumber;
    }

    /**
     * For example, new ShopInfo("a", 1) ends with isShowNew false, countNumber 0 and nameCode "".
     */
    public ShopInfo(String name, int img) {
        this(name, img, false);
    }

    public ShopInfo(String name,String nameCode, int img) {
        this(name,nameCode, img, false);
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public boolean isShowNew() {
        return isShowNew;
    }

    public void setShowNew(boolean showNew) {
        isShowNew = showNew;
    }

    public String getNameCode() {
        return nameCode;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

}
