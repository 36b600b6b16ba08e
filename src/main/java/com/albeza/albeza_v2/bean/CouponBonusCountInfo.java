/*
 * Extends JsonHeader with one Body holding three strings: dposBonus, money and gljDesc. The
 * accessors only store and return them, so getBody() returns null until a Body is set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CouponBonusCountInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * Static nested class, so a Body can be built on its own and passed to setBody.
     */
    public static class Body implements Serializable {
        private String dposBonus;
        private String money;
        private String gljDesc;

        public String getDposBonus() {
            return dposBonus;
        }

        public void setDposBonus(String dposBonus) {
            this.dposBonus = dposBonus;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getGljDesc() {
            return gljDesc;
        }

        public void setGljDesc(String gljDesc) {
            this.gljDesc = gljDesc;
        }
    }
}
