/*
 * Wraps one string flag, canPublicCard, inside DataBean. Because the value is text, callers must
 * compare it as a string.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CheckBindCardInfo implements Serializable {
    public static class DataBean implements Serializable {
        private String canPublicCard;

        public String getCanPublicCard() {
            return canPublicCard;
        }

        public void setCanPublicCard(String canPublicCard) {
            this.canPublicCard = canPublicCard;
        }
    }
}
